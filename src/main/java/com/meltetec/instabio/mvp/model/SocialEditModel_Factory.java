/*
 * Creates SocialEditModel instances by first calling the constructor with a repository manager and
 * then setting mGson and mApplication through SocialEditModel_MembersInjector. The factory itself
 * only stores three providers. Each get() resolves all three providers again and builds a new
 * model, so any sharing depends entirely on what the providers return.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocialEditModel_Factory implements Factory<SocialEditModel> {
  /**
   * Resolved inside provideInstance and passed to the model's constructor.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SocialEditModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SocialEditModel get() {
    // Delegates to the static builder, so injected and manual construction follow the same steps.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SocialEditModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction comes before the two field injections, because the injector needs an existing
    // object to write into.
    SocialEditModel instance = new SocialEditModel(repositoryManagerProvider.get());
    SocialEditModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SocialEditModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SocialEditModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SocialEditModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the returned model has neither Gson nor Application set by this
   * method.
   */
  public static SocialEditModel newSocialEditModel(IRepositoryManager repositoryManager) {
    return new SocialEditModel(repositoryManager);
  }
}
