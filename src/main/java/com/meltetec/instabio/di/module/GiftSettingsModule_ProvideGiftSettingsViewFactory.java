/*
 * Hands Dagger the gift settings view. get goes through provideInstance to the proxy method, which
 * asks the stored module for its view each time.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.GiftSettingsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GiftSettingsModule_ProvideGiftSettingsViewFactory implements Factory<GiftSettingsContract.View> {
  private final GiftSettingsModule module;

  public GiftSettingsModule_ProvideGiftSettingsViewFactory(GiftSettingsModule module) {
    this.module = module;
  }

  @Override
  public GiftSettingsContract.View get() {
    return provideInstance(module);
  }

  public static GiftSettingsContract.View provideInstance(GiftSettingsModule module) {
    return proxyProvideGiftSettingsView(module);
  }

  public static GiftSettingsModule_ProvideGiftSettingsViewFactory create(
      GiftSettingsModule module) {
    return new GiftSettingsModule_ProvideGiftSettingsViewFactory(module);
  }

  public static GiftSettingsContract.View proxyProvideGiftSettingsView(GiftSettingsModule instance) {
    // Rejects a null view from the module with a NullPointerException, so injection fails early.
    return Preconditions.checkNotNull(instance.provideGiftSettingsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
