/*
 * Yields EditGraphicLinkContract.View from the held EditGraphicLinkModule. get() and
 * provideInstance both end in proxyProvideEditGraphicLinkView, so the null check applies on every
 * route. create pairs a module with a new factory.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.EditGraphicLinkContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditGraphicLinkModule_ProvideEditGraphicLinkViewFactory implements Factory<EditGraphicLinkContract.View> {
  private final EditGraphicLinkModule module;

  public EditGraphicLinkModule_ProvideEditGraphicLinkViewFactory(EditGraphicLinkModule module) {
    this.module = module;
  }

  @Override
  public EditGraphicLinkContract.View get() {
    return provideInstance(module);
  }

  public static EditGraphicLinkContract.View provideInstance(EditGraphicLinkModule module) {
    return proxyProvideEditGraphicLinkView(module);
  }

  public static EditGraphicLinkModule_ProvideEditGraphicLinkViewFactory create(
      EditGraphicLinkModule module) {
    return new EditGraphicLinkModule_ProvideEditGraphicLinkViewFactory(module);
  }

  public static EditGraphicLinkContract.View proxyProvideEditGraphicLinkView(
      EditGraphicLinkModule instance) {
    // The view is passed through unless it is null, in which case a NullPointerException with this
    // message is thrown.
    return Preconditions.checkNotNull(
        instance.provideEditGraphicLinkView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
