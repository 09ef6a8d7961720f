/*
 * Dagger factory turning an AddEditFeedButtonModel into the AddEditFeedButtonContract.Model the
 * module returns. get() delegates to provideInstance(), which resolves the model from its provider
 * and hands it to proxyProvideAddEditFeedButtonModel(), where the module method runs and its
 * result is null-checked.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.AddEditFeedButtonContract;
import com.meltetec.instabio.mvp.model.AddEditFeedButtonModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddEditFeedButtonModule_ProvideAddEditFeedButtonModelFactory implements Factory<AddEditFeedButtonContract.Model> {
  private final AddEditFeedButtonModule module;

  private final Provider<AddEditFeedButtonModel> modelProvider;

  public AddEditFeedButtonModule_ProvideAddEditFeedButtonModelFactory(
      AddEditFeedButtonModule module, Provider<AddEditFeedButtonModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddEditFeedButtonContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static AddEditFeedButtonContract.Model provideInstance(
      AddEditFeedButtonModule module, Provider<AddEditFeedButtonModel> modelProvider) {
    // modelProvider.get() runs on every call, so whether the same model comes back each time
    // depends on that provider, not on this factory.
    return proxyProvideAddEditFeedButtonModel(module, modelProvider.get());
  }

  public static AddEditFeedButtonModule_ProvideAddEditFeedButtonModelFactory create(
      AddEditFeedButtonModule module, Provider<AddEditFeedButtonModel> modelProvider) {
    return new AddEditFeedButtonModule_ProvideAddEditFeedButtonModelFactory(module, modelProvider);
  }

  public static AddEditFeedButtonContract.Model proxyProvideAddEditFeedButtonModel(
      AddEditFeedButtonModule instance, AddEditFeedButtonModel model) {
    // A null result from the module throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideAddEditFeedButtonModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
