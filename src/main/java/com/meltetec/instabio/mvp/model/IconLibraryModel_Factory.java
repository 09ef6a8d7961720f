/*
 * Builds IconLibraryModel objects for Dagger from providers of a repository manager, a Gson and an
 * Application. get calls the static provideInstance. That method constructs the model with the
 * repository manager, then writes the other two fields through IconLibraryModel_MembersInjector.
 * create wraps the providers in a factory. newIconLibraryModel skips field injection.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IconLibraryModel_Factory implements Factory<IconLibraryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public IconLibraryModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public IconLibraryModel get() {
    // Each get requests all three dependencies from their providers anew.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static IconLibraryModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The instance must exist before its fields can be assigned, so construction comes first.
    IconLibraryModel instance = new IconLibraryModel(repositoryManagerProvider.get());
    IconLibraryModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    IconLibraryModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static IconLibraryModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new IconLibraryModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Both injected fields stay null; getIconList does not read them.
   */
  public static IconLibraryModel newIconLibraryModel(IRepositoryManager repositoryManager) {
    return new IconLibraryModel(repositoryManager);
  }
}
