/*
 * Supplies DeleteAccountModel objects. get() takes the repository manager from its provider and
 * passes it to the constructor. It then sets the Gson and the Application through
 * DeleteAccountModel_MembersInjector's static setters, in that order. Nothing is cached; every
 * call reads all three providers and builds a new model.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteAccountModel_Factory implements Factory<DeleteAccountModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DeleteAccountModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DeleteAccountModel get() {
    // Both paths use provideInstance, which keeps one construction order for the instance path and
    // the static path.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static DeleteAccountModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs first because the following field writes target the new object.
    DeleteAccountModel instance = new DeleteAccountModel(repositoryManagerProvider.get());
    DeleteAccountModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DeleteAccountModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DeleteAccountModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Keeps the providers for later; none of them is read here.
    return new DeleteAccountModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Does no field injection, unlike provideInstance, so the two injected fields must be set by the
   * caller.
   */
  public static DeleteAccountModel newDeleteAccountModel(IRepositoryManager repositoryManager) {
    return new DeleteAccountModel(repositoryManager);
  }
}
