/*
 * Produces ButtonHistoryModel instances: the repository manager goes to the constructor, and then
 * Gson and the Application are assigned to fields through ButtonHistoryModel_MembersInjector.
 * get() delegates to provideInstance(), so both paths give identically wired models. create() just
 * captures the providers, while newButtonHistoryModel() builds a model with the two fields left
 * unassigned.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ButtonHistoryModel_Factory implements Factory<ButtonHistoryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ButtonHistoryModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ButtonHistoryModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ButtonHistoryModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The instance must exist before its fields can be injected, which fixes this order. One get()
    // per provider per model means any sharing depends on the providers' scopes.
    ButtonHistoryModel instance = new ButtonHistoryModel(repositoryManagerProvider.get());
    ButtonHistoryModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ButtonHistoryModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ButtonHistoryModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ButtonHistoryModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ButtonHistoryModel newButtonHistoryModel(
      IRepositoryManager repositoryManager) {
    // This constructor-only path leaves mGson and mApplication null, so the caller must set them
    // before they are used.
    return new ButtonHistoryModel(repositoryManager);
  }
}
