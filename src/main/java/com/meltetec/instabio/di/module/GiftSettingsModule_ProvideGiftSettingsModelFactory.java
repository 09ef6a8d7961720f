/*
 * Hands Dagger the gift settings model. The model from the injected provider goes through the
 * module's provide method, and the result is returned as the contract type. get, provideInstance
 * and proxyProvideGiftSettingsModel run in that order, and each get resolves the provider anew.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.GiftSettingsContract;
import com.meltetec.instabio.mvp.model.GiftSettingsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GiftSettingsModule_ProvideGiftSettingsModelFactory implements Factory<GiftSettingsContract.Model> {
  private final GiftSettingsModule module;

  /**
   * Resolved only inside provideInstance, so the model is not built until the first get.
   */
  private final Provider<GiftSettingsModel> modelProvider;

  public GiftSettingsModule_ProvideGiftSettingsModelFactory(GiftSettingsModule module,
      Provider<GiftSettingsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GiftSettingsContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static GiftSettingsContract.Model provideInstance(GiftSettingsModule module,
      Provider<GiftSettingsModel> modelProvider) {
    return proxyProvideGiftSettingsModel(module, modelProvider.get());
  }

  public static GiftSettingsModule_ProvideGiftSettingsModelFactory create(
      GiftSettingsModule module, Provider<GiftSettingsModel> modelProvider) {
    return new GiftSettingsModule_ProvideGiftSettingsModelFactory(module, modelProvider);
  }

  public static GiftSettingsContract.Model proxyProvideGiftSettingsModel(
      GiftSettingsModule instance, GiftSettingsModel model) {
    // A null result from the module's provide method is turned into a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.provideGiftSettingsModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
