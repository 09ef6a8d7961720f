/*
 * Supplies the Zapier webhook Model. get() obtains a ZapierWebhookModel from modelProvider, gives
 * it to the module's provide method, and returns the result after checkNotNull confirms it is not
 * null.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.ZapierWebhookContract;
import com.meltetec.instabio.mvp.model.ZapierWebhookModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZapierWebhookModule_ProvideZapierWebhookModelFactory implements Factory<ZapierWebhookContract.Model> {
  private final ZapierWebhookModule module;

  /**
   * This provider is consulted on every get(). Its binding decides whether the model instance is
   * shared.
   */
  private final Provider<ZapierWebhookModel> modelProvider;

  public ZapierWebhookModule_ProvideZapierWebhookModelFactory(ZapierWebhookModule module,
      Provider<ZapierWebhookModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ZapierWebhookContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static ZapierWebhookContract.Model provideInstance(ZapierWebhookModule module,
      Provider<ZapierWebhookModel> modelProvider) {
    // The model is fetched first, so a provider failure happens before the module is called.
    return proxyProvideZapierWebhookModel(module, modelProvider.get());
  }

  public static ZapierWebhookModule_ProvideZapierWebhookModelFactory create(
      ZapierWebhookModule module, Provider<ZapierWebhookModel> modelProvider) {
    return new ZapierWebhookModule_ProvideZapierWebhookModelFactory(module, modelProvider);
  }

  public static ZapierWebhookContract.Model proxyProvideZapierWebhookModel(
      ZapierWebhookModule instance, ZapierWebhookModel model) {
    // A null from provideZapierWebhookModel becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideZapierWebhookModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
