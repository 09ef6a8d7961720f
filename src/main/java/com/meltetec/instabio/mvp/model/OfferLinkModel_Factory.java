/*
 * Supplies OfferLinkModel instances. get hands off to provideInstance, which takes a repository
 * manager to call the constructor and then injects Gson and Application through the members
 * injector's static setters. A new model is built and every provider is read again on each call.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfferLinkModel_Factory implements Factory<OfferLinkModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OfferLinkModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OfferLinkModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static OfferLinkModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Field values can only be written after the instance exists, so these two injection calls
    // must stay after the constructor.
    OfferLinkModel instance = new OfferLinkModel(repositoryManagerProvider.get());
    OfferLinkModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OfferLinkModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OfferLinkModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OfferLinkModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only: mGson and mApplication remain null on the returned object.
   */
  public static OfferLinkModel newOfferLinkModel(IRepositoryManager repositoryManager) {
    return new OfferLinkModel(repositoryManager);
  }
}
