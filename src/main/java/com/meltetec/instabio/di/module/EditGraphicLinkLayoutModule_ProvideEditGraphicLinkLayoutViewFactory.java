/*
 * Builds EditGraphicLinkLayoutContract.View by calling provideEditGraphicLinkLayoutView on the
 * held EditGraphicLinkLayoutModule. get() and the static provideInstance both go through
 * proxyProvideEditGraphicLinkLayoutView, so the null check is never skipped. create wraps a given
 * module in a fresh factory.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.EditGraphicLinkLayoutContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditGraphicLinkLayoutModule_ProvideEditGraphicLinkLayoutViewFactory implements Factory<EditGraphicLinkLayoutContract.View> {
  private final EditGraphicLinkLayoutModule module;

  public EditGraphicLinkLayoutModule_ProvideEditGraphicLinkLayoutViewFactory(
      EditGraphicLinkLayoutModule module) {
    this.module = module;
  }

  @Override
  public EditGraphicLinkLayoutContract.View get() {
    return provideInstance(module);
  }

  public static EditGraphicLinkLayoutContract.View provideInstance(
      EditGraphicLinkLayoutModule module) {
    return proxyProvideEditGraphicLinkLayoutView(module);
  }

  public static EditGraphicLinkLayoutModule_ProvideEditGraphicLinkLayoutViewFactory create(
      EditGraphicLinkLayoutModule module) {
    return new EditGraphicLinkLayoutModule_ProvideEditGraphicLinkLayoutViewFactory(module);
  }

  public static EditGraphicLinkLayoutContract.View proxyProvideEditGraphicLinkLayoutView(
      EditGraphicLinkLayoutModule instance) {
    // A non-null view is returned untouched. A null one raises a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        instance.provideEditGraphicLinkLayoutView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
