/*
 * Supplies CarouselBasicInfoContract.Model by pulling a CarouselBasicInfoModel from the provider
 * and passing it to the module's provideCarouselBasicInfoModel method. Both fields are fixed at
 * construction, and create() is only a static way to call the constructor. get() goes through
 * provideInstance to the static proxy, so every path ends in the same null check. No value is
 * stored, so repeated get() calls repeat the provider lookup and the module call.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.CarouselBasicInfoContract;
import com.meltetec.instabio.mvp.model.CarouselBasicInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CarouselBasicInfoModule_ProvideCarouselBasicInfoModelFactory implements Factory<CarouselBasicInfoContract.Model> {
  private final CarouselBasicInfoModule module;

  private final Provider<CarouselBasicInfoModel> modelProvider;

  public CarouselBasicInfoModule_ProvideCarouselBasicInfoModelFactory(
      CarouselBasicInfoModule module, Provider<CarouselBasicInfoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CarouselBasicInfoContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static CarouselBasicInfoContract.Model provideInstance(CarouselBasicInfoModule module,
      Provider<CarouselBasicInfoModel> modelProvider) {
    // The provider is asked first, so a failure building CarouselBasicInfoModel surfaces before
    // the module method runs.
    return proxyProvideCarouselBasicInfoModel(module, modelProvider.get());
  }

  public static CarouselBasicInfoModule_ProvideCarouselBasicInfoModelFactory create(
      CarouselBasicInfoModule module, Provider<CarouselBasicInfoModel> modelProvider) {
    return new CarouselBasicInfoModule_ProvideCarouselBasicInfoModelFactory(module, modelProvider);
  }

  public static CarouselBasicInfoContract.Model proxyProvideCarouselBasicInfoModel(
      CarouselBasicInfoModule instance, CarouselBasicInfoModel model) {
    // A null return becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideCarouselBasicInfoModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
