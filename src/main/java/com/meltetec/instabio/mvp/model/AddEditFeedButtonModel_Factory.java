/*
 * Builds AddEditFeedButtonModel instances for Dagger. get() delegates to provideInstance. That
 * method constructs the model with an IRepositoryManager and then fills its Gson and Application
 * fields through the static setters of AddEditFeedButtonModel_MembersInjector, so the returned
 * object is fully populated. newAddEditFeedButtonModel runs only the constructor and leaves both
 * fields unset.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddEditFeedButtonModel_Factory implements Factory<AddEditFeedButtonModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddEditFeedButtonModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddEditFeedButtonModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The constructor runs first and field injection second, so mGson and mApplication are not yet
   * set while the AddEditFeedButtonModel constructor executes.
   */
  public static AddEditFeedButtonModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    AddEditFeedButtonModel instance = new AddEditFeedButtonModel(repositoryManagerProvider.get());
    AddEditFeedButtonModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddEditFeedButtonModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddEditFeedButtonModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddEditFeedButtonModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection entirely. A caller using this must set mGson and mApplication itself
   * before anything reads them.
   */
  public static AddEditFeedButtonModel newAddEditFeedButtonModel(
      IRepositoryManager repositoryManager) {
    return new AddEditFeedButtonModel(repositoryManager);
  }
}
