/*
 * Supplies LiteSiteLogoEditModel objects. get() passes its stored repository manager, Gson and
 * Application providers to provideInstance. provideInstance constructs a new model with the
 * repository manager, then assigns the two fields through LiteSiteLogoEditModel_MembersInjector.
 * create() is the static entry point that wraps the three providers, and newLiteSiteLogoEditModel
 * builds a model without the field step.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiteSiteLogoEditModel_Factory implements Factory<LiteSiteLogoEditModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiteSiteLogoEditModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LiteSiteLogoEditModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static LiteSiteLogoEditModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction happens first because the field setters need an existing object. The providers
    // are queried in the order repository manager, Gson, Application.
    LiteSiteLogoEditModel instance = new LiteSiteLogoEditModel(repositoryManagerProvider.get());
    LiteSiteLogoEditModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LiteSiteLogoEditModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LiteSiteLogoEditModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LiteSiteLogoEditModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model still has mGson and mApplication null. A caller must run the members
   * injector before relying on them.
   */
  public static LiteSiteLogoEditModel newLiteSiteLogoEditModel(IRepositoryManager repositoryManager) {
    return new LiteSiteLogoEditModel(repositoryManager);
  }
}
