/*
 * Builds SetPwdModel instances: get() gives the constructor a repository manager from its
 * provider, then sets Gson and Application through SetPwdModel_MembersInjector's static setters.
 * The fields can only be written once the instance exists, which fixes this order. newSetPwdModel
 * returns a model built by the constructor alone.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetPwdModel_Factory implements Factory<SetPwdModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SetPwdModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Every call builds a new model; this class holds no instance between calls.
   */
  @Override
  public SetPwdModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Static, so the build can run without a factory object; each provider is read once, repository
   * manager first.
   */
  public static SetPwdModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    SetPwdModel instance = new SetPwdModel(repositoryManagerProvider.get());
    SetPwdModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SetPwdModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the three providers, so nothing is built until get() runs.
   */
  public static SetPwdModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SetPwdModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Field injection is skipped, leaving mGson and mApplication null.
   */
  public static SetPwdModel newSetPwdModel(IRepositoryManager repositoryManager) {
    return new SetPwdModel(repositoryManager);
  }
}
