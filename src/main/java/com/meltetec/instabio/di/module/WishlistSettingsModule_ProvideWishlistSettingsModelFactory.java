/*
 * Supplies the wishlist settings Model. get() pulls a WishlistSettingsModel from modelProvider,
 * passes it to the module's provide method, and returns whatever the module gives back once it is
 * checked for null.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.WishlistSettingsContract;
import com.meltetec.instabio.mvp.model.WishlistSettingsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WishlistSettingsModule_ProvideWishlistSettingsModelFactory implements Factory<WishlistSettingsContract.Model> {
  private final WishlistSettingsModule module;

  /**
   * Called once per get(). Whether each call yields a new model or a shared one is decided by the
   * Provider's binding, not by this class.
   */
  private final Provider<WishlistSettingsModel> modelProvider;

  public WishlistSettingsModule_ProvideWishlistSettingsModelFactory(
      WishlistSettingsModule module, Provider<WishlistSettingsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WishlistSettingsContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static WishlistSettingsContract.Model provideInstance(WishlistSettingsModule module,
      Provider<WishlistSettingsModel> modelProvider) {
    // The provider is resolved before the module method is called.
    return proxyProvideWishlistSettingsModel(module, modelProvider.get());
  }

  public static WishlistSettingsModule_ProvideWishlistSettingsModelFactory create(
      WishlistSettingsModule module, Provider<WishlistSettingsModel> modelProvider) {
    return new WishlistSettingsModule_ProvideWishlistSettingsModelFactory(module, modelProvider);
  }

  public static WishlistSettingsContract.Model proxyProvideWishlistSettingsModel(
      WishlistSettingsModule instance, WishlistSettingsModel model) {
    // If provideWishlistSettingsModel returns null, checkNotNull throws a NullPointerException
    // with this message rather than handing null to the caller.
    return Preconditions.checkNotNull(instance.provideWishlistSettingsModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
