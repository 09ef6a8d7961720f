/*
 * Supplies PopularTemplateContract.Model for injection. Each get() obtains a PopularTemplateModel
 * from modelProvider, feeds it to module.providePopularTemplateModel, and returns the result after
 * a null check. create and the static proxy offer the same steps without calling get().
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.PopularTemplateContract;
import com.meltetec.instabio.mvp.model.PopularTemplateModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PopularTemplateModule_ProvidePopularTemplateModelFactory implements Factory<PopularTemplateContract.Model> {
  private final PopularTemplateModule module;

  /**
   * Asked for a model on every get(); the factory keeps no copy, so any reuse comes from this
   * provider.
   */
  private final Provider<PopularTemplateModel> modelProvider;

  public PopularTemplateModule_ProvidePopularTemplateModelFactory(PopularTemplateModule module,
      Provider<PopularTemplateModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PopularTemplateContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static PopularTemplateContract.Model provideInstance(PopularTemplateModule module,
      Provider<PopularTemplateModel> modelProvider) {
    // modelProvider.get() runs before the module method, so errors raised while constructing the
    // model appear at this call.
    return proxyProvidePopularTemplateModel(module, modelProvider.get());
  }

  public static PopularTemplateModule_ProvidePopularTemplateModelFactory create(
      PopularTemplateModule module, Provider<PopularTemplateModel> modelProvider) {
    return new PopularTemplateModule_ProvidePopularTemplateModelFactory(module, modelProvider);
  }

  public static PopularTemplateContract.Model proxyProvidePopularTemplateModel(
      PopularTemplateModule instance, PopularTemplateModel model) {
    // Enforces the non-null rule: a null from providePopularTemplateModel raises a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePopularTemplateModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
