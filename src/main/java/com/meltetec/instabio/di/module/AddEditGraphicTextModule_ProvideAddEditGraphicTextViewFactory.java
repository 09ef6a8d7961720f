/*
 * Dagger factory yielding AddEditGraphicTextContract.View by calling the stored module's
 * provideAddEditGraphicTextView() on every get() and null-checking the result; the static methods
 * expose the same steps for callers without a factory instance.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.AddEditGraphicTextContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddEditGraphicTextModule_ProvideAddEditGraphicTextViewFactory implements Factory<AddEditGraphicTextContract.View> {
  private final AddEditGraphicTextModule module;

  public AddEditGraphicTextModule_ProvideAddEditGraphicTextViewFactory(
      AddEditGraphicTextModule module) {
    this.module = module;
  }

  @Override
  public AddEditGraphicTextContract.View get() {
    return provideInstance(module);
  }

  public static AddEditGraphicTextContract.View provideInstance(AddEditGraphicTextModule module) {
    // No provider is consulted; the view comes solely from the module.
    return proxyProvideAddEditGraphicTextView(module);
  }

  public static AddEditGraphicTextModule_ProvideAddEditGraphicTextViewFactory create(
      AddEditGraphicTextModule module) {
    return new AddEditGraphicTextModule_ProvideAddEditGraphicTextViewFactory(module);
  }

  public static AddEditGraphicTextContract.View proxyProvideAddEditGraphicTextView(
      AddEditGraphicTextModule instance) {
    // A null view ends injection with NullPointerException.
    return Preconditions.checkNotNull(instance.provideAddEditGraphicTextView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
