/*
 * Supplies AddEditTikTokProductContract.View through the held module, with a null check at the
 * end. The static helpers mirror get() for callers that hold only the module.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.AddEditTikTokProductContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddEditTikTokProductModule_ProvideAddEditTikTokProductViewFactory implements Factory<AddEditTikTokProductContract.View> {
  private final AddEditTikTokProductModule module;

  public AddEditTikTokProductModule_ProvideAddEditTikTokProductViewFactory(
      AddEditTikTokProductModule module) {
    this.module = module;
  }

  /**
   * Goes back to the module on every call; this class keeps nothing besides the module.
   */
  @Override
  public AddEditTikTokProductContract.View get() {
    return provideInstance(module);
  }

  public static AddEditTikTokProductContract.View provideInstance(
      AddEditTikTokProductModule module) {
    return proxyProvideAddEditTikTokProductView(module);
  }

  public static AddEditTikTokProductModule_ProvideAddEditTikTokProductViewFactory create(
      AddEditTikTokProductModule module) {
    return new AddEditTikTokProductModule_ProvideAddEditTikTokProductViewFactory(module);
  }

  public static AddEditTikTokProductContract.View proxyProvideAddEditTikTokProductView(
      AddEditTikTokProductModule instance) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideAddEditTikTokProductView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
