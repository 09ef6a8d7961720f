/*
 * Constructs ZapierWebhookModel instances. get forwards to the static provideInstance, which
 * creates the model from the repository manager and then sets its Gson and Application fields via
 * ZapierWebhookModel_MembersInjector. All three providers are queried on each get, so whether
 * callers share objects depends on the providers passed to create.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZapierWebhookModel_Factory implements Factory<ZapierWebhookModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ZapierWebhookModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ZapierWebhookModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ZapierWebhookModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Constructor injection has to happen before field injection because the setters write to this
    // instance. The repository manager is the only constructor argument.
    ZapierWebhookModel instance = new ZapierWebhookModel(repositoryManagerProvider.get());
    ZapierWebhookModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ZapierWebhookModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ZapierWebhookModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ZapierWebhookModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model built by the constructor alone; the Gson and Application fields stay unset
   * unless injected later.
   */
  public static ZapierWebhookModel newZapierWebhookModel(IRepositoryManager repositoryManager) {
    return new ZapierWebhookModel(repositoryManager);
  }
}
