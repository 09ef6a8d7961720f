/*
 * Creates UrlBuilderModel instances for Dagger. The repository manager goes to the constructor,
 * then UrlBuilderModel_MembersInjector's static setters assign Gson and Application to the fields
 * that UrlBuilderModel's onDestroy later nulls. get() delegates to provideInstance, create wraps
 * three providers, and newUrlBuilderModel builds the model without field injection.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UrlBuilderModel_Factory implements Factory<UrlBuilderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UrlBuilderModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UrlBuilderModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Construction must come first, because the setters need an existing object; the fields are
   * therefore null inside the constructor. Each call produces a new model and asks every provider
   * once, so reuse of one model depends on the scope applied around this factory.
   */
  public static UrlBuilderModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    UrlBuilderModel instance = new UrlBuilderModel(repositoryManagerProvider.get());
    UrlBuilderModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UrlBuilderModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UrlBuilderModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UrlBuilderModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model holding only its repository manager; mGson and mApplication stay null until
   * assigned.
   */
  public static UrlBuilderModel newUrlBuilderModel(IRepositoryManager repositoryManager) {
    return new UrlBuilderModel(repositoryManager);
  }
}
