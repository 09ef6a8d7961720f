/*
 * Dagger factory returning the AddEditGraphicLinkContract.View supplied by
 * AddEditGraphicLinkModule; it keeps no cache and re-queries the module on each get().
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.AddEditGraphicLinkContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddEditGraphicLinkModule_ProvideAddEditGraphicLinkViewFactory implements Factory<AddEditGraphicLinkContract.View> {
  private final AddEditGraphicLinkModule module;

  public AddEditGraphicLinkModule_ProvideAddEditGraphicLinkViewFactory(
      AddEditGraphicLinkModule module) {
    this.module = module;
  }

  @Override
  public AddEditGraphicLinkContract.View get() {
    return provideInstance(module);
  }

  public static AddEditGraphicLinkContract.View provideInstance(AddEditGraphicLinkModule module) {
    // Only the module is needed, since its view method takes no other dependencies from the graph.
    return proxyProvideAddEditGraphicLinkView(module);
  }

  public static AddEditGraphicLinkModule_ProvideAddEditGraphicLinkViewFactory create(
      AddEditGraphicLinkModule module) {
    return new AddEditGraphicLinkModule_ProvideAddEditGraphicLinkViewFactory(module);
  }

  public static AddEditGraphicLinkContract.View proxyProvideAddEditGraphicLinkView(
      AddEditGraphicLinkModule instance) {
    // Fails with NullPointerException if the module's view is null, so injection cannot hand out a
    // missing view.
    return Preconditions.checkNotNull(instance.provideAddEditGraphicLinkView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
