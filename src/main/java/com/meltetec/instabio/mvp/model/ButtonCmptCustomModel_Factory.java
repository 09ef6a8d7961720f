/*
 * Dagger Factory for ButtonCmptCustomModel that holds providers for the repository manager, Gson
 * and Application. Each get constructs a new model and then fills both injected fields through
 * ButtonCmptCustomModel_MembersInjector. create builds a factory around the providers, and
 * newButtonCmptCustomModel calls only the constructor.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ButtonCmptCustomModel_Factory implements Factory<ButtonCmptCustomModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ButtonCmptCustomModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ButtonCmptCustomModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ButtonCmptCustomModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction has to come before the field setters, and the repository manager it receives is
    // what the model's request method later uses to obtain the Api service.
    ButtonCmptCustomModel instance = new ButtonCmptCustomModel(repositoryManagerProvider.get());
    ButtonCmptCustomModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ButtonCmptCustomModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ButtonCmptCustomModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ButtonCmptCustomModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No fields are injected on this path, so mGson and mApplication remain null. The request method
   * still works because it needs only the repository manager.
   */
  public static ButtonCmptCustomModel newButtonCmptCustomModel(IRepositoryManager repositoryManager) {
    return new ButtonCmptCustomModel(repositoryManager);
  }
}
