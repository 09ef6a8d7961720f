/*
 * Supplies ButtonHistoryContract.View from the module's no-argument provideButtonHistoryView
 * method, keeping only the module instance. get(), provideInstance and the static proxy form one
 * chain, so code that holds just the module can reach the view without building a factory. Each
 * call invokes the module method anew, with nothing cached.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.ButtonHistoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ButtonHistoryModule_ProvideButtonHistoryViewFactory implements Factory<ButtonHistoryContract.View> {
  private final ButtonHistoryModule module;

  public ButtonHistoryModule_ProvideButtonHistoryViewFactory(ButtonHistoryModule module) {
    this.module = module;
  }

  @Override
  public ButtonHistoryContract.View get() {
    return provideInstance(module);
  }

  public static ButtonHistoryContract.View provideInstance(ButtonHistoryModule module) {
    return proxyProvideButtonHistoryView(module);
  }

  public static ButtonHistoryModule_ProvideButtonHistoryViewFactory create(
      ButtonHistoryModule module) {
    return new ButtonHistoryModule_ProvideButtonHistoryViewFactory(module);
  }

  public static ButtonHistoryContract.View proxyProvideButtonHistoryView(ButtonHistoryModule instance) {
    // Throws NullPointerException if the module returns null for the view.
    return Preconditions.checkNotNull(instance.provideButtonHistoryView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
