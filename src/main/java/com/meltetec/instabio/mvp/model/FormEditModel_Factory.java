/*
 * Builds FormEditModel instances for Dagger. get() first reads the repository manager provider and
 * calls the constructor. It then reads the Gson and Application providers and writes those fields
 * through FormEditModel_MembersInjector. The fields can only be set on a finished instance, which
 * is why construction comes first. Each call reads the providers again, so any sharing of
 * instances comes from the providers and the scope binding, not from this factory.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FormEditModel_Factory implements Factory<FormEditModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FormEditModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FormEditModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static FormEditModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    FormEditModel instance = new FormEditModel(repositoryManagerProvider.get());
    FormEditModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FormEditModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FormEditModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FormEditModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds an instance from the constructor argument alone. Its Gson and Application fields stay
   * null until a members injector fills them.
   */
  public static FormEditModel newFormEditModel(IRepositoryManager repositoryManager) {
    return new FormEditModel(repositoryManager);
  }
}
