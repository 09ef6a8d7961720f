/*
 * Dagger factory handing out the AddEditHeaderButtonContract.View that AddEditHeaderButtonModule
 * provides; get() forwards through provideInstance() to the proxy method, which calls the module
 * and refuses a null view.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.AddEditHeaderButtonContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddEditHeaderButtonModule_ProvideAddEditHeaderButtonViewFactory implements Factory<AddEditHeaderButtonContract.View> {
  private final AddEditHeaderButtonModule module;

  public AddEditHeaderButtonModule_ProvideAddEditHeaderButtonViewFactory(
      AddEditHeaderButtonModule module) {
    // The module reference is the only state and never changes after construction.
    this.module = module;
  }

  @Override
  public AddEditHeaderButtonContract.View get() {
    return provideInstance(module);
  }

  public static AddEditHeaderButtonContract.View provideInstance(AddEditHeaderButtonModule module) {
    return proxyProvideAddEditHeaderButtonView(module);
  }

  public static AddEditHeaderButtonModule_ProvideAddEditHeaderButtonViewFactory create(
      AddEditHeaderButtonModule module) {
    return new AddEditHeaderButtonModule_ProvideAddEditHeaderButtonViewFactory(module);
  }

  public static AddEditHeaderButtonContract.View proxyProvideAddEditHeaderButtonView(
      AddEditHeaderButtonModule instance) {
    // Null triggers NullPointerException, so a missing view shows up at injection time.
    return Preconditions.checkNotNull(instance.provideAddEditHeaderButtonView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
