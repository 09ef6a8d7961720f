/*
 * Builds AddEditServiceCarouselItemModel instances for Dagger. get() hands the three stored
 * providers to provideInstance. That method constructs the model with an IRepositoryManager and
 * then sets its Gson and Application fields through
 * AddEditServiceCarouselItemModel_MembersInjector's static setters, so the returned model carries
 * all three dependencies. newAddEditServiceCarouselItemModel runs the constructor alone and leaves
 * both fields unassigned.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddEditServiceCarouselItemModel_Factory implements Factory<AddEditServiceCarouselItemModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddEditServiceCarouselItemModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddEditServiceCarouselItemModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Order matters here: the constructor runs before either field is injected, so mGson and
   * mApplication are not yet set inside it. Each call requests one value from every provider,
   * creating new objects if the providers are unscoped.
   */
  public static AddEditServiceCarouselItemModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    AddEditServiceCarouselItemModel instance = new AddEditServiceCarouselItemModel(repositoryManagerProvider.get());
    AddEditServiceCarouselItemModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddEditServiceCarouselItemModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddEditServiceCarouselItemModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddEditServiceCarouselItemModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection. A model created here lacks Gson and Application until the caller sets
   * them.
   */
  public static AddEditServiceCarouselItemModel newAddEditServiceCarouselItemModel(
      IRepositoryManager repositoryManager) {
    return new AddEditServiceCarouselItemModel(repositoryManager);
  }
}
