/*
 * Creates ButtonEditModel objects for Dagger: it builds the model with the repository manager,
 * then fills its mGson and mApplication fields through ButtonEditModel_MembersInjector. The three
 * providers are held from create() or the constructor until get() asks for a new model.
 * newButtonEditModel() only runs the constructor and leaves both fields empty.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ButtonEditModel_Factory implements Factory<ButtonEditModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ButtonEditModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ButtonEditModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ButtonEditModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction has to come before field injection because the static setters need the
    // instance. Each get() call here may create or reuse values, depending on how each provider is
    // scoped.
    ButtonEditModel instance = new ButtonEditModel(repositoryManagerProvider.get());
    ButtonEditModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ButtonEditModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ButtonEditModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ButtonEditModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ButtonEditModel newButtonEditModel(IRepositoryManager repositoryManager) {
    // Skips field injection, so the returned model has null mGson and mApplication until someone
    // assigns them.
    return new ButtonEditModel(repositoryManager);
  }
}
