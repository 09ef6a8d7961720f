/*
 * Makes BrandOfferModel instances from three providers. The repository manager feeds the
 * constructor, while Gson and Application are assigned afterwards through
 * BrandOfferModel_MembersInjector. get() delegates to the static provideInstance, create wraps the
 * providers, and newBrandOfferModel builds a model without the field writes.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrandOfferModel_Factory implements Factory<BrandOfferModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BrandOfferModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BrandOfferModel get() {
    // A new model comes back on each call; no instance is cached here.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static BrandOfferModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The setters below need this instance, so it must be constructed before the Gson and
    // Application fields are filled.
    BrandOfferModel instance = new BrandOfferModel(repositoryManagerProvider.get());
    BrandOfferModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BrandOfferModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BrandOfferModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BrandOfferModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static BrandOfferModel newBrandOfferModel(IRepositoryManager repositoryManager) {
    // The model returned here has no Gson or Application until injected separately.
    return new BrandOfferModel(repositoryManager);
  }
}
