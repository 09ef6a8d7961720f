/*
 * Turns a MyStarredTemplateListModule into a provider of MyStarredTemplateListContract.View.
 * get(), provideInstance and proxyProvideMyStarredTemplateListView forward in that order to the
 * module's provideMyStarredTemplateListView.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.MyStarredTemplateListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyStarredTemplateListModule_ProvideMyStarredTemplateListViewFactory implements Factory<MyStarredTemplateListContract.View> {
  private final MyStarredTemplateListModule module;

  public MyStarredTemplateListModule_ProvideMyStarredTemplateListViewFactory(
      MyStarredTemplateListModule module) {
    this.module = module;
  }

  @Override
  public MyStarredTemplateListContract.View get() {
    return provideInstance(module);
  }

  /**
   * Static form of get(): it needs only the module, so a caller can obtain the view without
   * constructing a factory.
   */
  public static MyStarredTemplateListContract.View provideInstance(
      MyStarredTemplateListModule module) {
    return proxyProvideMyStarredTemplateListView(module);
  }

  public static MyStarredTemplateListModule_ProvideMyStarredTemplateListViewFactory create(
      MyStarredTemplateListModule module) {
    return new MyStarredTemplateListModule_ProvideMyStarredTemplateListViewFactory(module);
  }

  public static MyStarredTemplateListContract.View proxyProvideMyStarredTemplateListView(
      MyStarredTemplateListModule instance) {
    // A null view fails here with a NullPointerException and this message, so the caller gets
    // either a view or an exception.
    return Preconditions.checkNotNull(instance.provideMyStarredTemplateListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
