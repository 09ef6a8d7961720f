/*
 * Returns AddEditServiceCarouselContract.View by delegating to the held module and rejecting null.
 * create builds the factory, and provideInstance serves callers that hold only the module.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.AddEditServiceCarouselContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddEditServiceCarouselModule_ProvideAddEditServiceCarouselViewFactory implements Factory<AddEditServiceCarouselContract.View> {
  private final AddEditServiceCarouselModule module;

  public AddEditServiceCarouselModule_ProvideAddEditServiceCarouselViewFactory(
      AddEditServiceCarouselModule module) {
    this.module = module;
  }

  /**
   * No caching: the module method is called on every request.
   */
  @Override
  public AddEditServiceCarouselContract.View get() {
    return provideInstance(module);
  }

  public static AddEditServiceCarouselContract.View provideInstance(
      AddEditServiceCarouselModule module) {
    return proxyProvideAddEditServiceCarouselView(module);
  }

  public static AddEditServiceCarouselModule_ProvideAddEditServiceCarouselViewFactory create(
      AddEditServiceCarouselModule module) {
    return new AddEditServiceCarouselModule_ProvideAddEditServiceCarouselViewFactory(module);
  }

  public static AddEditServiceCarouselContract.View proxyProvideAddEditServiceCarouselView(
      AddEditServiceCarouselModule instance) {
    // A null View throws NullPointerException here with the given message.
    return Preconditions.checkNotNull(instance.provideAddEditServiceCarouselView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
