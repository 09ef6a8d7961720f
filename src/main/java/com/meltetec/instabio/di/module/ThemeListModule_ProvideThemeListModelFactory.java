/*
 * Provides the theme-list Model by taking a ThemeListModel from the injected provider and running
 * it through the module's provideThemeListModel. get() delegates to the static provideInstance,
 * which resolves the provider and calls the static proxy. That method returns the module's result
 * and throws a NullPointerException if the result is null.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.ThemeListContract;
import com.meltetec.instabio.mvp.model.ThemeListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ThemeListModule_ProvideThemeListModelFactory implements Factory<ThemeListContract.Model> {
  private final ThemeListModule module;

  /**
   * Asked for a model on each get(); caching, if any, comes from how the provider was wrapped.
   */
  private final Provider<ThemeListModel> modelProvider;

  public ThemeListModule_ProvideThemeListModelFactory(ThemeListModule module,
      Provider<ThemeListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ThemeListContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static ThemeListContract.Model provideInstance(ThemeListModule module,
      Provider<ThemeListModel> modelProvider) {
    // The provider is resolved before the module is called, so the module only ever receives a
    // built model.
    return proxyProvideThemeListModel(module, modelProvider.get());
  }

  public static ThemeListModule_ProvideThemeListModelFactory create(ThemeListModule module,
      Provider<ThemeListModel> modelProvider) {
    return new ThemeListModule_ProvideThemeListModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link ThemeListModule#provideThemeListModel(ThemeListModel)}.
   */
  public static ThemeListContract.Model proxyProvideThemeListModel(ThemeListModule instance,
      ThemeListModel model) {
    // The module returns its argument, so a null here would come from the provider; either way
    // checkNotNull throws with this message.
    return Preconditions.checkNotNull(instance.provideThemeListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
