/*
 * Supplies NewFormEditContract.Model by taking a NewFormEditModel from modelProvider and passing
 * it to the module's provideNewFormEditModel. get() goes through provideInstance and
 * proxyProvideNewFormEditModel to reach it. The two final fields are the only state, and no result
 * is cached between calls.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.NewFormEditContract;
import com.meltetec.instabio.mvp.model.NewFormEditModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewFormEditModule_ProvideNewFormEditModelFactory implements Factory<NewFormEditContract.Model> {
  private final NewFormEditModule module;

  /**
   * Each get() calls this provider once, before the module method, so whether the NewFormEditModel
   * is new or shared depends entirely on its binding.
   */
  private final Provider<NewFormEditModel> modelProvider;

  public NewFormEditModule_ProvideNewFormEditModelFactory(NewFormEditModule module,
      Provider<NewFormEditModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NewFormEditContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static NewFormEditContract.Model provideInstance(NewFormEditModule module,
      Provider<NewFormEditModel> modelProvider) {
    return proxyProvideNewFormEditModel(module, modelProvider.get());
  }

  public static NewFormEditModule_ProvideNewFormEditModelFactory create(NewFormEditModule module,
      Provider<NewFormEditModel> modelProvider) {
    return new NewFormEditModule_ProvideNewFormEditModelFactory(module, modelProvider);
  }

  public static NewFormEditContract.Model proxyProvideNewFormEditModel(NewFormEditModule instance,
      NewFormEditModel model) {
    return Preconditions.checkNotNull(instance.provideNewFormEditModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
