/*
 * Hands Dagger the form response settings view. get goes through provideInstance to
 * proxyProvideFormResponseSettingsView, which asks the stored module for its view.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.FormRespSettingsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FormRespSettingsModule_ProvideFormRespSettingsViewFactory implements Factory<FormRespSettingsContract.View> {
  private final FormRespSettingsModule module;

  public FormRespSettingsModule_ProvideFormRespSettingsViewFactory(FormRespSettingsModule module) {
    this.module = module;
  }

  @Override
  public FormRespSettingsContract.View get() {
    return provideInstance(module);
  }

  public static FormRespSettingsContract.View provideInstance(FormRespSettingsModule module) {
    return proxyProvideFormRespSettingsView(module);
  }

  public static FormRespSettingsModule_ProvideFormRespSettingsViewFactory create(
      FormRespSettingsModule module) {
    return new FormRespSettingsModule_ProvideFormRespSettingsViewFactory(module);
  }

  public static FormRespSettingsContract.View proxyProvideFormRespSettingsView(
      FormRespSettingsModule instance) {
    // Calls the module on every request and fails with a NullPointerException if it returns null,
    // so a missing view shows up at injection time.
    return Preconditions.checkNotNull(instance.provideFormRespSettingsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
