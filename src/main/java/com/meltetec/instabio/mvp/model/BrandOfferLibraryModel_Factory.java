/*
 * Produces BrandOfferLibraryModel instances from providers of the repository manager, Gson and
 * Application. Both get() and the static provideInstance build the model with the repository
 * manager and then set its two fields through BrandOfferLibraryModel_MembersInjector. create only
 * stores the providers. newBrandOfferLibraryModel constructs without setting those fields.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrandOfferLibraryModel_Factory implements Factory<BrandOfferLibraryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BrandOfferLibraryModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BrandOfferLibraryModel get() {
    // Every call yields a fresh model, because provideInstance always runs the constructor.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static BrandOfferLibraryModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction has to come before field injection, since the setters below write into this
    // instance.
    BrandOfferLibraryModel instance = new BrandOfferLibraryModel(repositoryManagerProvider.get());
    BrandOfferLibraryModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BrandOfferLibraryModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BrandOfferLibraryModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BrandOfferLibraryModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static BrandOfferLibraryModel newBrandOfferLibraryModel(
      IRepositoryManager repositoryManager) {
    // mGson and mApplication remain null on the returned model until a caller injects them.
    return new BrandOfferLibraryModel(repositoryManager);
  }
}
