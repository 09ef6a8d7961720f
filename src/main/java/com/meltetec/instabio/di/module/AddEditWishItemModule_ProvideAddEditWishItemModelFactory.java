/*
 * Produces AddEditWishItemContract.Model: an AddEditWishItemModel is taken from the injected
 * provider and given to the module's provider method, and the non-null result is returned. The
 * same work happens on every get().
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.AddEditWishItemContract;
import com.meltetec.instabio.mvp.model.AddEditWishItemModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddEditWishItemModule_ProvideAddEditWishItemModelFactory implements Factory<AddEditWishItemContract.Model> {
  private final AddEditWishItemModule module;

  /**
   * Queried on each get(), so its binding decides whether the concrete model is fresh or shared.
   */
  private final Provider<AddEditWishItemModel> modelProvider;

  public AddEditWishItemModule_ProvideAddEditWishItemModelFactory(
      AddEditWishItemModule module, Provider<AddEditWishItemModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddEditWishItemContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static AddEditWishItemContract.Model provideInstance(
      AddEditWishItemModule module, Provider<AddEditWishItemModel> modelProvider) {
    // The provider runs before the module method, so its failures surface first.
    return proxyProvideAddEditWishItemModel(module, modelProvider.get());
  }

  public static AddEditWishItemModule_ProvideAddEditWishItemModelFactory create(
      AddEditWishItemModule module, Provider<AddEditWishItemModel> modelProvider) {
    return new AddEditWishItemModule_ProvideAddEditWishItemModelFactory(module, modelProvider);
  }

  public static AddEditWishItemContract.Model proxyProvideAddEditWishItemModel(
      AddEditWishItemModule instance, AddEditWishItemModel model) {
    // Throws NullPointerException with this message on a null result.
    return Preconditions.checkNotNull(instance.provideAddEditWishItemModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
