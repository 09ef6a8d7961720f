/*
 * Provides the support-preview-edit Model for the graph. get() passes the module and provider to
 * the static provideInstance, which takes one SupportPreviewEditModel from the provider. It
 * forwards that model to the static proxy, which lets the module return it as the contract type. A
 * null from the module raises a NullPointerException, so the Model consumer always gets a value.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.SupportPreviewEditContract;
import com.meltetec.instabio.mvp.model.SupportPreviewEditModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupportPreviewEditModule_ProvideSupportPreviewEditModelFactory implements Factory<SupportPreviewEditContract.Model> {
  private final SupportPreviewEditModule module;

  /**
   * Source of the concrete model; get() draws from it every time, so sharing across calls is
   * controlled by the provider.
   */
  private final Provider<SupportPreviewEditModel> modelProvider;

  public SupportPreviewEditModule_ProvideSupportPreviewEditModelFactory(
      SupportPreviewEditModule module, Provider<SupportPreviewEditModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SupportPreviewEditContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static SupportPreviewEditContract.Model provideInstance(
      SupportPreviewEditModule module, Provider<SupportPreviewEditModel> modelProvider) {
    // Calling modelProvider.get() here, not in the constructor, defers building the model until
    // the Model is first requested.
    return proxyProvideSupportPreviewEditModel(module, modelProvider.get());
  }

  public static SupportPreviewEditModule_ProvideSupportPreviewEditModelFactory create(
      SupportPreviewEditModule module, Provider<SupportPreviewEditModel> modelProvider) {
    return new SupportPreviewEditModule_ProvideSupportPreviewEditModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link SupportPreviewEditModule#provideSupportPreviewEditModel(SupportPreviewEditModel)}.
   */
  public static SupportPreviewEditContract.Model proxyProvideSupportPreviewEditModel(
      SupportPreviewEditModule instance, SupportPreviewEditModel model) {
    // The module's result must be non-null; checkNotNull throws with this message otherwise.
    return Preconditions.checkNotNull(instance.provideSupportPreviewEditModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
