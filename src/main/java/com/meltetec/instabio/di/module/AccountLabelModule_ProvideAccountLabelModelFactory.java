/*
 * Dagger factory that yields an AccountLabelContract.Model: each get() pulls an AccountLabelModel
 * from modelProvider and passes it to the module's provideAccountLabelModel, rejecting a null
 * result. create() and the constructor only store the module and provider, so nothing is built
 * until get(). Nothing is cached here, so whether one instance is shared depends on how the
 * component wraps this factory.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.AccountLabelContract;
import com.meltetec.instabio.mvp.model.AccountLabelModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountLabelModule_ProvideAccountLabelModelFactory implements Factory<AccountLabelContract.Model> {
  private final AccountLabelModule module;

  private final Provider<AccountLabelModel> modelProvider;

  public AccountLabelModule_ProvideAccountLabelModelFactory(AccountLabelModule module,
      Provider<AccountLabelModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AccountLabelContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static AccountLabelContract.Model provideInstance(AccountLabelModule module,
      Provider<AccountLabelModel> modelProvider) {
    return proxyProvideAccountLabelModel(module, modelProvider.get());
  }

  public static AccountLabelModule_ProvideAccountLabelModelFactory create(AccountLabelModule module,
      Provider<AccountLabelModel> modelProvider) {
    return new AccountLabelModule_ProvideAccountLabelModelFactory(module, modelProvider);
  }

  public static AccountLabelContract.Model proxyProvideAccountLabelModel(AccountLabelModule instance,
      AccountLabelModel model) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(instance.provideAccountLabelModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
