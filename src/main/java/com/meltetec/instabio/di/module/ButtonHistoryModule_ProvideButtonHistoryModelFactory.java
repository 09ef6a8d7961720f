/*
 * Supplies ButtonHistoryContract.Model to Dagger by taking a ButtonHistoryModel from its provider
 * and handing it to the module's provideButtonHistoryModel method. get() calls provideInstance,
 * which calls the static proxy, so the instance path and the static path share one null check.
 * Nothing is cached here: each get() asks the provider again and calls the module method again, so
 * any reuse of one model depends on the provider and module.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.ButtonHistoryContract;
import com.meltetec.instabio.mvp.model.ButtonHistoryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ButtonHistoryModule_ProvideButtonHistoryModelFactory implements Factory<ButtonHistoryContract.Model> {
  private final ButtonHistoryModule module;

  private final Provider<ButtonHistoryModel> modelProvider;

  public ButtonHistoryModule_ProvideButtonHistoryModelFactory(ButtonHistoryModule module,
      Provider<ButtonHistoryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ButtonHistoryContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static ButtonHistoryContract.Model provideInstance(ButtonHistoryModule module,
      Provider<ButtonHistoryModel> modelProvider) {
    return proxyProvideButtonHistoryModel(module, modelProvider.get());
  }

  public static ButtonHistoryModule_ProvideButtonHistoryModelFactory create(ButtonHistoryModule module,
      Provider<ButtonHistoryModel> modelProvider) {
    return new ButtonHistoryModule_ProvideButtonHistoryModelFactory(module, modelProvider);
  }

  public static ButtonHistoryContract.Model proxyProvideButtonHistoryModel(ButtonHistoryModule instance,
      ButtonHistoryModel model) {
    // A null from the module method throws NullPointerException with this message rather than
    // letting null into the graph.
    return Preconditions.checkNotNull(instance.provideButtonHistoryModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
