/*
 * Delivers FormMessageExportContract.Model by calling
 * FormMessageExportModule.provideFormMessageExportModel with a FormMessageExportModel drawn from a
 * Provider. get() hands the module and provider to provideInstance. That method resolves the model
 * and passes it to proxyProvideFormMessageExportModel, which does the module call and rejects
 * null. No result is cached, so the full path runs again on every get().
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.FormMessageExportContract;
import com.meltetec.instabio.mvp.model.FormMessageExportModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FormMessageExportModule_ProvideFormMessageExportModelFactory implements Factory<FormMessageExportContract.Model> {
  private final FormMessageExportModule module;

  /**
   * Consulted on every get(). Whether the model is shared between calls is up to this provider's
   * scope.
   */
  private final Provider<FormMessageExportModel> modelProvider;

  public FormMessageExportModule_ProvideFormMessageExportModelFactory(
      FormMessageExportModule module, Provider<FormMessageExportModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FormMessageExportContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static FormMessageExportContract.Model provideInstance(FormMessageExportModule module,
      Provider<FormMessageExportModel> modelProvider) {
    // Because the model is fetched first, an exception from the provider ends the call before the
    // module is reached.
    return proxyProvideFormMessageExportModel(module, modelProvider.get());
  }

  public static FormMessageExportModule_ProvideFormMessageExportModelFactory create(
      FormMessageExportModule module, Provider<FormMessageExportModel> modelProvider) {
    return new FormMessageExportModule_ProvideFormMessageExportModelFactory(module, modelProvider);
  }

  public static FormMessageExportContract.Model proxyProvideFormMessageExportModel(
      FormMessageExportModule instance, FormMessageExportModel model) {
    // A null from the module method becomes a NullPointerException with this message instead of an
    // injected value.
    return Preconditions.checkNotNull(
        instance.provideFormMessageExportModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
