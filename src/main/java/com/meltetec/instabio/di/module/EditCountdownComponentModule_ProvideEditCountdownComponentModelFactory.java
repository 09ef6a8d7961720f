/*
 * Produces EditCountdownComponentContract.Model by feeding an EditCountdownComponentModel from a
 * Provider into EditCountdownComponentModule.provideEditCountdownComponentModel. The instance path
 * is get() to provideInstance, which resolves the model, then to
 * proxyProvideEditCountdownComponentModel, which calls the module and rejects null. The static
 * methods let a caller use the same path without creating a factory. No value is kept between
 * calls.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.EditCountdownComponentContract;
import com.meltetec.instabio.mvp.model.EditCountdownComponentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditCountdownComponentModule_ProvideEditCountdownComponentModelFactory implements Factory<EditCountdownComponentContract.Model> {
  private final EditCountdownComponentModule module;

  /**
   * Read on every get(). Any sharing of the model across calls comes from this provider, not from
   * the factory.
   */
  private final Provider<EditCountdownComponentModel> modelProvider;

  public EditCountdownComponentModule_ProvideEditCountdownComponentModelFactory(
      EditCountdownComponentModule module, Provider<EditCountdownComponentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EditCountdownComponentContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static EditCountdownComponentContract.Model provideInstance(
      EditCountdownComponentModule module,
      Provider<EditCountdownComponentModel> modelProvider) {
    // The model is resolved before the module is called, so a failure inside the provider surfaces
    // here and the module method is never reached.
    return proxyProvideEditCountdownComponentModel(module, modelProvider.get());
  }

  public static EditCountdownComponentModule_ProvideEditCountdownComponentModelFactory create(
      EditCountdownComponentModule module, Provider<EditCountdownComponentModel> modelProvider) {
    return new EditCountdownComponentModule_ProvideEditCountdownComponentModelFactory(module, modelProvider);
  }

  public static EditCountdownComponentContract.Model proxyProvideEditCountdownComponentModel(
      EditCountdownComponentModule instance, EditCountdownComponentModel model) {
    // A null result turns into a NullPointerException with this message rather than being
    // injected.
    return Preconditions.checkNotNull(
        instance.provideEditCountdownComponentModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
