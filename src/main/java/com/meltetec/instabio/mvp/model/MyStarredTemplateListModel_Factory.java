/*
 * Produces MyStarredTemplateListModel objects for the injection graph. The instance get() method
 * and the static provideInstance share one path: obtain a repository manager, construct the model
 * with it, then set Gson and Application through the members injector's static setters. Every call
 * yields a new model and asks each provider again.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyStarredTemplateListModel_Factory implements Factory<MyStarredTemplateListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyStarredTemplateListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyStarredTemplateListModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MyStarredTemplateListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The model needs the repository manager at construction; Gson and Application are only
    // assigned afterwards, so they are null during the constructor.
    MyStarredTemplateListModel instance = new MyStarredTemplateListModel(repositoryManagerProvider.get());
    MyStarredTemplateListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyStarredTemplateListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyStarredTemplateListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyStarredTemplateListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model built from the given manager without injecting its fields, leaving mGson and
   * mApplication null.
   */
  public static MyStarredTemplateListModel newMyStarredTemplateListModel(
      IRepositoryManager repositoryManager) {
    return new MyStarredTemplateListModel(repositoryManager);
  }
}
