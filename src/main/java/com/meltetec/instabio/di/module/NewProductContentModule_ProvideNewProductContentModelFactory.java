/*
 * Builds NewProductContentContract.Model by resolving modelProvider to a NewProductContentModel
 * and handing it to the module's provideNewProductContentModel, rejecting a null result. get() and
 * the static provideInstance share one path, so code holding only the module and provider gets the
 * same value as code holding a factory.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.NewProductContentContract;
import com.meltetec.instabio.mvp.model.NewProductContentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewProductContentModule_ProvideNewProductContentModelFactory implements Factory<NewProductContentContract.Model> {
  private final NewProductContentModule module;

  /**
   * Final and set once in the constructor, like module.
   */
  private final Provider<NewProductContentModel> modelProvider;

  public NewProductContentModule_ProvideNewProductContentModelFactory(
      NewProductContentModule module, Provider<NewProductContentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NewProductContentContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static NewProductContentContract.Model provideInstance(NewProductContentModule module,
      Provider<NewProductContentModel> modelProvider) {
    // The provider is read on every call, before the module method runs; this class keeps neither
    // the model nor the result.
    return proxyProvideNewProductContentModel(module, modelProvider.get());
  }

  public static NewProductContentModule_ProvideNewProductContentModelFactory create(
      NewProductContentModule module, Provider<NewProductContentModel> modelProvider) {
    return new NewProductContentModule_ProvideNewProductContentModelFactory(module, modelProvider);
  }

  public static NewProductContentContract.Model proxyProvideNewProductContentModel(
      NewProductContentModule instance, NewProductContentModel model) {
    return Preconditions.checkNotNull(instance.provideNewProductContentModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
