/*
 * Dagger factory for AccountLabelContract.View that asks the stored AccountLabelModule for its
 * view on every get(), with no provider dependencies and no caching; the static methods let
 * callers reach the same logic without an instance.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.AccountLabelContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountLabelModule_ProvideAccountLabelViewFactory implements Factory<AccountLabelContract.View> {
  private final AccountLabelModule module;

  public AccountLabelModule_ProvideAccountLabelViewFactory(AccountLabelModule module) {
    this.module = module;
  }

  @Override
  public AccountLabelContract.View get() {
    return provideInstance(module);
  }

  public static AccountLabelContract.View provideInstance(AccountLabelModule module) {
    return proxyProvideAccountLabelView(module);
  }

  public static AccountLabelModule_ProvideAccountLabelViewFactory create(AccountLabelModule module) {
    return new AccountLabelModule_ProvideAccountLabelViewFactory(module);
  }

  public static AccountLabelContract.View proxyProvideAccountLabelView(AccountLabelModule instance) {
    // A null view from the module fails here with NullPointerException instead of reaching the
    // injected class.
    return Preconditions.checkNotNull(instance.provideAccountLabelView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
