/*
 * Supplies AppliedLinksModel objects to Dagger, passing a repository manager to the constructor
 * and then setting Gson and Application through AppliedLinksModel_MembersInjector. get runs
 * provideInstance on the providers stored by the constructor or by create. newAppliedLinksModel
 * returns a model with neither field set.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppliedLinksModel_Factory implements Factory<AppliedLinksModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AppliedLinksModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AppliedLinksModel get() {
    // Builds a separate model on every call, because no instance is kept here.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AppliedLinksModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The object has to exist before its fields can be written, so construction comes before both
    // setter calls. Gson is then set before Application.
    AppliedLinksModel instance = new AppliedLinksModel(repositoryManagerProvider.get());
    AppliedLinksModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AppliedLinksModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AppliedLinksModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AppliedLinksModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AppliedLinksModel newAppliedLinksModel(IRepositoryManager repositoryManager) {
    return new AppliedLinksModel(repositoryManager);
  }
}
