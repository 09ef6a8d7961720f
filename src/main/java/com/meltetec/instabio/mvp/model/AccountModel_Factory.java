/*
 * Dagger factory for AccountModel. Each get() calls provideInstance, which builds a new model from
 * the IRepositoryManager and then fills its Gson and Application fields through
 * AccountModel_MembersInjector. The factory keeps only the three providers and no built instance.
 * create() is the static entry point that wraps the providers.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountModel_Factory implements Factory<AccountModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AccountModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AccountModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AccountModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction happens before field injection, so the AccountModel constructor must not touch
    // mGson or mApplication, because both are still null at that point.
    AccountModel instance = new AccountModel(repositoryManagerProvider.get());
    AccountModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AccountModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AccountModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AccountModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This returns a model with only the repository manager set; its injected fields remain null.
   */
  public static AccountModel newAccountModel(IRepositoryManager repositoryManager) {
    return new AccountModel(repositoryManager);
  }
}
