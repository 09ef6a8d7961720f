/*
 * Supplies RegisterContract.Model by taking a RegisterModel from modelProvider and passing it
 * through RegisterModule.provideRegisterModel. get forwards to the static provideInstance, which
 * resolves the model first and then calls proxyProvideRegisterModel. create builds the factory
 * from the module and the provider. No result is stored here, so every get asks the provider and
 * the module again.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.RegisterContract;
import com.meltetec.instabio.mvp.model.RegisterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterModule_ProvideRegisterModelFactory implements Factory<RegisterContract.Model> {
  private final RegisterModule module;

  private final Provider<RegisterModel> modelProvider;

  public RegisterModule_ProvideRegisterModelFactory(RegisterModule module,
      Provider<RegisterModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RegisterContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static RegisterContract.Model provideInstance(RegisterModule module,
      Provider<RegisterModel> modelProvider) {
    return proxyProvideRegisterModel(module, modelProvider.get());
  }

  public static RegisterModule_ProvideRegisterModelFactory create(RegisterModule module,
      Provider<RegisterModel> modelProvider) {
    return new RegisterModule_ProvideRegisterModelFactory(module, modelProvider);
  }

  public static RegisterContract.Model proxyProvideRegisterModel(RegisterModule instance,
      RegisterModel model) {
    // A null return from provideRegisterModel is turned into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideRegisterModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
