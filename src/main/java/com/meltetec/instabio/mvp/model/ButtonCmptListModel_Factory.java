/*
 * Builds ButtonCmptListModel instances for Dagger in two steps: the constructor receives the
 * repository manager, then Gson and the Application are written into the model's fields through
 * its members injector. get() and provideInstance() take that same path. create() only stores the
 * three providers for later use, and newButtonCmptListModel() builds a model with no field
 * injection.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ButtonCmptListModel_Factory implements Factory<ButtonCmptListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ButtonCmptListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ButtonCmptListModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ButtonCmptListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs first because the field setters below need an existing instance. Each
    // provider's get() is called once per model built, so any sharing of Gson or the Application
    // comes from how those providers are scoped.
    ButtonCmptListModel instance = new ButtonCmptListModel(repositoryManagerProvider.get());
    ButtonCmptListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ButtonCmptListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ButtonCmptListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ButtonCmptListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ButtonCmptListModel newButtonCmptListModel(
      IRepositoryManager repositoryManager) {
    // Returns a model whose mGson and mApplication are still unset, so a caller using this path
    // must inject them itself.
    return new ButtonCmptListModel(repositoryManager);
  }
}
