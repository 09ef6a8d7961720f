/*
 * Dagger factory delivering AddEditGraphicLinkContract.Model: the stored provider yields an
 * AddEditGraphicLinkModel, the stored module converts it through provideAddEditGraphicLinkModel,
 * and the result must be non-null. Instance get() and the static provideInstance() run the same
 * path, and create() just wraps the constructor.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.AddEditGraphicLinkContract;
import com.meltetec.instabio.mvp.model.AddEditGraphicLinkModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddEditGraphicLinkModule_ProvideAddEditGraphicLinkModelFactory implements Factory<AddEditGraphicLinkContract.Model> {
  private final AddEditGraphicLinkModule module;

  private final Provider<AddEditGraphicLinkModel> modelProvider;

  public AddEditGraphicLinkModule_ProvideAddEditGraphicLinkModelFactory(
      AddEditGraphicLinkModule module, Provider<AddEditGraphicLinkModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddEditGraphicLinkContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static AddEditGraphicLinkContract.Model provideInstance(
      AddEditGraphicLinkModule module, Provider<AddEditGraphicLinkModel> modelProvider) {
    // The model is resolved before the module is called, so a failure in the provider surfaces
    // here rather than in the module.
    return proxyProvideAddEditGraphicLinkModel(module, modelProvider.get());
  }

  public static AddEditGraphicLinkModule_ProvideAddEditGraphicLinkModelFactory create(
      AddEditGraphicLinkModule module, Provider<AddEditGraphicLinkModel> modelProvider) {
    return new AddEditGraphicLinkModule_ProvideAddEditGraphicLinkModelFactory(module, modelProvider);
  }

  public static AddEditGraphicLinkContract.Model proxyProvideAddEditGraphicLinkModel(
      AddEditGraphicLinkModule instance, AddEditGraphicLinkModel model) {
    // A null return raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAddEditGraphicLinkModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
