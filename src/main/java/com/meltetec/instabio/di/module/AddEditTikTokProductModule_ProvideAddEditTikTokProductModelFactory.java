/*
 * Creates AddEditTikTokProductContract.Model from a concrete AddEditTikTokProductModel. The model
 * comes from the injected provider and is passed into the module's provider method, and the result
 * must be non-null. The factory holds only those two references and recomputes on each get().
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.AddEditTikTokProductContract;
import com.meltetec.instabio.mvp.model.AddEditTikTokProductModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddEditTikTokProductModule_ProvideAddEditTikTokProductModelFactory implements Factory<AddEditTikTokProductContract.Model> {
  private final AddEditTikTokProductModule module;

  /**
   * Called once per get(), so the concrete model is shared between requests only if this
   * provider's own binding makes it so.
   */
  private final Provider<AddEditTikTokProductModel> modelProvider;

  public AddEditTikTokProductModule_ProvideAddEditTikTokProductModelFactory(
      AddEditTikTokProductModule module, Provider<AddEditTikTokProductModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddEditTikTokProductContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static AddEditTikTokProductContract.Model provideInstance(
      AddEditTikTokProductModule module, Provider<AddEditTikTokProductModel> modelProvider) {
    // The provider is resolved before the module is asked, so a failure building the concrete
    // model stops the call early.
    return proxyProvideAddEditTikTokProductModel(module, modelProvider.get());
  }

  public static AddEditTikTokProductModule_ProvideAddEditTikTokProductModelFactory create(
      AddEditTikTokProductModule module, Provider<AddEditTikTokProductModel> modelProvider) {
    return new AddEditTikTokProductModule_ProvideAddEditTikTokProductModelFactory(module, modelProvider);
  }

  public static AddEditTikTokProductContract.Model proxyProvideAddEditTikTokProductModel(
      AddEditTikTokProductModule instance, AddEditTikTokProductModel model) {
    // A null from the module leads to NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAddEditTikTokProductModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
