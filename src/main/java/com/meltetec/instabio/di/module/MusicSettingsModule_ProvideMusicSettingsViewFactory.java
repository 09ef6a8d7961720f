/*
 * Wraps a MusicSettingsModule as a provider of MusicSettingsContract.View: get() calls
 * provideInstance, which calls proxyProvideMusicSettingsView, which calls the module's
 * provideMusicSettingsView. Nothing is cached, so the module decides whether repeated calls share
 * a view.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.MusicSettingsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MusicSettingsModule_ProvideMusicSettingsViewFactory implements Factory<MusicSettingsContract.View> {
  private final MusicSettingsModule module;

  public MusicSettingsModule_ProvideMusicSettingsViewFactory(MusicSettingsModule module) {
    // A null module is stored as is, and the failure shows up as a NullPointerException on the
    // first get().
    this.module = module;
  }

  @Override
  public MusicSettingsContract.View get() {
    return provideInstance(module);
  }

  public static MusicSettingsContract.View provideInstance(MusicSettingsModule module) {
    return proxyProvideMusicSettingsView(module);
  }

  public static MusicSettingsModule_ProvideMusicSettingsViewFactory create(
      MusicSettingsModule module) {
    return new MusicSettingsModule_ProvideMusicSettingsViewFactory(module);
  }

  public static MusicSettingsContract.View proxyProvideMusicSettingsView(
      MusicSettingsModule instance) {
    return Preconditions.checkNotNull(instance.provideMusicSettingsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
