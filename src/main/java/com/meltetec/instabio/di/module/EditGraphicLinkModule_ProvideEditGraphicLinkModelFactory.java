/*
 * Yields EditGraphicLinkContract.Model by giving an EditGraphicLinkModel from a Provider to
 * EditGraphicLinkModule.provideEditGraphicLinkModel. get() defers to provideInstance, which
 * resolves the model and hands it to proxyProvideEditGraphicLinkModel for the module call and the
 * null check. Each get() runs this again with no caching.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.EditGraphicLinkContract;
import com.meltetec.instabio.mvp.model.EditGraphicLinkModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditGraphicLinkModule_ProvideEditGraphicLinkModelFactory implements Factory<EditGraphicLinkContract.Model> {
  private final EditGraphicLinkModule module;

  /**
   * Asked for a model on every get(). Reuse across calls depends only on how this provider is
   * scoped.
   */
  private final Provider<EditGraphicLinkModel> modelProvider;

  public EditGraphicLinkModule_ProvideEditGraphicLinkModelFactory(EditGraphicLinkModule module,
      Provider<EditGraphicLinkModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EditGraphicLinkContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static EditGraphicLinkContract.Model provideInstance(EditGraphicLinkModule module,
      Provider<EditGraphicLinkModel> modelProvider) {
    // The provider is resolved ahead of the module call, so its failures stop the chain before the
    // module runs.
    return proxyProvideEditGraphicLinkModel(module, modelProvider.get());
  }

  public static EditGraphicLinkModule_ProvideEditGraphicLinkModelFactory create(
      EditGraphicLinkModule module, Provider<EditGraphicLinkModel> modelProvider) {
    return new EditGraphicLinkModule_ProvideEditGraphicLinkModelFactory(module, modelProvider);
  }

  public static EditGraphicLinkContract.Model proxyProvideEditGraphicLinkModel(
      EditGraphicLinkModule instance, EditGraphicLinkModel model) {
    // Turns a null from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideEditGraphicLinkModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
