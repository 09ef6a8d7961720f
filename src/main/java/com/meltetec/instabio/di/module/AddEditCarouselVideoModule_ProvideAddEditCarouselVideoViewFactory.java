/*
 * Dagger factory supplying AddEditCarouselVideoContract.View from the module's
 * provideAddEditCarouselVideoView(); get(), provideInstance() and the proxy method form one chain,
 * so each call to get() asks the module again.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.AddEditCarouselVideoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddEditCarouselVideoModule_ProvideAddEditCarouselVideoViewFactory implements Factory<AddEditCarouselVideoContract.View> {
  private final AddEditCarouselVideoModule module;

  public AddEditCarouselVideoModule_ProvideAddEditCarouselVideoViewFactory(
      AddEditCarouselVideoModule module) {
    this.module = module;
  }

  @Override
  public AddEditCarouselVideoContract.View get() {
    return provideInstance(module);
  }

  public static AddEditCarouselVideoContract.View provideInstance(AddEditCarouselVideoModule module) {
    return proxyProvideAddEditCarouselVideoView(module);
  }

  public static AddEditCarouselVideoModule_ProvideAddEditCarouselVideoViewFactory create(
      AddEditCarouselVideoModule module) {
    return new AddEditCarouselVideoModule_ProvideAddEditCarouselVideoViewFactory(module);
  }

  public static AddEditCarouselVideoContract.View proxyProvideAddEditCarouselVideoView(
      AddEditCarouselVideoModule instance) {
    // The module's view must be non-null; otherwise this throws NullPointerException with the
    // given message, surfacing during injection.
    return Preconditions.checkNotNull(instance.provideAddEditCarouselVideoView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
