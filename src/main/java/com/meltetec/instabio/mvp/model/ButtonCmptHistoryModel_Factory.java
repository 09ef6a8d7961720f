/*
 * Creates ButtonCmptHistoryModel instances in two steps. Constructor injection supplies the
 * repository manager, then the members injector sets the Gson and Application fields. get and
 * provideInstance perform both steps, while newButtonCmptHistoryModel performs only the first.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ButtonCmptHistoryModel_Factory implements Factory<ButtonCmptHistoryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ButtonCmptHistoryModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ButtonCmptHistoryModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ButtonCmptHistoryModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Each provider is read once per call, and a new model is constructed every time.
    ButtonCmptHistoryModel instance = new ButtonCmptHistoryModel(repositoryManagerProvider.get());
    // Fields are set after construction, so the constructor itself cannot use mGson or
    // mApplication.
    ButtonCmptHistoryModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ButtonCmptHistoryModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ButtonCmptHistoryModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ButtonCmptHistoryModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves mGson and mApplication null. A caller using this must set them separately, for example
   * with ButtonCmptHistoryModel_MembersInjector.
   */
  public static ButtonCmptHistoryModel newButtonCmptHistoryModel(
      IRepositoryManager repositoryManager) {
    return new ButtonCmptHistoryModel(repositoryManager);
  }
}
