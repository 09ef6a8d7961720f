/*
 * Obtains EditLiveComponentContract.View from the stored EditLiveComponentModule. get() and the
 * static provideInstance both reach proxyProvideEditLiveComponentView, so the same null check
 * guards every route, and create only wraps a module.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.EditLiveComponentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditLiveComponentModule_ProvideEditLiveComponentViewFactory implements Factory<EditLiveComponentContract.View> {
  private final EditLiveComponentModule module;

  public EditLiveComponentModule_ProvideEditLiveComponentViewFactory(
      EditLiveComponentModule module) {
    this.module = module;
  }

  @Override
  public EditLiveComponentContract.View get() {
    return provideInstance(module);
  }

  public static EditLiveComponentContract.View provideInstance(EditLiveComponentModule module) {
    return proxyProvideEditLiveComponentView(module);
  }

  public static EditLiveComponentModule_ProvideEditLiveComponentViewFactory create(
      EditLiveComponentModule module) {
    return new EditLiveComponentModule_ProvideEditLiveComponentViewFactory(module);
  }

  public static EditLiveComponentContract.View proxyProvideEditLiveComponentView(
      EditLiveComponentModule instance) {
    // The module's view is returned as is. A null raises a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideEditLiveComponentView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
