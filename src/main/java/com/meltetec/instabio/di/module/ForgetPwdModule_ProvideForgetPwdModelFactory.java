/*
 * Supplies the ForgetPwdContract.Model binding for Dagger. get resolves a ForgetPwdModel through
 * modelProvider, routes it through the module's provideForgetPwdModel, and throws a
 * NullPointerException on a null result. The static create and proxy methods let component code
 * build the factory and call the module method directly.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.ForgetPwdContract;
import com.meltetec.instabio.mvp.model.ForgetPwdModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgetPwdModule_ProvideForgetPwdModelFactory implements Factory<ForgetPwdContract.Model> {
  private final ForgetPwdModule module;

  private final Provider<ForgetPwdModel> modelProvider;

  public ForgetPwdModule_ProvideForgetPwdModelFactory(
      ForgetPwdModule module, Provider<ForgetPwdModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ForgetPwdContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static ForgetPwdContract.Model provideInstance(
      ForgetPwdModule module, Provider<ForgetPwdModel> modelProvider) {
    // modelProvider.get runs on every call, so reuse of one model depends on how that provider was
    // built.
    return proxyProvideForgetPwdModel(module, modelProvider.get());
  }

  public static ForgetPwdModule_ProvideForgetPwdModelFactory create(
      ForgetPwdModule module, Provider<ForgetPwdModel> modelProvider) {
    return new ForgetPwdModule_ProvideForgetPwdModelFactory(module, modelProvider);
  }

  public static ForgetPwdContract.Model proxyProvideForgetPwdModel(
      ForgetPwdModule instance, ForgetPwdModel model) {
    return Preconditions.checkNotNull(
        instance.provideForgetPwdModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
