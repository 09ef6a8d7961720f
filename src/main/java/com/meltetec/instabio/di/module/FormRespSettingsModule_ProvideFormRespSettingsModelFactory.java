/*
 * Hands Dagger the form response settings model. It gets a concrete model from the injected
 * provider, passes it to the module's provide method, and returns what the module gives back as
 * the contract type. get, provideInstance and the proxy method form one chain. Each get looks up
 * the provider again, and a null result from the module is rejected.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.FormRespSettingsContract;
import com.meltetec.instabio.mvp.model.FormRespSettingsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FormRespSettingsModule_ProvideFormRespSettingsModelFactory implements Factory<FormRespSettingsContract.Model> {
  private final FormRespSettingsModule module;

  /**
   * Supplies the concrete model handed to the module. It is read on each get, not at construction,
   * so the provider's own scoping decides whether instances are reused.
   */
  private final Provider<FormRespSettingsModel> modelProvider;

  public FormRespSettingsModule_ProvideFormRespSettingsModelFactory(FormRespSettingsModule module,
      Provider<FormRespSettingsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FormRespSettingsContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static FormRespSettingsContract.Model provideInstance(FormRespSettingsModule module,
      Provider<FormRespSettingsModel> modelProvider) {
    return proxyProvideFormRespSettingsModel(module, modelProvider.get());
  }

  public static FormRespSettingsModule_ProvideFormRespSettingsModelFactory create(
      FormRespSettingsModule module, Provider<FormRespSettingsModel> modelProvider) {
    return new FormRespSettingsModule_ProvideFormRespSettingsModelFactory(module, modelProvider);
  }

  public static FormRespSettingsContract.Model proxyProvideFormRespSettingsModel(
      FormRespSettingsModule instance, FormRespSettingsModel model) {
    // If the module returns null, injection stops here with a NullPointerException that carries
    // this message.
    return Preconditions.checkNotNull(instance.provideFormRespSettingsModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
