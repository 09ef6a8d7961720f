/*
 * Supplies CommonTemplateListContract.Model by calling
 * CommonTemplateListModule.provideCommonTemplateListModel on a CommonTemplateListModel taken from
 * a Provider. get() passes the stored module and provider to provideInstance. That method resolves
 * the model and hands it to proxyProvideCommonTemplateListModel, which makes the call and the null
 * check. Nothing is cached, so every get() repeats the whole path.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.CommonTemplateListContract;
import com.meltetec.instabio.mvp.model.CommonTemplateListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonTemplateListModule_ProvideCommonTemplateListModelFactory implements Factory<CommonTemplateListContract.Model> {
  private final CommonTemplateListModule module;

  /**
   * Consulted once per get(). Whether repeated calls share one model depends on this provider's
   * scoping.
   */
  private final Provider<CommonTemplateListModel> modelProvider;

  public CommonTemplateListModule_ProvideCommonTemplateListModelFactory(
      CommonTemplateListModule module, Provider<CommonTemplateListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommonTemplateListContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static CommonTemplateListContract.Model provideInstance(
      CommonTemplateListModule module, Provider<CommonTemplateListModel> modelProvider) {
    return proxyProvideCommonTemplateListModel(module, modelProvider.get());
  }

  public static CommonTemplateListModule_ProvideCommonTemplateListModelFactory create(
      CommonTemplateListModule module, Provider<CommonTemplateListModel> modelProvider) {
    return new CommonTemplateListModule_ProvideCommonTemplateListModelFactory(module, modelProvider);
  }

  public static CommonTemplateListContract.Model proxyProvideCommonTemplateListModel(
      CommonTemplateListModule instance, CommonTemplateListModel model) {
    // A null from the module method fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideCommonTemplateListModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
