/*
 * Builds ProfileComponentEditModel objects for Dagger from three providers held in final fields.
 * Each get() makes a fresh model. The repository manager goes to the constructor, then Gson and
 * Application are written into the fields through the members injector, in that order. create
 * wraps the providers in a new factory. newProfileComponentEditModel runs only the constructor.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileComponentEditModel_Factory implements Factory<ProfileComponentEditModel> {
  /**
   * Holding a provider rather than a value lets each get() ask for the dependency again.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProfileComponentEditModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ProfileComponentEditModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ProfileComponentEditModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Each provider is pulled once per call. Whether that gives a shared or a new object depends
    // on the provider, not on this code.
    ProfileComponentEditModel instance = new ProfileComponentEditModel(repositoryManagerProvider.get());
    // Field injection has to follow the constructor, because the fields belong to the instance it
    // creates.
    ProfileComponentEditModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ProfileComponentEditModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ProfileComponentEditModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProfileComponentEditModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ProfileComponentEditModel newProfileComponentEditModel(
      IRepositoryManager repositoryManager) {
    // No member injection runs on this path, so mGson and mApplication stay null unless the caller
    // sets them.
    return new ProfileComponentEditModel(repositoryManager);
  }
}
