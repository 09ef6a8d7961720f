/*
 * Dagger factory that yields the SettingContract.Model by passing a SettingModel from its provider
 * to the module's provideSettingModel. get delegates to the static provideInstance, which pulls
 * the model and hands it to proxyProvideSettingModel. That method rejects a null result with the
 * message shown.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.SettingContract;
import com.meltetec.instabio.mvp.model.SettingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingModule_ProvideSettingModelFactory implements Factory<SettingContract.Model> {
  private final SettingModule module;

  private final Provider<SettingModel> modelProvider;

  public SettingModule_ProvideSettingModelFactory(SettingModule module,
      Provider<SettingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SettingContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static SettingContract.Model provideInstance(SettingModule module,
      Provider<SettingModel> modelProvider) {
    // modelProvider.get() runs on every call and the factory caches nothing, so whether callers
    // share one SettingModel depends only on how that provider is scoped.
    return proxyProvideSettingModel(module, modelProvider.get());
  }

  public static SettingModule_ProvideSettingModelFactory create(SettingModule module,
      Provider<SettingModel> modelProvider) {
    return new SettingModule_ProvideSettingModelFactory(module, modelProvider);
  }

  public static SettingContract.Model proxyProvideSettingModel(SettingModule instance,
      SettingModel model) {
    // The module only passes its argument through, so this fails only if the provider itself
    // produced null.
    return Preconditions.checkNotNull(instance.provideSettingModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
