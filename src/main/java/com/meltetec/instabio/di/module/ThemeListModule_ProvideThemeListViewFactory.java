/*
 * Supplies the theme list screen's view to Dagger by calling the module's provideThemeListView and
 * rejecting a null result. get, provideInstance and the proxy method form one chain, so each call
 * asks the module again and nothing is cached here.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.ThemeListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ThemeListModule_ProvideThemeListViewFactory implements Factory<ThemeListContract.View> {
  private final ThemeListModule module;

  public ThemeListModule_ProvideThemeListViewFactory(ThemeListModule module) {
    this.module = module;
  }

  @Override
  public ThemeListContract.View get() {
    return provideInstance(module);
  }

  public static ThemeListContract.View provideInstance(ThemeListModule module) {
    return proxyProvideThemeListView(module);
  }

  public static ThemeListModule_ProvideThemeListViewFactory create(ThemeListModule module) {
    return new ThemeListModule_ProvideThemeListViewFactory(module);
  }

  public static ThemeListContract.View proxyProvideThemeListView(ThemeListModule instance) {
    // If the module returns null, this throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(instance.provideThemeListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
