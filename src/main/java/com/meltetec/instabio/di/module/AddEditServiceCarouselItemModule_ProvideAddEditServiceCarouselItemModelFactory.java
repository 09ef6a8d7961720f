/*
 * Builds AddEditServiceCarouselItemContract.Model in two steps: a concrete
 * AddEditServiceCarouselItemModel is drawn from the injected provider, then handed to the module's
 * provider method, whose result is returned after a null check. The static create and
 * provideInstance helpers let callers make the factory or get an instance without holding one.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.AddEditServiceCarouselItemContract;
import com.meltetec.instabio.mvp.model.AddEditServiceCarouselItemModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddEditServiceCarouselItemModule_ProvideAddEditServiceCarouselItemModelFactory implements Factory<AddEditServiceCarouselItemContract.Model> {
  private final AddEditServiceCarouselItemModule module;

  /**
   * Read afresh on every get(), so the lifetime of the concrete model is set by whatever supplies
   * this provider, not by this class.
   */
  private final Provider<AddEditServiceCarouselItemModel> modelProvider;

  public AddEditServiceCarouselItemModule_ProvideAddEditServiceCarouselItemModelFactory(
      AddEditServiceCarouselItemModule module,
      Provider<AddEditServiceCarouselItemModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddEditServiceCarouselItemContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  /**
   * The concrete model is fetched before the module method runs, so an exception from
   * modelProvider.get() surfaces before the module is touched.
   */
  public static AddEditServiceCarouselItemContract.Model provideInstance(
      AddEditServiceCarouselItemModule module,
      Provider<AddEditServiceCarouselItemModel> modelProvider) {
    return proxyProvideAddEditServiceCarouselItemModel(module, modelProvider.get());
  }

  public static AddEditServiceCarouselItemModule_ProvideAddEditServiceCarouselItemModelFactory create(
      AddEditServiceCarouselItemModule module,
      Provider<AddEditServiceCarouselItemModel> modelProvider) {
    return new AddEditServiceCarouselItemModule_ProvideAddEditServiceCarouselItemModelFactory(module, modelProvider);
  }

  public static AddEditServiceCarouselItemContract.Model proxyProvideAddEditServiceCarouselItemModel(
      AddEditServiceCarouselItemModule instance, AddEditServiceCarouselItemModel model) {
    // Throws NullPointerException with this message when the module's method yields null.
    return Preconditions.checkNotNull(instance.provideAddEditServiceCarouselItemModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
