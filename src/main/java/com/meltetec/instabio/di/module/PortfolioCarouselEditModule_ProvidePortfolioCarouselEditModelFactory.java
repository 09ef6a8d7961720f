/*
 * Supplies PortfolioCarouselEditContract.Model to the injection graph. On each get(), the factory
 * takes a PortfolioCarouselEditModel from modelProvider and passes it to
 * module.providePortfolioCarouselEditModel. It returns the result, failing if that result is null.
 * The static create and proxy methods expose construction and the provision step separately, so
 * neither requires calling get().
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.PortfolioCarouselEditContract;
import com.meltetec.instabio.mvp.model.PortfolioCarouselEditModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PortfolioCarouselEditModule_ProvidePortfolioCarouselEditModelFactory implements Factory<PortfolioCarouselEditContract.Model> {
  private final PortfolioCarouselEditModule module;

  /**
   * Invoked once per get() call; this factory stores no model, leaving reuse or recreation to the
   * provider it was handed.
   */
  private final Provider<PortfolioCarouselEditModel> modelProvider;

  public PortfolioCarouselEditModule_ProvidePortfolioCarouselEditModelFactory(
      PortfolioCarouselEditModule module, Provider<PortfolioCarouselEditModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PortfolioCarouselEditContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static PortfolioCarouselEditContract.Model provideInstance(
      PortfolioCarouselEditModule module, Provider<PortfolioCarouselEditModel> modelProvider) {
    // Because arguments are evaluated first, any exception from building the model is thrown here,
    // before the module method starts.
    return proxyProvidePortfolioCarouselEditModel(module, modelProvider.get());
  }

  public static PortfolioCarouselEditModule_ProvidePortfolioCarouselEditModelFactory create(
      PortfolioCarouselEditModule module, Provider<PortfolioCarouselEditModel> modelProvider) {
    return new PortfolioCarouselEditModule_ProvidePortfolioCarouselEditModelFactory(module, modelProvider);
  }

  public static PortfolioCarouselEditContract.Model proxyProvidePortfolioCarouselEditModel(
      PortfolioCarouselEditModule instance, PortfolioCarouselEditModel model) {
    // Preconditions.checkNotNull converts a null return from the module method into a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providePortfolioCarouselEditModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
