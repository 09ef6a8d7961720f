/*
 * Supplies PurchaseContract.View by returning whatever view the held PurchaseModule was
 * constructed with, via provideInstance and proxyProvidePurchaseView.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.PurchaseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PurchaseModule_ProvidePurchaseViewFactory implements Factory<PurchaseContract.View> {
  /**
   * Holds the module whose stored view is returned.
   */
  private final PurchaseModule module;

  public PurchaseModule_ProvidePurchaseViewFactory(PurchaseModule module) {
    this.module = module;
  }

  @Override
  public PurchaseContract.View get() {
    return provideInstance(module);
  }

  public static PurchaseContract.View provideInstance(PurchaseModule module) {
    return proxyProvidePurchaseView(module);
  }

  public static PurchaseModule_ProvidePurchaseViewFactory create(PurchaseModule module) {
    return new PurchaseModule_ProvidePurchaseViewFactory(module);
  }

  public static PurchaseContract.View proxyProvidePurchaseView(PurchaseModule instance) {
    // If the module was built with a null view, every get throws a NullPointerException here
    // rather than injecting null.
    return Preconditions.checkNotNull(instance.providePurchaseView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
