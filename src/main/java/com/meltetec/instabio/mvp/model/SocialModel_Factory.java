/*
 * Creates SocialModel instances by calling the constructor with a repository manager and then
 * setting mGson and mApplication through SocialModel_MembersInjector. The factory holds three
 * providers, resolves them on each get(), and never keeps a built model, so every call yields a
 * new one.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocialModel_Factory implements Factory<SocialModel> {
  /**
   * Passed to the SocialModel constructor on each build.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SocialModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SocialModel get() {
    // Shares one construction path with the static provideInstance, so both routes fill the same
    // fields in the same order.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SocialModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Built before injection because the setters need a target object.
    SocialModel instance = new SocialModel(repositoryManagerProvider.get());
    SocialModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SocialModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SocialModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SocialModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only; the returned model has null Gson and Application unless they are set later.
   */
  public static SocialModel newSocialModel(IRepositoryManager repositoryManager) {
    return new SocialModel(repositoryManager);
  }
}
