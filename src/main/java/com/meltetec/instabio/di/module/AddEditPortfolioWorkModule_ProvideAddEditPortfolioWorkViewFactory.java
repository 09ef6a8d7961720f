/*
 * Supplies AddEditPortfolioWorkContract.View by asking the held module for it and refusing a null
 * result. One factory is bound to one module instance, and every get() goes back to the module.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.AddEditPortfolioWorkContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddEditPortfolioWorkModule_ProvideAddEditPortfolioWorkViewFactory implements Factory<AddEditPortfolioWorkContract.View> {
  private final AddEditPortfolioWorkModule module;

  public AddEditPortfolioWorkModule_ProvideAddEditPortfolioWorkViewFactory(
      AddEditPortfolioWorkModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached here, so whether two callers share one View depends only on what the module
   * returns on each call.
   */
  @Override
  public AddEditPortfolioWorkContract.View get() {
    return provideInstance(module);
  }

  public static AddEditPortfolioWorkContract.View provideInstance(
      AddEditPortfolioWorkModule module) {
    return proxyProvideAddEditPortfolioWorkView(module);
  }

  public static AddEditPortfolioWorkModule_ProvideAddEditPortfolioWorkViewFactory create(
      AddEditPortfolioWorkModule module) {
    return new AddEditPortfolioWorkModule_ProvideAddEditPortfolioWorkViewFactory(module);
  }

  public static AddEditPortfolioWorkContract.View proxyProvideAddEditPortfolioWorkView(
      AddEditPortfolioWorkModule instance) {
    // A null from the module raises NullPointerException with this message instead of handing null
    // to the injection target.
    return Preconditions.checkNotNull(instance.provideAddEditPortfolioWorkView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
