/*
 * Obtains EditLiveComponentContract.Model by handing an EditLiveComponentModel from a Provider to
 * EditLiveComponentModule.provideEditLiveComponentModel. get() calls provideInstance. That method
 * fetches one model and forwards it to proxyProvideEditLiveComponentModel, where the module is
 * invoked and its result is null-checked. The factory holds no result, so every get() goes through
 * the provider and the module again.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.EditLiveComponentContract;
import com.meltetec.instabio.mvp.model.EditLiveComponentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditLiveComponentModule_ProvideEditLiveComponentModelFactory implements Factory<EditLiveComponentContract.Model> {
  private final EditLiveComponentModule module;

  /**
   * Read once per get(). The provider's scoping alone decides whether calls share a model.
   */
  private final Provider<EditLiveComponentModel> modelProvider;

  public EditLiveComponentModule_ProvideEditLiveComponentModelFactory(
      EditLiveComponentModule module, Provider<EditLiveComponentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EditLiveComponentContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static EditLiveComponentContract.Model provideInstance(EditLiveComponentModule module,
      Provider<EditLiveComponentModel> modelProvider) {
    // The model is obtained before the module method runs, so an exception from the provider
    // prevents that call.
    return proxyProvideEditLiveComponentModel(module, modelProvider.get());
  }

  public static EditLiveComponentModule_ProvideEditLiveComponentModelFactory create(
      EditLiveComponentModule module, Provider<EditLiveComponentModel> modelProvider) {
    return new EditLiveComponentModule_ProvideEditLiveComponentModelFactory(module, modelProvider);
  }

  public static EditLiveComponentContract.Model proxyProvideEditLiveComponentModel(
      EditLiveComponentModule instance, EditLiveComponentModel model) {
    // A null returned by the module throws a NullPointerException with this message here.
    return Preconditions.checkNotNull(
        instance.provideEditLiveComponentModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
