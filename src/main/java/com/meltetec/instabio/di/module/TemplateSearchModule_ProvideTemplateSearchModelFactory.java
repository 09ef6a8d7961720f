/*
 * Provides the template-search Model by drawing a TemplateSearchModel from the injected provider
 * and passing it to the module's provide method. get() uses the static provideInstance, which
 * resolves the provider and calls the static proxy. The proxy returns the module's result and
 * throws a NullPointerException when it is null.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.TemplateSearchContract;
import com.meltetec.instabio.mvp.model.TemplateSearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TemplateSearchModule_ProvideTemplateSearchModelFactory implements Factory<TemplateSearchContract.Model> {
  private final TemplateSearchModule module;

  /**
   * Queried on each get(), so whether the model is shared depends on the provider's scoping.
   */
  private final Provider<TemplateSearchModel> modelProvider;

  public TemplateSearchModule_ProvideTemplateSearchModelFactory(TemplateSearchModule module,
      Provider<TemplateSearchModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TemplateSearchContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static TemplateSearchContract.Model provideInstance(TemplateSearchModule module,
      Provider<TemplateSearchModel> modelProvider) {
    // Resolving the provider first means a failure to build the model stops here, before the
    // module runs.
    return proxyProvideTemplateSearchModel(module, modelProvider.get());
  }

  public static TemplateSearchModule_ProvideTemplateSearchModelFactory create(
      TemplateSearchModule module, Provider<TemplateSearchModel> modelProvider) {
    return new TemplateSearchModule_ProvideTemplateSearchModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link TemplateSearchModule#provideTemplateSearchModel(TemplateSearchModel)}.
   */
  public static TemplateSearchContract.Model proxyProvideTemplateSearchModel(
      TemplateSearchModule instance, TemplateSearchModel model) {
    // Null from the module is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideTemplateSearchModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
