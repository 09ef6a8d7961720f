/*
 * Produces EditCountdownComponentContract.View by asking the stored EditCountdownComponentModule
 * for it. get() and the static provideInstance both pass through
 * proxyProvideEditCountdownComponentView, so every route applies the same null check. The module
 * takes no arguments here, and create only pairs a module with a new factory.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.EditCountdownComponentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditCountdownComponentModule_ProvideEditCountdownComponentViewFactory implements Factory<EditCountdownComponentContract.View> {
  private final EditCountdownComponentModule module;

  public EditCountdownComponentModule_ProvideEditCountdownComponentViewFactory(
      EditCountdownComponentModule module) {
    this.module = module;
  }

  @Override
  public EditCountdownComponentContract.View get() {
    return provideInstance(module);
  }

  public static EditCountdownComponentContract.View provideInstance(
      EditCountdownComponentModule module) {
    return proxyProvideEditCountdownComponentView(module);
  }

  public static EditCountdownComponentModule_ProvideEditCountdownComponentViewFactory create(
      EditCountdownComponentModule module) {
    return new EditCountdownComponentModule_ProvideEditCountdownComponentViewFactory(module);
  }

  public static EditCountdownComponentContract.View proxyProvideEditCountdownComponentView(
      EditCountdownComponentModule instance) {
    // The module's view passes through as is. A null instead throws a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        instance.provideEditCountdownComponentView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
