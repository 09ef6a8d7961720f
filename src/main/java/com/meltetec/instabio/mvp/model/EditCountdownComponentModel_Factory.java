/*
 * Builds EditCountdownComponentModel objects in two steps: first the constructor takes the
 * repository manager, then EditCountdownComponentModel_MembersInjector sets the Gson and
 * Application fields. The three providers are saved by the constructor or by create. Each get()
 * asks them for fresh values through the static provideInstance, and that same build sequence is
 * also available to callers that have providers but no factory object.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditCountdownComponentModel_Factory implements Factory<EditCountdownComponentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EditCountdownComponentModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EditCountdownComponentModel get() {
    // No caching happens here, so each call produces a separate model.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static EditCountdownComponentModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Each of the three providers is read once for this instance.
    EditCountdownComponentModel instance = new EditCountdownComponentModel(repositoryManagerProvider.get());
    // The fields are injected only after construction finishes, so the model's constructor cannot
    // depend on mGson or mApplication; they are null until this line and the next one run.
    EditCountdownComponentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EditCountdownComponentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static EditCountdownComponentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EditCountdownComponentModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static EditCountdownComponentModel newEditCountdownComponentModel(
      IRepositoryManager repositoryManager) {
    // Skips field injection completely, so the caller must supply the Gson and Application fields
    // itself if they are needed.
    return new EditCountdownComponentModel(repositoryManager);
  }
}
