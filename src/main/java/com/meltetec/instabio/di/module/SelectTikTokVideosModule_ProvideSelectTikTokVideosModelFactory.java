/*
 * Supplies SelectTikTokVideosContract.Model by resolving a SelectTikTokVideosModel from
 * modelProvider and handing it to SelectTikTokVideosModule.provideSelectTikTokVideosModel. The
 * instance method get and the static provideInstance share one path that ends in
 * proxyProvideSelectTikTokVideosModel. Code holding only the module and the provider can therefore
 * obtain the model without a factory. Nothing is cached here, so each get reaches the provider and
 * the module method again.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.SelectTikTokVideosContract;
import com.meltetec.instabio.mvp.model.SelectTikTokVideosModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectTikTokVideosModule_ProvideSelectTikTokVideosModelFactory implements Factory<SelectTikTokVideosContract.Model> {
  private final SelectTikTokVideosModule module;

  private final Provider<SelectTikTokVideosModel> modelProvider;

  public SelectTikTokVideosModule_ProvideSelectTikTokVideosModelFactory(
      SelectTikTokVideosModule module, Provider<SelectTikTokVideosModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SelectTikTokVideosContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static SelectTikTokVideosContract.Model provideInstance(SelectTikTokVideosModule module,
      Provider<SelectTikTokVideosModel> modelProvider) {
    // The model is fetched from the provider before the module method is called.
    return proxyProvideSelectTikTokVideosModel(module, modelProvider.get());
  }

  public static SelectTikTokVideosModule_ProvideSelectTikTokVideosModelFactory create(
      SelectTikTokVideosModule module, Provider<SelectTikTokVideosModel> modelProvider) {
    return new SelectTikTokVideosModule_ProvideSelectTikTokVideosModelFactory(module, modelProvider);
  }

  public static SelectTikTokVideosContract.Model proxyProvideSelectTikTokVideosModel(
      SelectTikTokVideosModule instance, SelectTikTokVideosModel model) {
    // Null from the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSelectTikTokVideosModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
