/*
 * Builds a MusicSettingsContract.Model by pulling a MusicSettingsModel from modelProvider and
 * handing it to the module's provideMusicSettingsModel. get() forwards to the static
 * provideInstance, which resolves the provider and calls proxyProvideMusicSettingsModel. The
 * static path lets a caller obtain the value without holding a factory.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.MusicSettingsContract;
import com.meltetec.instabio.mvp.model.MusicSettingsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MusicSettingsModule_ProvideMusicSettingsModelFactory implements Factory<MusicSettingsContract.Model> {
  private final MusicSettingsModule module;

  /**
   * Asked once per get() call; the factory keeps no reference to what it returns.
   */
  private final Provider<MusicSettingsModel> modelProvider;

  public MusicSettingsModule_ProvideMusicSettingsModelFactory(MusicSettingsModule module,
      Provider<MusicSettingsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MusicSettingsContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static MusicSettingsContract.Model provideInstance(MusicSettingsModule module,
      Provider<MusicSettingsModel> modelProvider) {
    return proxyProvideMusicSettingsModel(module, modelProvider.get());
  }

  public static MusicSettingsModule_ProvideMusicSettingsModelFactory create(
      MusicSettingsModule module, Provider<MusicSettingsModel> modelProvider) {
    return new MusicSettingsModule_ProvideMusicSettingsModelFactory(module, modelProvider);
  }

  public static MusicSettingsContract.Model proxyProvideMusicSettingsModel(
      MusicSettingsModule instance, MusicSettingsModel model) {
    // A null from the module method is rejected here with a NullPointerException, while the model
    // argument is passed on as received.
    return Preconditions.checkNotNull(instance.provideMusicSettingsModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
