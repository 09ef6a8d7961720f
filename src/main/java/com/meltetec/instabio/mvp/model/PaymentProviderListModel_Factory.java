/*
 * Supplies PaymentProviderListModel instances to Dagger. The constructor only stores the
 * repository manager, Gson and Application providers. Work happens in provideInstance: it builds
 * the model from the repository manager, then assigns Gson and Application through
 * PaymentProviderListModel_MembersInjector. create wraps a set of providers in a new factory, and
 * newPaymentProviderListModel builds a model without any field injection.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentProviderListModel_Factory implements Factory<PaymentProviderListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PaymentProviderListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PaymentProviderListModel get() {
    // Every call goes through provideInstance afresh, so each result is a distinct model.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static PaymentProviderListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs before either field is assigned, so it cannot rely on mGson or
    // mApplication being injected yet.
    PaymentProviderListModel instance = new PaymentProviderListModel(repositoryManagerProvider.get());
    PaymentProviderListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PaymentProviderListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PaymentProviderListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PaymentProviderListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model that has been given only the repository manager; nothing here injects Gson or
   * Application.
   */
  public static PaymentProviderListModel newPaymentProviderListModel(
      IRepositoryManager repositoryManager) {
    return new PaymentProviderListModel(repositoryManager);
  }
}
