/*
 * Returns AddEditTikTokShopItemContract.View by calling the held module and rejecting null. get(),
 * provideInstance and the proxy method pass the same module down one chain.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.AddEditTikTokShopItemContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddEditTikTokShopItemModule_ProvideAddEditTikTokShopItemViewFactory implements Factory<AddEditTikTokShopItemContract.View> {
  private final AddEditTikTokShopItemModule module;

  public AddEditTikTokShopItemModule_ProvideAddEditTikTokShopItemViewFactory(
      AddEditTikTokShopItemModule module) {
    this.module = module;
  }

  /**
   * No result is remembered, so each request calls the module method again.
   */
  @Override
  public AddEditTikTokShopItemContract.View get() {
    return provideInstance(module);
  }

  public static AddEditTikTokShopItemContract.View provideInstance(
      AddEditTikTokShopItemModule module) {
    return proxyProvideAddEditTikTokShopItemView(module);
  }

  public static AddEditTikTokShopItemModule_ProvideAddEditTikTokShopItemViewFactory create(
      AddEditTikTokShopItemModule module) {
    return new AddEditTikTokShopItemModule_ProvideAddEditTikTokShopItemViewFactory(module);
  }

  public static AddEditTikTokShopItemContract.View proxyProvideAddEditTikTokShopItemView(
      AddEditTikTokShopItemModule instance) {
    // A null View throws NullPointerException with this message at injection time.
    return Preconditions.checkNotNull(instance.provideAddEditTikTokShopItemView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
