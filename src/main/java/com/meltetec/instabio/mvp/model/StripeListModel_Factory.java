/*
 * Creates StripeListModel instances by calling the constructor with a repository manager and then
 * setting mGson and mApplication through StripeListModel_MembersInjector. The factory keeps three
 * providers and resolves them again on each get(), building a new model every time. Whether a
 * model is kept for the activity's lifetime is decided outside this class.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StripeListModel_Factory implements Factory<StripeListModel> {
  /**
   * Supplies the constructor argument on each build.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StripeListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StripeListModel get() {
    // Always builds through provideInstance, so a new instance comes back on each call.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static StripeListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The object is created before injection because the setters assign into it.
    StripeListModel instance = new StripeListModel(repositoryManagerProvider.get());
    StripeListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StripeListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static StripeListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StripeListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor. Gson and Application remain unset unless the caller injects them.
   */
  public static StripeListModel newStripeListModel(IRepositoryManager repositoryManager) {
    return new StripeListModel(repositoryManager);
  }
}
