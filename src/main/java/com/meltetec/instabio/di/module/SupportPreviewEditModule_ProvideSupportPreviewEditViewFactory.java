/*
 * Supplies the support-preview-edit screen's View. get() goes through provideInstance to the
 * proxy, which asks the held module for its View. The proxy rejects null before returning, and
 * create builds the factory for a given module.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.SupportPreviewEditContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SupportPreviewEditModule_ProvideSupportPreviewEditViewFactory implements Factory<SupportPreviewEditContract.View> {
  private final SupportPreviewEditModule module;

  public SupportPreviewEditModule_ProvideSupportPreviewEditViewFactory(
      SupportPreviewEditModule module) {
    this.module = module;
  }

  @Override
  public SupportPreviewEditContract.View get() {
    return provideInstance(module);
  }

  public static SupportPreviewEditContract.View provideInstance(SupportPreviewEditModule module) {
    return proxyProvideSupportPreviewEditView(module);
  }

  public static SupportPreviewEditModule_ProvideSupportPreviewEditViewFactory create(
      SupportPreviewEditModule module) {
    return new SupportPreviewEditModule_ProvideSupportPreviewEditViewFactory(module);
  }

  /**
   * Proxies {@link SupportPreviewEditModule#provideSupportPreviewEditView()}.
   */
  public static SupportPreviewEditContract.View proxyProvideSupportPreviewEditView(
      SupportPreviewEditModule instance) {
    // Null from the module causes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideSupportPreviewEditView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
