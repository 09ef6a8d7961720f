/*
 * Dagger Factory for ButtonCmptBtnCtmModel that stores providers for the repository manager, Gson
 * and Application. get builds a new model through the constructor and then sets both fields with
 * the ButtonCmptBtnCtmModel_MembersInjector setters. create wraps the providers in a factory, and
 * newButtonCmptBtnCtmModel builds a model from the constructor alone.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ButtonCmptBtnCtmModel_Factory implements Factory<ButtonCmptBtnCtmModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ButtonCmptBtnCtmModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ButtonCmptBtnCtmModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ButtonCmptBtnCtmModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The order matters: the constructor runs first with the repository manager, and only then can
    // the setters assign the injected fields on the new object.
    ButtonCmptBtnCtmModel instance = new ButtonCmptBtnCtmModel(repositoryManagerProvider.get());
    ButtonCmptBtnCtmModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ButtonCmptBtnCtmModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ButtonCmptBtnCtmModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ButtonCmptBtnCtmModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection entirely, so the returned model's mGson and mApplication stay null
   * unless a caller sets them afterwards.
   */
  public static ButtonCmptBtnCtmModel newButtonCmptBtnCtmModel(IRepositoryManager repositoryManager) {
    return new ButtonCmptBtnCtmModel(repositoryManager);
  }
}
