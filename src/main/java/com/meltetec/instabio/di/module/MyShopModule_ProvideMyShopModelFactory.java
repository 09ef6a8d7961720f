/*
 * Supplies MyShopContract.Model by resolving modelProvider to a MyShopModel, passing it through
 * the module's provideMyShopModel and refusing a null result. The module and provider fields are
 * set once in the constructor and read on every get(). create offers the same construction as a
 * static call.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.MyShopContract;
import com.meltetec.instabio.mvp.model.MyShopModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyShopModule_ProvideMyShopModelFactory implements Factory<MyShopContract.Model> {
  private final MyShopModule module;

  private final Provider<MyShopModel> modelProvider;

  public MyShopModule_ProvideMyShopModelFactory(MyShopModule module,
      Provider<MyShopModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyShopContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static MyShopContract.Model provideInstance(MyShopModule module,
      Provider<MyShopModel> modelProvider) {
    // The provider is resolved before the module method runs, so a failure in building MyShopModel
    // surfaces here.
    return proxyProvideMyShopModel(module, modelProvider.get());
  }

  public static MyShopModule_ProvideMyShopModelFactory create(MyShopModule module,
      Provider<MyShopModel> modelProvider) {
    return new MyShopModule_ProvideMyShopModelFactory(module, modelProvider);
  }

  public static MyShopContract.Model proxyProvideMyShopModel(MyShopModule instance,
      MyShopModel model) {
    return Preconditions.checkNotNull(instance.provideMyShopModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
