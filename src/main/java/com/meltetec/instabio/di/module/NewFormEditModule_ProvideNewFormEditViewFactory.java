/*
 * Supplies the NewFormEditContract.View from a NewFormEditModule's provideNewFormEditView via
 * get(), provideInstance and proxyProvideNewFormEditView; the module is the only state.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.NewFormEditContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewFormEditModule_ProvideNewFormEditViewFactory implements Factory<NewFormEditContract.View> {
  private final NewFormEditModule module;

  public NewFormEditModule_ProvideNewFormEditViewFactory(NewFormEditModule module) {
    this.module = module;
  }

  @Override
  public NewFormEditContract.View get() {
    return provideInstance(module);
  }

  public static NewFormEditContract.View provideInstance(NewFormEditModule module) {
    return proxyProvideNewFormEditView(module);
  }

  public static NewFormEditModule_ProvideNewFormEditViewFactory create(NewFormEditModule module) {
    return new NewFormEditModule_ProvideNewFormEditViewFactory(module);
  }

  public static NewFormEditContract.View proxyProvideNewFormEditView(NewFormEditModule instance) {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // so a null view never leaves the factory.
    return Preconditions.checkNotNull(instance.provideNewFormEditView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
