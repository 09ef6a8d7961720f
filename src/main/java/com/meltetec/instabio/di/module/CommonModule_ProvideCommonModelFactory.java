/*
 * Supplies CommonContract.Model by taking a CommonModel from its provider and passing it to the
 * module's provideCommonModel method. get() runs through provideInstance to the static proxy, so
 * all paths end in one null check. Nothing is cached, so each get() repeats the provider lookup
 * and the module call.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.CommonContract;
import com.meltetec.instabio.mvp.model.CommonModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideCommonModelFactory implements Factory<CommonContract.Model> {
  private final CommonModule module;

  private final Provider<CommonModel> modelProvider;

  public CommonModule_ProvideCommonModelFactory(CommonModule module,
      Provider<CommonModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommonContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static CommonContract.Model provideInstance(CommonModule module,
      Provider<CommonModel> modelProvider) {
    return proxyProvideCommonModel(module, modelProvider.get());
  }

  public static CommonModule_ProvideCommonModelFactory create(CommonModule module,
      Provider<CommonModel> modelProvider) {
    return new CommonModule_ProvideCommonModelFactory(module, modelProvider);
  }

  public static CommonContract.Model proxyProvideCommonModel(CommonModule instance,
      CommonModel model) {
    // A null return raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCommonModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
