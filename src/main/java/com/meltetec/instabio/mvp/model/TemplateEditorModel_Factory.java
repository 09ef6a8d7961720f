/*
 * Creates TemplateEditorModel objects for Dagger in two steps. It passes the repository manager to
 * the constructor, then sets the Gson and Application fields through the static helpers of
 * TemplateEditorModel_MembersInjector. get() delegates to provideInstance, and this class keeps no
 * cached object, so each call builds a fresh model and calls every provider once.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TemplateEditorModel_Factory implements Factory<TemplateEditorModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TemplateEditorModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TemplateEditorModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Construction must come first because the field helpers can only write to an existing object.
   * If the injection lines were dropped, the model would keep null for mGson and mApplication.
   */
  public static TemplateEditorModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    TemplateEditorModel instance = new TemplateEditorModel(repositoryManagerProvider.get());
    TemplateEditorModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TemplateEditorModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TemplateEditorModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TemplateEditorModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a bare model. mGson and mApplication remain null unless a caller injects them
   * afterwards.
   */
  public static TemplateEditorModel newTemplateEditorModel(
      IRepositoryManager repositoryManager) {
    return new TemplateEditorModel(repositoryManager);
  }
}
