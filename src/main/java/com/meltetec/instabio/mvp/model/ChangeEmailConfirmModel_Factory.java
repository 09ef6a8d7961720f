/*
 * Supplies ChangeEmailConfirmModel objects. The repository manager is handed to the constructor,
 * and then Gson and Application are written through the confirm model's members injector. Every
 * get() call builds a fresh model and asks all three providers again, so the model's dependencies
 * are whatever those bindings return at that moment.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeEmailConfirmModel_Factory implements Factory<ChangeEmailConfirmModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChangeEmailConfirmModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each invocation returns a newly constructed, fully injected model.
   */
  @Override
  public ChangeEmailConfirmModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ChangeEmailConfirmModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The object must exist before its fields can be injected, which fixes the order of these
    // three steps.
    ChangeEmailConfirmModel instance = new ChangeEmailConfirmModel(repositoryManagerProvider.get());
    ChangeEmailConfirmModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChangeEmailConfirmModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ChangeEmailConfirmModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChangeEmailConfirmModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model built by the constructor alone, with its Gson and Application fields still
   * unset.
   */
  public static ChangeEmailConfirmModel newChangeEmailConfirmModel(IRepositoryManager repositoryManager) {
    return new ChangeEmailConfirmModel(repositoryManager);
  }
}
