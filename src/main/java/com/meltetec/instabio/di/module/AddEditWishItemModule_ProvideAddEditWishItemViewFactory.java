/*
 * Supplies AddEditWishItemContract.View by delegating to the held module, with a null check on the
 * result. create and provideInstance give static routes to the same call.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.AddEditWishItemContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddEditWishItemModule_ProvideAddEditWishItemViewFactory implements Factory<AddEditWishItemContract.View> {
  private final AddEditWishItemModule module;

  public AddEditWishItemModule_ProvideAddEditWishItemViewFactory(AddEditWishItemModule module) {
    this.module = module;
  }

  /**
   * Each call reaches the module afresh; this factory keeps no View.
   */
  @Override
  public AddEditWishItemContract.View get() {
    return provideInstance(module);
  }

  public static AddEditWishItemContract.View provideInstance(AddEditWishItemModule module) {
    return proxyProvideAddEditWishItemView(module);
  }

  public static AddEditWishItemModule_ProvideAddEditWishItemViewFactory create(
      AddEditWishItemModule module) {
    return new AddEditWishItemModule_ProvideAddEditWishItemViewFactory(module);
  }

  public static AddEditWishItemContract.View proxyProvideAddEditWishItemView(
      AddEditWishItemModule instance) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAddEditWishItemView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
