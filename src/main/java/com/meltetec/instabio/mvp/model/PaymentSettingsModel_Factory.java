/*
 * Builds PaymentSettingsModel objects for Dagger. Three providers are kept until get() asks for a
 * model. provideInstance then resolves the repository manager for the constructor and afterwards
 * sets Gson and Application via PaymentSettingsModel_MembersInjector. create and
 * newPaymentSettingsModel are static entry points that do not need an existing factory.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentSettingsModel_Factory implements Factory<PaymentSettingsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PaymentSettingsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PaymentSettingsModel get() {
    // A fresh PaymentSettingsModel comes back from each call; this factory keeps no reference to
    // the models it builds.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static PaymentSettingsModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    PaymentSettingsModel instance = new PaymentSettingsModel(repositoryManagerProvider.get());
    // Injection follows construction, so the model's constructor runs before mGson or mApplication
    // has been assigned.
    PaymentSettingsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PaymentSettingsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PaymentSettingsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PaymentSettingsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor argument is supplied here, and no Gson or Application is injected.
   */
  public static PaymentSettingsModel newPaymentSettingsModel(IRepositoryManager repositoryManager) {
    return new PaymentSettingsModel(repositoryManager);
  }
}
