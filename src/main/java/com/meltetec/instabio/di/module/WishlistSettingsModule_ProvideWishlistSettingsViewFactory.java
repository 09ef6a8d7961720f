/*
 * Supplies the wishlist settings View by asking WishlistSettingsModule for it on each get() call,
 * through provideInstance and the proxy method, without caching the result.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.WishlistSettingsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WishlistSettingsModule_ProvideWishlistSettingsViewFactory implements Factory<WishlistSettingsContract.View> {
  private final WishlistSettingsModule module;

  public WishlistSettingsModule_ProvideWishlistSettingsViewFactory(WishlistSettingsModule module) {
    this.module = module;
  }

  @Override
  public WishlistSettingsContract.View get() {
    return provideInstance(module);
  }

  public static WishlistSettingsContract.View provideInstance(WishlistSettingsModule module) {
    return proxyProvideWishlistSettingsView(module);
  }

  public static WishlistSettingsModule_ProvideWishlistSettingsViewFactory create(
      WishlistSettingsModule module) {
    return new WishlistSettingsModule_ProvideWishlistSettingsViewFactory(module);
  }

  public static WishlistSettingsContract.View proxyProvideWishlistSettingsView(
      WishlistSettingsModule instance) {
    // A null View from the module makes checkNotNull throw a NullPointerException with this
    // message, so no caller receives null.
    return Preconditions.checkNotNull(instance.provideWishlistSettingsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
