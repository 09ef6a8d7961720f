/*
 * Produces MyStarredTemplateListContract.Model from a MyStarredTemplateListModel. Each get()
 * resolves modelProvider and hands the result to the module's provideMyStarredTemplateListModel
 * through proxyProvideMyStarredTemplateListModel, returning it only if non-null. Both fields are
 * final and set once, and the factory stores nothing it returns.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.MyStarredTemplateListContract;
import com.meltetec.instabio.mvp.model.MyStarredTemplateListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyStarredTemplateListModule_ProvideMyStarredTemplateListModelFactory implements Factory<MyStarredTemplateListContract.Model> {
  private final MyStarredTemplateListModule module;

  /**
   * Resolved afresh on every request; this factory applies no scoping of its own, so sharing
   * depends on the provider's binding.
   */
  private final Provider<MyStarredTemplateListModel> modelProvider;

  public MyStarredTemplateListModule_ProvideMyStarredTemplateListModelFactory(
      MyStarredTemplateListModule module, Provider<MyStarredTemplateListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyStarredTemplateListContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static MyStarredTemplateListContract.Model provideInstance(
      MyStarredTemplateListModule module,
      Provider<MyStarredTemplateListModel> modelProvider) {
    return proxyProvideMyStarredTemplateListModel(module, modelProvider.get());
  }

  public static MyStarredTemplateListModule_ProvideMyStarredTemplateListModelFactory create(
      MyStarredTemplateListModule module, Provider<MyStarredTemplateListModel> modelProvider) {
    return new MyStarredTemplateListModule_ProvideMyStarredTemplateListModelFactory(module, modelProvider);
  }

  public static MyStarredTemplateListContract.Model proxyProvideMyStarredTemplateListModel(
      MyStarredTemplateListModule instance, MyStarredTemplateListModel model) {
    // If the module method returns null, checkNotNull throws a NullPointerException carrying this
    // text instead of returning.
    return Preconditions.checkNotNull(instance.provideMyStarredTemplateListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
