/*
 * Builds SlideshowEditModel: get() hands the three Providers to provideInstance, which calls the
 * constructor with the repository manager. It then sets Gson and Application through
 * SlideshowEditModel_MembersInjector. Each get() produces a fresh model and reads every Provider
 * anew.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SlideshowEditModel_Factory implements Factory<SlideshowEditModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SlideshowEditModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SlideshowEditModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SlideshowEditModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The field writes come after construction, so nothing in the constructor chain can use mGson
    // or mApplication.
    SlideshowEditModel instance = new SlideshowEditModel(repositoryManagerProvider.get());
    SlideshowEditModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SlideshowEditModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Only stores the Providers; no dependency is resolved until get() runs.
  public static SlideshowEditModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SlideshowEditModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Returns an uninjected model, so both fields stay null.
  public static SlideshowEditModel newSlideshowEditModel(IRepositoryManager repositoryManager) {
    return new SlideshowEditModel(repositoryManager);
  }
}
