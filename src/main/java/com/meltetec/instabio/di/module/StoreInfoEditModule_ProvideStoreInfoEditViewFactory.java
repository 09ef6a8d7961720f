/*
 * Dagger factory that returns the view held by a StoreInfoEditModule, passing through get,
 * provideInstance and proxyProvideStoreInfoEditView in turn, with no state beyond the module
 * reference.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.StoreInfoEditContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreInfoEditModule_ProvideStoreInfoEditViewFactory implements Factory<StoreInfoEditContract.View> {
  private final StoreInfoEditModule module;

  public StoreInfoEditModule_ProvideStoreInfoEditViewFactory(StoreInfoEditModule module) {
    this.module = module;
  }

  @Override
  public StoreInfoEditContract.View get() {
    return provideInstance(module);
  }

  public static StoreInfoEditContract.View provideInstance(StoreInfoEditModule module) {
    return proxyProvideStoreInfoEditView(module);
  }

  public static StoreInfoEditModule_ProvideStoreInfoEditViewFactory create(
      StoreInfoEditModule module) {
    return new StoreInfoEditModule_ProvideStoreInfoEditViewFactory(module);
  }

  public static StoreInfoEditContract.View proxyProvideStoreInfoEditView(
      StoreInfoEditModule instance) {
    // A module constructed with a null view is accepted by its constructor, but this call rejects
    // it, with the message shown, the moment the view is requested.
    return Preconditions.checkNotNull(instance.provideStoreInfoEditView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
