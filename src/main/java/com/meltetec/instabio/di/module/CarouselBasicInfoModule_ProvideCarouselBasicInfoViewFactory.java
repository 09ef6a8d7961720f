/*
 * Supplies CarouselBasicInfoContract.View from the module's provideCarouselBasicInfoView method,
 * which takes no arguments, so the module instance is the only state held. get() forwards to
 * provideInstance and then to the static proxy; the static methods let callers holding only the
 * module skip building a factory. Each call runs the module method again.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.CarouselBasicInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CarouselBasicInfoModule_ProvideCarouselBasicInfoViewFactory implements Factory<CarouselBasicInfoContract.View> {
  private final CarouselBasicInfoModule module;

  public CarouselBasicInfoModule_ProvideCarouselBasicInfoViewFactory(
      CarouselBasicInfoModule module) {
    this.module = module;
  }

  @Override
  public CarouselBasicInfoContract.View get() {
    return provideInstance(module);
  }

  public static CarouselBasicInfoContract.View provideInstance(CarouselBasicInfoModule module) {
    return proxyProvideCarouselBasicInfoView(module);
  }

  public static CarouselBasicInfoModule_ProvideCarouselBasicInfoViewFactory create(
      CarouselBasicInfoModule module) {
    return new CarouselBasicInfoModule_ProvideCarouselBasicInfoViewFactory(module);
  }

  public static CarouselBasicInfoContract.View proxyProvideCarouselBasicInfoView(
      CarouselBasicInfoModule instance) {
    // Rejects a null view with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideCarouselBasicInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
