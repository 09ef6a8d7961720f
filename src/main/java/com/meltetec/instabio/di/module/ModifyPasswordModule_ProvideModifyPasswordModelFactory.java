/*
 * Supplies a ModifyPasswordContract.Model by taking a ModifyPasswordModel from modelProvider and
 * passing it to the module's provideModifyPasswordModel. Control runs from get() to
 * provideInstance to proxyProvideModifyPasswordModel. The module and provider are fixed at
 * construction, and each get() pulls a value from the provider and calls the module again.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.ModifyPasswordContract;
import com.meltetec.instabio.mvp.model.ModifyPasswordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModifyPasswordModule_ProvideModifyPasswordModelFactory implements Factory<ModifyPasswordContract.Model> {
  private final ModifyPasswordModule module;

  private final Provider<ModifyPasswordModel> modelProvider;

  public ModifyPasswordModule_ProvideModifyPasswordModelFactory(ModifyPasswordModule module,
      Provider<ModifyPasswordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ModifyPasswordContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static ModifyPasswordContract.Model provideInstance(ModifyPasswordModule module,
      Provider<ModifyPasswordModel> modelProvider) {
    // modelProvider.get() is called on every request, so whether the model is shared depends on
    // how that provider is bound, not on this class.
    return proxyProvideModifyPasswordModel(module, modelProvider.get());
  }

  public static ModifyPasswordModule_ProvideModifyPasswordModelFactory create(
      ModifyPasswordModule module, Provider<ModifyPasswordModel> modelProvider) {
    return new ModifyPasswordModule_ProvideModifyPasswordModelFactory(module, modelProvider);
  }

  public static ModifyPasswordContract.Model proxyProvideModifyPasswordModel(
      ModifyPasswordModule instance, ModifyPasswordModel model) {
    return Preconditions.checkNotNull(instance.provideModifyPasswordModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
