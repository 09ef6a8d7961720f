/*
 * Builds ButtonCmptEditModel objects from providers of the repository manager, Gson and
 * Application. get() and the static provideInstance construct the model with the repository
 * manager, then fill its two fields through ButtonCmptEditModel_MembersInjector. create stores the
 * providers in a new factory. newButtonCmptEditModel runs only the constructor.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ButtonCmptEditModel_Factory implements Factory<ButtonCmptEditModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ButtonCmptEditModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ButtonCmptEditModel get() {
    // Each call constructs a separate model; the factory holds only providers.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ButtonCmptEditModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The fields are injected after construction. The model declares mApplication before mGson,
    // but the factory sets Gson first, which is harmless because the two writes are independent.
    ButtonCmptEditModel instance = new ButtonCmptEditModel(repositoryManagerProvider.get());
    ButtonCmptEditModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ButtonCmptEditModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ButtonCmptEditModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ButtonCmptEditModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ButtonCmptEditModel newButtonCmptEditModel(IRepositoryManager repositoryManager) {
    // Without the setter calls, mGson and mApplication stay null on this model.
    return new ButtonCmptEditModel(repositoryManager);
  }
}
