/*
 * Supplies the ButtonEditContract.View binding for Dagger by asking the held ButtonEditModule for
 * its view on every get. The module is its only state, and no other dependency is needed.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.ButtonEditContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ButtonEditModule_ProvideButtonEditViewFactory implements Factory<ButtonEditContract.View> {
  private final ButtonEditModule module;

  public ButtonEditModule_ProvideButtonEditViewFactory(ButtonEditModule module) {
    this.module = module;
  }

  @Override
  public ButtonEditContract.View get() {
    return provideInstance(module);
  }

  public static ButtonEditContract.View provideInstance(ButtonEditModule module) {
    return proxyProvideButtonEditView(module);
  }

  public static ButtonEditModule_ProvideButtonEditViewFactory create(ButtonEditModule module) {
    return new ButtonEditModule_ProvideButtonEditViewFactory(module);
  }

  public static ButtonEditContract.View proxyProvideButtonEditView(ButtonEditModule instance) {
    // A null view fails here with a NullPointerException at injection time instead of being handed
    // on to the injected object.
    return Preconditions.checkNotNull(
        instance.provideButtonEditView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
