/*
 * Creates EditLiveComponentModel objects: the constructor takes the repository manager, and
 * EditLiveComponentModel_MembersInjector then fills the Gson and Application fields. The three
 * providers are kept from the constructor or from create. Each get() queries them again through
 * the static provideInstance, and callers can also use provideInstance directly to build a model
 * without a factory object.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditLiveComponentModel_Factory implements Factory<EditLiveComponentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EditLiveComponentModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EditLiveComponentModel get() {
    // This factory keeps no cache, so every call builds a separate model.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static EditLiveComponentModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Each of the three providers is read once for this instance.
    EditLiveComponentModel instance = new EditLiveComponentModel(repositoryManagerProvider.get());
    // Field injection comes after the constructor returns, so the constructor body cannot use
    // mGson or mApplication; they remain null until this line and the next one run.
    EditLiveComponentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EditLiveComponentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static EditLiveComponentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EditLiveComponentModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static EditLiveComponentModel newEditLiveComponentModel(
      IRepositoryManager repositoryManager) {
    // Runs only the constructor step, so both injected fields are left unset for the caller.
    return new EditLiveComponentModel(repositoryManager);
  }
}
