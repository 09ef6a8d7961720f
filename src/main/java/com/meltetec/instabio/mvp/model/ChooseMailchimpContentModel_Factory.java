/*
 * Supplies ChooseMailchimpContentModel instances. get() reads the repository manager, Gson and
 * Application providers and passes the repository manager to the @Inject constructor. It then
 * fills mGson and mApplication through ChooseMailchimpContentModel_MembersInjector's static
 * setters.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseMailchimpContentModel_Factory implements Factory<ChooseMailchimpContentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChooseMailchimpContentModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChooseMailchimpContentModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ChooseMailchimpContentModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor must run before field injection because the setters write into this
    // instance. The fields hold the injected values until the model's onDestroy sets them to null.
    ChooseMailchimpContentModel instance = new ChooseMailchimpContentModel(repositoryManagerProvider.get());
    ChooseMailchimpContentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChooseMailchimpContentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the three providers; none of them is read until get() is called.
   */
  public static ChooseMailchimpContentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChooseMailchimpContentModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without field injection, so mGson and mApplication are left null.
   */
  public static ChooseMailchimpContentModel newChooseMailchimpContentModel(
      IRepositoryManager repositoryManager) {
    return new ChooseMailchimpContentModel(repositoryManager);
  }
}
