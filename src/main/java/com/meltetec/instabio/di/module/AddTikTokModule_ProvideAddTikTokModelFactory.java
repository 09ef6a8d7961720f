/*
 * Creates AddTikTokContract.Model by fetching an AddTikTokModel from the provider and passing it
 * to the module's provider method. A non-null result is required. Nothing is cached, so both steps
 * run on every get().
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.AddTikTokContract;
import com.meltetec.instabio.mvp.model.AddTikTokModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddTikTokModule_ProvideAddTikTokModelFactory implements Factory<AddTikTokContract.Model> {
  private final AddTikTokModule module;

  /**
   * Resolved anew per get(); its own binding sets the concrete model's lifetime.
   */
  private final Provider<AddTikTokModel> modelProvider;

  public AddTikTokModule_ProvideAddTikTokModelFactory(AddTikTokModule module,
      Provider<AddTikTokModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddTikTokContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static AddTikTokContract.Model provideInstance(AddTikTokModule module,
      Provider<AddTikTokModel> modelProvider) {
    // The concrete model is obtained first, so provider errors stop the call before the module is
    // used.
    return proxyProvideAddTikTokModel(module, modelProvider.get());
  }

  public static AddTikTokModule_ProvideAddTikTokModelFactory create(AddTikTokModule module,
      Provider<AddTikTokModel> modelProvider) {
    return new AddTikTokModule_ProvideAddTikTokModelFactory(module, modelProvider);
  }

  public static AddTikTokContract.Model proxyProvideAddTikTokModel(AddTikTokModule instance,
      AddTikTokModel model) {
    // NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideAddTikTokModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
