/*
 * Produces ModifyPasswordModel objects for Dagger. It keeps providers for the repository manager,
 * Gson and Application, and each get call builds a new model by constructing it with the
 * repository manager and then writing the other two values into its fields.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyPasswordModel_Factory implements Factory<ModifyPasswordModel> {
  private final Provider<IRepositoryManager> mIManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ModifyPasswordModel_Factory(Provider<IRepositoryManager> mIManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mIManagerProvider = mIManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ModifyPasswordModel get() {
    return provideInstance(mIManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ModifyPasswordModel provideInstance(Provider<IRepositoryManager> mIManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    // Fields can only be assigned once the object exists, so injection follows construction;
    // between the two steps mGson and mApplication are null.
    ModifyPasswordModel instance = new ModifyPasswordModel(mIManagerProvider.get());
    ModifyPasswordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ModifyPasswordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ModifyPasswordModel_Factory create(Provider<IRepositoryManager> mIManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ModifyPasswordModel_Factory(mIManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs without field injection, leaving mGson and mApplication null.
   */
  public static ModifyPasswordModel newModifyPasswordModel(IRepositoryManager iManager) {
    return new ModifyPasswordModel(iManager);
  }
}
