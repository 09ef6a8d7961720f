/*
 * Builds SocialCmptCustomModel instances for Dagger from three providers. get() delegates to
 * provideInstance, which passes the repository manager to the constructor and then injects Gson
 * and Application in that order. create wraps given providers in a new factory.
 * newSocialCmptCustomModel offers construction alone, with no field injection, so its result has
 * both fields null.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocialCmptCustomModel_Factory implements Factory<SocialCmptCustomModel> {
  /**
   * Only the constructor uses this provider. Gson and Application go through field injection
   * instead.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SocialCmptCustomModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SocialCmptCustomModel get() {
    // Each call builds a separate model and pulls every provider again.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SocialCmptCustomModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    SocialCmptCustomModel instance = new SocialCmptCustomModel(repositoryManagerProvider.get());
    // Injection runs on the finished instance, Gson first and Application second, through the
    // members injector's static setters.
    SocialCmptCustomModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SocialCmptCustomModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SocialCmptCustomModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SocialCmptCustomModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SocialCmptCustomModel newSocialCmptCustomModel(
      IRepositoryManager repositoryManager) {
    // Without member injection, the returned model's mGson and mApplication remain null.
    return new SocialCmptCustomModel(repositoryManager);
  }
}
