/*
 * Supplies PresaveSettingsContract.View by calling module.providePresaveSettingsView on each
 * get(). The module passed in at construction is the only state held here.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.PresaveSettingsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresaveSettingsModule_ProvidePresaveSettingsViewFactory implements Factory<PresaveSettingsContract.View> {
  private final PresaveSettingsModule module;

  public PresaveSettingsModule_ProvidePresaveSettingsViewFactory(PresaveSettingsModule module) {
    this.module = module;
  }

  @Override
  public PresaveSettingsContract.View get() {
    return provideInstance(module);
  }

  public static PresaveSettingsContract.View provideInstance(PresaveSettingsModule module) {
    // get() forwards here, so static callers and instance callers share the same null check below.
    return proxyProvidePresaveSettingsView(module);
  }

  public static PresaveSettingsModule_ProvidePresaveSettingsViewFactory create(
      PresaveSettingsModule module) {
    return new PresaveSettingsModule_ProvidePresaveSettingsViewFactory(module);
  }

  public static PresaveSettingsContract.View proxyProvidePresaveSettingsView(
      PresaveSettingsModule instance) {
    // A null view returned by the module becomes a NullPointerException with this message rather
    // than reaching the injection site.
    return Preconditions.checkNotNull(instance.providePresaveSettingsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
