/*
 * Dagger factory producing AddEditCarouselVideoContract.Model by adapting
 * AddEditCarouselVideoModel through the module's provide method. Control runs get() to
 * provideInstance() to proxyProvideAddEditCarouselVideoModel(), which calls the module and
 * null-checks the result. The static variants take the module and provider explicitly, so a
 * component can use them without constructing the factory.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.AddEditCarouselVideoContract;
import com.meltetec.instabio.mvp.model.AddEditCarouselVideoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddEditCarouselVideoModule_ProvideAddEditCarouselVideoModelFactory implements Factory<AddEditCarouselVideoContract.Model> {
  private final AddEditCarouselVideoModule module;

  private final Provider<AddEditCarouselVideoModel> modelProvider;

  public AddEditCarouselVideoModule_ProvideAddEditCarouselVideoModelFactory(
      AddEditCarouselVideoModule module, Provider<AddEditCarouselVideoModel> modelProvider) {
    this.module = module;
    // The provider is held rather than resolved here, so the model is obtained at each get() and
    // follows the provider's own scope.
    this.modelProvider = modelProvider;
  }

  @Override
  public AddEditCarouselVideoContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static AddEditCarouselVideoContract.Model provideInstance(
      AddEditCarouselVideoModule module, Provider<AddEditCarouselVideoModel> modelProvider) {
    return proxyProvideAddEditCarouselVideoModel(module, modelProvider.get());
  }

  public static AddEditCarouselVideoModule_ProvideAddEditCarouselVideoModelFactory create(
      AddEditCarouselVideoModule module, Provider<AddEditCarouselVideoModel> modelProvider) {
    return new AddEditCarouselVideoModule_ProvideAddEditCarouselVideoModelFactory(module, modelProvider);
  }

  public static AddEditCarouselVideoContract.Model proxyProvideAddEditCarouselVideoModel(
      AddEditCarouselVideoModule instance, AddEditCarouselVideoModel model) {
    return Preconditions.checkNotNull(instance.provideAddEditCarouselVideoModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
