/*
 * Creates BioLinkTemplateCustomizeModel objects from a repository manager provider plus Gson and
 * Application providers. get() and the static provideInstance follow one sequence: construct with
 * the repository manager, then write the two fields through
 * BioLinkTemplateCustomizeModel_MembersInjector. create builds a factory around the given
 * providers. newBioLinkTemplateCustomizeModel skips field injection entirely.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BioLinkTemplateCustomizeModel_Factory implements Factory<BioLinkTemplateCustomizeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BioLinkTemplateCustomizeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BioLinkTemplateCustomizeModel get() {
    // A new model is built on every call; the factory itself keeps no instance.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static BioLinkTemplateCustomizeModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The repository manager is a constructor argument, but Gson and Application are fields. The
    // object must therefore exist before the two setter calls below can fill them.
    BioLinkTemplateCustomizeModel instance = new BioLinkTemplateCustomizeModel(repositoryManagerProvider.get());
    BioLinkTemplateCustomizeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BioLinkTemplateCustomizeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BioLinkTemplateCustomizeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BioLinkTemplateCustomizeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static BioLinkTemplateCustomizeModel newBioLinkTemplateCustomizeModel(
      IRepositoryManager repositoryManager) {
    // The returned model has null mGson and mApplication until they are injected separately.
    return new BioLinkTemplateCustomizeModel(repositoryManager);
  }
}
