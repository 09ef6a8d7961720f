/*
 * Dagger factory supplying AddEditGraphicTextContract.Model. Each get() walks provideInstance()
 * then proxyProvideAddEditGraphicTextModel(): it takes an AddEditGraphicTextModel from
 * modelProvider, lets the module return it as the contract type, and rejects null. The factory
 * itself does not change after construction.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.AddEditGraphicTextContract;
import com.meltetec.instabio.mvp.model.AddEditGraphicTextModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddEditGraphicTextModule_ProvideAddEditGraphicTextModelFactory implements Factory<AddEditGraphicTextContract.Model> {
  private final AddEditGraphicTextModule module;

  private final Provider<AddEditGraphicTextModel> modelProvider;

  public AddEditGraphicTextModule_ProvideAddEditGraphicTextModelFactory(
      AddEditGraphicTextModule module, Provider<AddEditGraphicTextModel> modelProvider) {
    this.module = module;
    // Both fields are final and set once; create() is equivalent to calling this constructor.
    this.modelProvider = modelProvider;
  }

  @Override
  public AddEditGraphicTextContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static AddEditGraphicTextContract.Model provideInstance(
      AddEditGraphicTextModule module, Provider<AddEditGraphicTextModel> modelProvider) {
    return proxyProvideAddEditGraphicTextModel(module, modelProvider.get());
  }

  public static AddEditGraphicTextModule_ProvideAddEditGraphicTextModelFactory create(
      AddEditGraphicTextModule module, Provider<AddEditGraphicTextModel> modelProvider) {
    return new AddEditGraphicTextModule_ProvideAddEditGraphicTextModelFactory(module, modelProvider);
  }

  public static AddEditGraphicTextContract.Model proxyProvideAddEditGraphicTextModel(
      AddEditGraphicTextModule instance, AddEditGraphicTextModel model) {
    // If provideAddEditGraphicTextModel returns null, this throws NullPointerException carrying
    // the message shown.
    return Preconditions.checkNotNull(instance.provideAddEditGraphicTextModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
