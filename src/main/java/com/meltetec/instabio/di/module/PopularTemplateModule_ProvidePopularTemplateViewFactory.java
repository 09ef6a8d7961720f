/*
 * Supplies PopularTemplateContract.View by delegating each get() to
 * module.providePopularTemplateView. The module given at construction is the factory's only state.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.PopularTemplateContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PopularTemplateModule_ProvidePopularTemplateViewFactory implements Factory<PopularTemplateContract.View> {
  private final PopularTemplateModule module;

  public PopularTemplateModule_ProvidePopularTemplateViewFactory(PopularTemplateModule module) {
    this.module = module;
  }

  @Override
  public PopularTemplateContract.View get() {
    return provideInstance(module);
  }

  public static PopularTemplateContract.View provideInstance(PopularTemplateModule module) {
    // Both get() and direct static callers end up here, so they share the null check that follows.
    return proxyProvidePopularTemplateView(module);
  }

  public static PopularTemplateModule_ProvidePopularTemplateViewFactory create(
      PopularTemplateModule module) {
    return new PopularTemplateModule_ProvidePopularTemplateViewFactory(module);
  }

  public static PopularTemplateContract.View proxyProvidePopularTemplateView(
      PopularTemplateModule instance) {
    // A null view from the module is reported as a NullPointerException with this message rather
    // than being returned.
    return Preconditions.checkNotNull(instance.providePopularTemplateView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
