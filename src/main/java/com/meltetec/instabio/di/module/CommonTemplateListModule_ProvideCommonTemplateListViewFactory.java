/*
 * Supplies CommonTemplateListContract.View by asking the stored CommonTemplateListModule for it.
 * Both get() and the static provideInstance end in proxyProvideCommonTemplateListView, so the null
 * check covers every route. create just wraps a module in a new factory.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.CommonTemplateListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonTemplateListModule_ProvideCommonTemplateListViewFactory implements Factory<CommonTemplateListContract.View> {
  private final CommonTemplateListModule module;

  public CommonTemplateListModule_ProvideCommonTemplateListViewFactory(CommonTemplateListModule module) {
    this.module = module;
  }

  @Override
  public CommonTemplateListContract.View get() {
    return provideInstance(module);
  }

  public static CommonTemplateListContract.View provideInstance(CommonTemplateListModule module) {
    return proxyProvideCommonTemplateListView(module);
  }

  public static CommonTemplateListModule_ProvideCommonTemplateListViewFactory create(
      CommonTemplateListModule module) {
    return new CommonTemplateListModule_ProvideCommonTemplateListViewFactory(module);
  }

  public static CommonTemplateListContract.View proxyProvideCommonTemplateListView(
      CommonTemplateListModule instance) {
    // The module's view is returned unchanged unless it is null, which raises a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideCommonTemplateListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
