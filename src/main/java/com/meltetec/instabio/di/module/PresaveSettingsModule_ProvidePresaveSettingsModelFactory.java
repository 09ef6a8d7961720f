/*
 * Supplies PresaveSettingsContract.Model for injection. Each get() fetches a PresaveSettingsModel
 * from modelProvider, hands it to module.providePresaveSettingsModel, and returns the result only
 * if it is non-null. create and the static proxy allow construction or provision without an
 * existing factory.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.PresaveSettingsContract;
import com.meltetec.instabio.mvp.model.PresaveSettingsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresaveSettingsModule_ProvidePresaveSettingsModelFactory implements Factory<PresaveSettingsContract.Model> {
  private final PresaveSettingsModule module;

  /**
   * Queried on every get(); whether the same model instance is reused depends on this provider,
   * not on the factory.
   */
  private final Provider<PresaveSettingsModel> modelProvider;

  public PresaveSettingsModule_ProvidePresaveSettingsModelFactory(PresaveSettingsModule module,
      Provider<PresaveSettingsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PresaveSettingsContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static PresaveSettingsContract.Model provideInstance(PresaveSettingsModule module,
      Provider<PresaveSettingsModel> modelProvider) {
    // The model is obtained before the module method runs, so a failure while constructing it is
    // thrown from this line.
    return proxyProvidePresaveSettingsModel(module, modelProvider.get());
  }

  public static PresaveSettingsModule_ProvidePresaveSettingsModelFactory create(
      PresaveSettingsModule module, Provider<PresaveSettingsModel> modelProvider) {
    return new PresaveSettingsModule_ProvidePresaveSettingsModelFactory(module, modelProvider);
  }

  public static PresaveSettingsContract.Model proxyProvidePresaveSettingsModel(
      PresaveSettingsModule instance, PresaveSettingsModel model) {
    // A null from providePresaveSettingsModel triggers a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePresaveSettingsModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
