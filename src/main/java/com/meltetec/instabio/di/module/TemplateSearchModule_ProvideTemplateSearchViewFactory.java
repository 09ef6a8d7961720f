/*
 * Supplies the template-search screen's View. get() calls provideInstance, which hands the stored
 * module to the proxy. The proxy returns the module's View after a null check, and create wraps a
 * module in a new factory.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.TemplateSearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TemplateSearchModule_ProvideTemplateSearchViewFactory implements Factory<TemplateSearchContract.View> {
  private final TemplateSearchModule module;

  public TemplateSearchModule_ProvideTemplateSearchViewFactory(TemplateSearchModule module) {
    this.module = module;
  }

  @Override
  public TemplateSearchContract.View get() {
    return provideInstance(module);
  }

  public static TemplateSearchContract.View provideInstance(TemplateSearchModule module) {
    return proxyProvideTemplateSearchView(module);
  }

  public static TemplateSearchModule_ProvideTemplateSearchViewFactory create(
      TemplateSearchModule module) {
    return new TemplateSearchModule_ProvideTemplateSearchViewFactory(module);
  }

  /**
   * Proxies {@link TemplateSearchModule#provideTemplateSearchView()}.
   */
  public static TemplateSearchContract.View proxyProvideTemplateSearchView(
      TemplateSearchModule instance) {
    // The module's View must be non-null; otherwise this throws with the given message.
    return Preconditions.checkNotNull(instance.provideTemplateSearchView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
