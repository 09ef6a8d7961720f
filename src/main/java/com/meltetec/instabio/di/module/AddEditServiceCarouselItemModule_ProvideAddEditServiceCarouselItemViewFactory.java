/*
 * Supplies AddEditServiceCarouselItemContract.View from the held module. get(), provideInstance
 * and the proxy method form a straight chain ending in a null check, with no state beyond the
 * module reference.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.AddEditServiceCarouselItemContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddEditServiceCarouselItemModule_ProvideAddEditServiceCarouselItemViewFactory implements Factory<AddEditServiceCarouselItemContract.View> {
  private final AddEditServiceCarouselItemModule module;

  public AddEditServiceCarouselItemModule_ProvideAddEditServiceCarouselItemViewFactory(
      AddEditServiceCarouselItemModule module) {
    this.module = module;
  }

  /**
   * Each call asks the module again; repeated calls return the same View only if the module keeps
   * one.
   */
  @Override
  public AddEditServiceCarouselItemContract.View get() {
    return provideInstance(module);
  }

  public static AddEditServiceCarouselItemContract.View provideInstance(
      AddEditServiceCarouselItemModule module) {
    return proxyProvideAddEditServiceCarouselItemView(module);
  }

  public static AddEditServiceCarouselItemModule_ProvideAddEditServiceCarouselItemViewFactory create(
      AddEditServiceCarouselItemModule module) {
    return new AddEditServiceCarouselItemModule_ProvideAddEditServiceCarouselItemViewFactory(module);
  }

  public static AddEditServiceCarouselItemContract.View proxyProvideAddEditServiceCarouselItemView(
      AddEditServiceCarouselItemModule instance) {
    // If the module returns null, this throws NullPointerException carrying the message shown, so
    // a missing View fails at injection time.
    return Preconditions.checkNotNull(instance.provideAddEditServiceCarouselItemView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
