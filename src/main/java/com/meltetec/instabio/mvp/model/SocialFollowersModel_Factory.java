/*
 * Produces SocialFollowersModel objects for dependency injection. get() hands the three stored
 * providers to provideInstance, which builds the model with the repository manager and then sets
 * its Gson and Application fields through SocialFollowersModel_MembersInjector. The constructor
 * and create only keep the providers, with no lookups yet. Every get() creates a separate
 * instance.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocialFollowersModel_Factory implements Factory<SocialFollowersModel> {
  /**
   * Feeds the model's constructor; it is read once for each instance provideInstance builds.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SocialFollowersModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SocialFollowersModel get() {
    // Returns a new object on every call, because provideInstance always uses new.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SocialFollowersModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The object must exist before the field setters below can write into it, so this order cannot
    // be swapped.
    SocialFollowersModel instance = new SocialFollowersModel(repositoryManagerProvider.get());
    SocialFollowersModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SocialFollowersModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SocialFollowersModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SocialFollowersModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here. Gson and Application stay unset unless a caller injects them
   * afterwards.
   */
  public static SocialFollowersModel newSocialFollowersModel(
      IRepositoryManager repositoryManager) {
    return new SocialFollowersModel(repositoryManager);
  }
}
