/*
 * Builds EditGraphicLinkLayoutContract.Model by passing an EditGraphicLinkLayoutModel from a
 * Provider to EditGraphicLinkLayoutModule.provideEditGraphicLinkLayoutModel. get() forwards the
 * held module and provider to provideInstance. That method pulls one model and calls
 * proxyProvideEditGraphicLinkLayoutModel, which invokes the module and checks for null. create is
 * the static way to assemble the factory, and nothing is stored between get() calls.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.EditGraphicLinkLayoutContract;
import com.meltetec.instabio.mvp.model.EditGraphicLinkLayoutModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditGraphicLinkLayoutModule_ProvideEditGraphicLinkLayoutModelFactory implements Factory<EditGraphicLinkLayoutContract.Model> {
  private final EditGraphicLinkLayoutModule module;

  /**
   * Queried once per get(). Whether the same model comes back each time is decided by this
   * provider's scope.
   */
  private final Provider<EditGraphicLinkLayoutModel> modelProvider;

  public EditGraphicLinkLayoutModule_ProvideEditGraphicLinkLayoutModelFactory(
      EditGraphicLinkLayoutModule module, Provider<EditGraphicLinkLayoutModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EditGraphicLinkLayoutContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static EditGraphicLinkLayoutContract.Model provideInstance(
      EditGraphicLinkLayoutModule module, Provider<EditGraphicLinkLayoutModel> modelProvider) {
    // Resolving the model first means any exception from the provider is raised before the module
    // method runs.
    return proxyProvideEditGraphicLinkLayoutModel(module, modelProvider.get());
  }

  public static EditGraphicLinkLayoutModule_ProvideEditGraphicLinkLayoutModelFactory create(
      EditGraphicLinkLayoutModule module, Provider<EditGraphicLinkLayoutModel> modelProvider) {
    return new EditGraphicLinkLayoutModule_ProvideEditGraphicLinkLayoutModelFactory(module, modelProvider);
  }

  public static EditGraphicLinkLayoutContract.Model proxyProvideEditGraphicLinkLayoutModel(
      EditGraphicLinkLayoutModule instance, EditGraphicLinkLayoutModel model) {
    // Null from the module method is refused here with a NullPointerException and this message.
    return Preconditions.checkNotNull(
        instance.provideEditGraphicLinkLayoutModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
