/*
 * Builds AddTikTokModel objects for Dagger. A repository manager is passed to the constructor,
 * then the Gson and Application fields are set through AddTikTokModel_MembersInjector. get calls
 * the static provideInstance with the three providers kept from the constructor or create.
 * newAddTikTokModel constructs only.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddTikTokModel_Factory implements Factory<AddTikTokModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddTikTokModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddTikTokModel get() {
    // Returns a new model on every call, because the factory holds no instance.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AddTikTokModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Each provider is read once per model, in the order repository manager, Gson, Application.
    AddTikTokModel instance = new AddTikTokModel(repositoryManagerProvider.get());
    AddTikTokModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddTikTokModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddTikTokModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddTikTokModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AddTikTokModel newAddTikTokModel(IRepositoryManager repositoryManager) {
    // Both injected fields stay null on the returned object.
    return new AddTikTokModel(repositoryManager);
  }
}
