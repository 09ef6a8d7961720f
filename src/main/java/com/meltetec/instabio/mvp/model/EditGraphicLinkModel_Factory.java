/*
 * Creates EditGraphicLinkModel objects: the constructor takes the repository manager, and
 * EditGraphicLinkModel_MembersInjector then sets the Gson and Application fields. The providers
 * are stored once by the constructor or by create and are queried again on every get(). get()
 * delegates to the static provideInstance, which also lets callers build a model from providers
 * without a factory object.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditGraphicLinkModel_Factory implements Factory<EditGraphicLinkModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EditGraphicLinkModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EditGraphicLinkModel get() {
    // There is no caching, so every call returns a new model.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static EditGraphicLinkModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Each of the three providers is read once for this instance.
    EditGraphicLinkModel instance = new EditGraphicLinkModel(repositoryManagerProvider.get());
    // Injection follows construction, so the model's constructor sees mGson and mApplication as
    // null; they are set only by this line and the next one.
    EditGraphicLinkModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EditGraphicLinkModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static EditGraphicLinkModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EditGraphicLinkModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static EditGraphicLinkModel newEditGraphicLinkModel(IRepositoryManager repositoryManager) {
    // Constructor only: the returned model's Gson and Application fields are left for the caller
    // to inject.
    return new EditGraphicLinkModel(repositoryManager);
  }
}
