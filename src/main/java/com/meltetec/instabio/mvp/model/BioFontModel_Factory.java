/*
 * Builds BioFontModel objects for dependency injection from three providers. The repository
 * manager goes into the constructor, and the Gson and Application values are then written into the
 * model's fields through BioFontModel_MembersInjector. get() delegates to the static
 * provideInstance, so both paths fill the object the same way. create only wraps the providers,
 * and newBioFontModel only calls the constructor.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BioFontModel_Factory implements Factory<BioFontModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BioFontModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BioFontModel get() {
    // Each call builds a new model; whether the injected values are shared depends on the
    // providers passed in.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static BioFontModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor must run first, because the field writes below need an existing instance.
    BioFontModel instance = new BioFontModel(repositoryManagerProvider.get());
    BioFontModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BioFontModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BioFontModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BioFontModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * mGson and mApplication stay unset here, so a caller using this must inject them itself.
   */
  public static BioFontModel newBioFontModel(IRepositoryManager repositoryManager) {
    return new BioFontModel(repositoryManager);
  }
}
