/*
 * Dagger factory for AddEditFeedButtonContract.View that holds only the AddEditFeedButtonModule
 * and, at each get(), returns the view that module supplies after checking it is not null.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.AddEditFeedButtonContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddEditFeedButtonModule_ProvideAddEditFeedButtonViewFactory implements Factory<AddEditFeedButtonContract.View> {
  private final AddEditFeedButtonModule module;

  public AddEditFeedButtonModule_ProvideAddEditFeedButtonViewFactory(
      AddEditFeedButtonModule module) {
    // The module is the sole state; it is stored as given, and a null module would only fail later
    // inside get().
    this.module = module;
  }

  @Override
  public AddEditFeedButtonContract.View get() {
    return provideInstance(module);
  }

  public static AddEditFeedButtonContract.View provideInstance(AddEditFeedButtonModule module) {
    return proxyProvideAddEditFeedButtonView(module);
  }

  public static AddEditFeedButtonModule_ProvideAddEditFeedButtonViewFactory create(
      AddEditFeedButtonModule module) {
    return new AddEditFeedButtonModule_ProvideAddEditFeedButtonViewFactory(module);
  }

  public static AddEditFeedButtonContract.View proxyProvideAddEditFeedButtonView(
      AddEditFeedButtonModule instance) {
    return Preconditions.checkNotNull(instance.provideAddEditFeedButtonView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
