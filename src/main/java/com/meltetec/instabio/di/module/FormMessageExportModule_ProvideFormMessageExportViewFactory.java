/*
 * Hands Dagger the view for the form message export screen. get calls provideInstance, which calls
 * proxyProvideFormMessageExportView to ask the stored module for its view. Nothing is cached here,
 * so each get asks the module again.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.FormMessageExportContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FormMessageExportModule_ProvideFormMessageExportViewFactory implements Factory<FormMessageExportContract.View> {
  private final FormMessageExportModule module;

  public FormMessageExportModule_ProvideFormMessageExportViewFactory(FormMessageExportModule module) {
    this.module = module;
  }

  @Override
  public FormMessageExportContract.View get() {
    return provideInstance(module);
  }

  public static FormMessageExportContract.View provideInstance(FormMessageExportModule module) {
    return proxyProvideFormMessageExportView(module);
  }

  public static FormMessageExportModule_ProvideFormMessageExportViewFactory create(
      FormMessageExportModule module) {
    return new FormMessageExportModule_ProvideFormMessageExportViewFactory(module);
  }

  public static FormMessageExportContract.View proxyProvideFormMessageExportView(
      FormMessageExportModule instance) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // returns null. Injection then fails at once instead of passing a null view on to the class
    // that asked for it.
    return Preconditions.checkNotNull(instance.provideFormMessageExportView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
