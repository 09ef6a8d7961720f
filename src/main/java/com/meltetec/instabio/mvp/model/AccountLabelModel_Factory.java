/*
 * Dagger factory that builds an AccountLabelModel. get() asks each Provider for a dependency,
 * passes the IRepositoryManager to the constructor, then sets the Gson and Application fields
 * through AccountLabelModel_MembersInjector. The factory holds only providers, so each get()
 * returns a new instance. create() wraps the three providers into a factory, and
 * newAccountLabelModel builds a model without field injection.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountLabelModel_Factory implements Factory<AccountLabelModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AccountLabelModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AccountLabelModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AccountLabelModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs first, so mGson and mApplication are still null inside it; they are set
    // only on the next two lines.
    AccountLabelModel instance = new AccountLabelModel(repositoryManagerProvider.get());
    AccountLabelModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AccountLabelModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AccountLabelModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AccountLabelModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This skips field injection, so the returned model's mGson and mApplication stay null unless a
   * caller sets them.
   */
  public static AccountLabelModel newAccountLabelModel(IRepositoryManager repositoryManager) {
    return new AccountLabelModel(repositoryManager);
  }
}
