/*
 * Supplies the ButtonEditContract.Model binding for Dagger. get pulls a ButtonEditModel from
 * modelProvider, passes it through the module's provideButtonEditModel, and throws a
 * NullPointerException if that returns null. The static create and proxy methods let component
 * code build the factory and call the module method without an instance of this class.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.ButtonEditContract;
import com.meltetec.instabio.mvp.model.ButtonEditModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ButtonEditModule_ProvideButtonEditModelFactory implements Factory<ButtonEditContract.Model> {
  private final ButtonEditModule module;

  private final Provider<ButtonEditModel> modelProvider;

  public ButtonEditModule_ProvideButtonEditModelFactory(
      ButtonEditModule module, Provider<ButtonEditModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ButtonEditContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static ButtonEditContract.Model provideInstance(
      ButtonEditModule module, Provider<ButtonEditModel> modelProvider) {
    // modelProvider.get runs on every call, so whether the same model comes back each time depends
    // on how that provider was built.
    return proxyProvideButtonEditModel(module, modelProvider.get());
  }

  public static ButtonEditModule_ProvideButtonEditModelFactory create(
      ButtonEditModule module, Provider<ButtonEditModel> modelProvider) {
    return new ButtonEditModule_ProvideButtonEditModelFactory(module, modelProvider);
  }

  public static ButtonEditContract.Model proxyProvideButtonEditModel(
      ButtonEditModule instance, ButtonEditModel model) {
    return Preconditions.checkNotNull(
        instance.provideButtonEditModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
