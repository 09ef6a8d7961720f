/*
 * Creates TextComponentEditModel objects. get() calls provideInstance, which builds the model from
 * the repository manager and then assigns Gson and Application through
 * TextComponentEditModel_MembersInjector. Every get() builds a new model and reads all three
 * Providers once. create only stores the Providers. newTextComponentEditModel skips field
 * injection entirely, so the result has null Gson and Application.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TextComponentEditModel_Factory implements Factory<TextComponentEditModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TextComponentEditModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TextComponentEditModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static TextComponentEditModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Constructor injection happens before field injection, because the static setters write into
    // an object that must already exist.
    TextComponentEditModel instance = new TextComponentEditModel(repositoryManagerProvider.get());
    TextComponentEditModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TextComponentEditModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TextComponentEditModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TextComponentEditModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static TextComponentEditModel newTextComponentEditModel(IRepositoryManager repositoryManager) {
    return new TextComponentEditModel(repositoryManager);
  }
}
