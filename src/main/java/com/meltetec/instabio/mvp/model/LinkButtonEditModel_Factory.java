/*
 * Produces LinkButtonEditModel objects. It first calls the constructor with a repository manager
 * from its provider, then fills the Gson and Application fields through
 * LinkButtonEditModel_MembersInjector's static setters. The providers are stored once, but each
 * get() queries them again and returns a new model, so any sharing of instances comes from the
 * providers' own scoping.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LinkButtonEditModel_Factory implements Factory<LinkButtonEditModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LinkButtonEditModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LinkButtonEditModel get() {
    // Identical to calling provideInstance with this factory's own providers.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static LinkButtonEditModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Must precede the two setters, since they need the constructed object; the constructor
    // therefore runs without Gson or Application.
    LinkButtonEditModel instance = new LinkButtonEditModel(repositoryManagerProvider.get());
    LinkButtonEditModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LinkButtonEditModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LinkButtonEditModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LinkButtonEditModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only, so both injected fields are null on the result.
   */
  public static LinkButtonEditModel newLinkButtonEditModel(IRepositoryManager repositoryManager) {
    return new LinkButtonEditModel(repositoryManager);
  }
}
