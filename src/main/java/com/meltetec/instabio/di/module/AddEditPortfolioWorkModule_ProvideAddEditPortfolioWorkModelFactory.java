/*
 * Dagger factory producing AddEditPortfolioWorkContract.Model from an AddEditPortfolioWorkModel.
 * get() calls provideInstance(), which takes the model from modelProvider and hands it to
 * proxyProvideAddEditPortfolioWorkModel(); there the module's provideAddEditPortfolioWorkModel()
 * runs and a null result is rejected. create() and the constructor only store their arguments.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.AddEditPortfolioWorkContract;
import com.meltetec.instabio.mvp.model.AddEditPortfolioWorkModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddEditPortfolioWorkModule_ProvideAddEditPortfolioWorkModelFactory implements Factory<AddEditPortfolioWorkContract.Model> {
  private final AddEditPortfolioWorkModule module;

  private final Provider<AddEditPortfolioWorkModel> modelProvider;

  public AddEditPortfolioWorkModule_ProvideAddEditPortfolioWorkModelFactory(
      AddEditPortfolioWorkModule module, Provider<AddEditPortfolioWorkModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddEditPortfolioWorkContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static AddEditPortfolioWorkContract.Model provideInstance(
      AddEditPortfolioWorkModule module, Provider<AddEditPortfolioWorkModel> modelProvider) {
    // Resolving through the provider at call time defers building the model until it is requested.
    return proxyProvideAddEditPortfolioWorkModel(module, modelProvider.get());
  }

  public static AddEditPortfolioWorkModule_ProvideAddEditPortfolioWorkModelFactory create(
      AddEditPortfolioWorkModule module, Provider<AddEditPortfolioWorkModel> modelProvider) {
    return new AddEditPortfolioWorkModule_ProvideAddEditPortfolioWorkModelFactory(module, modelProvider);
  }

  public static AddEditPortfolioWorkContract.Model proxyProvideAddEditPortfolioWorkModel(
      AddEditPortfolioWorkModule instance, AddEditPortfolioWorkModel model) {
    // A null return throws NullPointerException with this message instead of being injected.
    return Preconditions.checkNotNull(instance.provideAddEditPortfolioWorkModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
