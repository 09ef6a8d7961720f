/*
 * Builds AddEditTikTokShopItemContract.Model by drawing an AddEditTikTokShopItemModel from the
 * provider and handing it to the module's provider method. A null result is refused. Both steps
 * repeat on each get(), since nothing is stored beyond the module and the provider.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.AddEditTikTokShopItemContract;
import com.meltetec.instabio.mvp.model.AddEditTikTokShopItemModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddEditTikTokShopItemModule_ProvideAddEditTikTokShopItemModelFactory implements Factory<AddEditTikTokShopItemContract.Model> {
  private final AddEditTikTokShopItemModule module;

  /**
   * Asked again for every get(); instance sharing depends on how this provider is bound, not on
   * this class.
   */
  private final Provider<AddEditTikTokShopItemModel> modelProvider;

  public AddEditTikTokShopItemModule_ProvideAddEditTikTokShopItemModelFactory(
      AddEditTikTokShopItemModule module,
      Provider<AddEditTikTokShopItemModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddEditTikTokShopItemContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static AddEditTikTokShopItemContract.Model provideInstance(
      AddEditTikTokShopItemModule module, Provider<AddEditTikTokShopItemModel> modelProvider) {
    // The concrete model is resolved first, so an exception from the provider is thrown before the
    // module method runs.
    return proxyProvideAddEditTikTokShopItemModel(module, modelProvider.get());
  }

  public static AddEditTikTokShopItemModule_ProvideAddEditTikTokShopItemModelFactory create(
      AddEditTikTokShopItemModule module,
      Provider<AddEditTikTokShopItemModel> modelProvider) {
    return new AddEditTikTokShopItemModule_ProvideAddEditTikTokShopItemModelFactory(module, modelProvider);
  }

  public static AddEditTikTokShopItemContract.Model proxyProvideAddEditTikTokShopItemModel(
      AddEditTikTokShopItemModule instance, AddEditTikTokShopItemModel model) {
    // Null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideAddEditTikTokShopItemModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
