/*
 * Dagger factory for AddEditHeaderButtonContract.Model that pairs an AddEditHeaderButtonModule
 * with a provider of AddEditHeaderButtonModel. Calling get() resolves the model from the provider,
 * passes it to the module's provideAddEditHeaderButtonModel(), and returns the result only if it
 * is non-null. The factory holds no other state and caches nothing.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.AddEditHeaderButtonContract;
import com.meltetec.instabio.mvp.model.AddEditHeaderButtonModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddEditHeaderButtonModule_ProvideAddEditHeaderButtonModelFactory implements Factory<AddEditHeaderButtonContract.Model> {
  private final AddEditHeaderButtonModule module;

  private final Provider<AddEditHeaderButtonModel> modelProvider;

  public AddEditHeaderButtonModule_ProvideAddEditHeaderButtonModelFactory(
      AddEditHeaderButtonModule module, Provider<AddEditHeaderButtonModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddEditHeaderButtonContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static AddEditHeaderButtonContract.Model provideInstance(
      AddEditHeaderButtonModule module, Provider<AddEditHeaderButtonModel> modelProvider) {
    // The provider is queried on each invocation, so repeated get() calls may yield distinct
    // models unless that provider is scoped.
    return proxyProvideAddEditHeaderButtonModel(module, modelProvider.get());
  }

  public static AddEditHeaderButtonModule_ProvideAddEditHeaderButtonModelFactory create(
      AddEditHeaderButtonModule module, Provider<AddEditHeaderButtonModel> modelProvider) {
    return new AddEditHeaderButtonModule_ProvideAddEditHeaderButtonModelFactory(module, modelProvider);
  }

  public static AddEditHeaderButtonContract.Model proxyProvideAddEditHeaderButtonModel(
      AddEditHeaderButtonModule instance, AddEditHeaderButtonModel model) {
    // Throws NullPointerException with the message if the module returns null.
    return Preconditions.checkNotNull(instance.provideAddEditHeaderButtonModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
