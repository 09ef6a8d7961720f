/*
 * Supplies the Zapier webhook View by calling ZapierWebhookModule on each get(), through
 * provideInstance and the proxy method, with no caching.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.ZapierWebhookContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZapierWebhookModule_ProvideZapierWebhookViewFactory implements Factory<ZapierWebhookContract.View> {
  private final ZapierWebhookModule module;

  public ZapierWebhookModule_ProvideZapierWebhookViewFactory(ZapierWebhookModule module) {
    this.module = module;
  }

  @Override
  public ZapierWebhookContract.View get() {
    return provideInstance(module);
  }

  public static ZapierWebhookContract.View provideInstance(ZapierWebhookModule module) {
    return proxyProvideZapierWebhookView(module);
  }

  public static ZapierWebhookModule_ProvideZapierWebhookViewFactory create(
      ZapierWebhookModule module) {
    return new ZapierWebhookModule_ProvideZapierWebhookViewFactory(module);
  }

  public static ZapierWebhookContract.View proxyProvideZapierWebhookView(
      ZapierWebhookModule instance) {
    // checkNotNull throws a NullPointerException with this message if the module returns a null
    // View.
    return Preconditions.checkNotNull(instance.provideZapierWebhookView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
