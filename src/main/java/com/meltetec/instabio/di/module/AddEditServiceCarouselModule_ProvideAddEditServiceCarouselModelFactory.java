/*
 * Produces AddEditServiceCarouselContract.Model by taking an AddEditServiceCarouselModel from the
 * provider and passing it through the module's provider method. The factory keeps only the module
 * and the provider. Each get() repeats both steps, and a null result is rejected.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.AddEditServiceCarouselContract;
import com.meltetec.instabio.mvp.model.AddEditServiceCarouselModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddEditServiceCarouselModule_ProvideAddEditServiceCarouselModelFactory implements Factory<AddEditServiceCarouselContract.Model> {
  private final AddEditServiceCarouselModule module;

  /**
   * Queried on each get(); its own binding decides whether the concrete model is new or shared.
   */
  private final Provider<AddEditServiceCarouselModel> modelProvider;

  public AddEditServiceCarouselModule_ProvideAddEditServiceCarouselModelFactory(
      AddEditServiceCarouselModule module, Provider<AddEditServiceCarouselModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddEditServiceCarouselContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static AddEditServiceCarouselContract.Model provideInstance(
      AddEditServiceCarouselModule module, Provider<AddEditServiceCarouselModel> modelProvider) {
    // modelProvider.get() runs first, so its failures propagate before the module method is
    // called.
    return proxyProvideAddEditServiceCarouselModel(module, modelProvider.get());
  }

  public static AddEditServiceCarouselModule_ProvideAddEditServiceCarouselModelFactory create(
      AddEditServiceCarouselModule module, Provider<AddEditServiceCarouselModel> modelProvider) {
    return new AddEditServiceCarouselModule_ProvideAddEditServiceCarouselModelFactory(module, modelProvider);
  }

  public static AddEditServiceCarouselContract.Model proxyProvideAddEditServiceCarouselModel(
      AddEditServiceCarouselModule instance, AddEditServiceCarouselModel model) {
    // Raises NullPointerException with this message on a null from the module.
    return Preconditions.checkNotNull(instance.provideAddEditServiceCarouselModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
