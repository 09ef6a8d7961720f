/*
 * Hands Dagger the graphic link stats model. It passes a model from the injected provider into the
 * module's provide method and returns what the module gives back as the contract type. get,
 * provideInstance and proxyProvideGraphicLinkStatsModel run in that order. Each get looks up the
 * provider again, and a null result from the module stops injection.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.GraphicLinkStatsContract;
import com.meltetec.instabio.mvp.model.GraphicLinkStatsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GraphicLinkStatsModule_ProvideGraphicLinkStatsModelFactory implements Factory<GraphicLinkStatsContract.Model> {
  private final GraphicLinkStatsModule module;

  /**
   * Supplies the concrete model the module wraps or returns. It is read on each get, not at
   * construction, so the provider decides whether instances are shared.
   */
  private final Provider<GraphicLinkStatsModel> modelProvider;

  public GraphicLinkStatsModule_ProvideGraphicLinkStatsModelFactory(
      GraphicLinkStatsModule module, Provider<GraphicLinkStatsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GraphicLinkStatsContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static GraphicLinkStatsContract.Model provideInstance(GraphicLinkStatsModule module,
      Provider<GraphicLinkStatsModel> modelProvider) {
    return proxyProvideGraphicLinkStatsModel(module, modelProvider.get());
  }

  public static GraphicLinkStatsModule_ProvideGraphicLinkStatsModelFactory create(
      GraphicLinkStatsModule module, Provider<GraphicLinkStatsModel> modelProvider) {
    return new GraphicLinkStatsModule_ProvideGraphicLinkStatsModelFactory(module, modelProvider);
  }

  public static GraphicLinkStatsContract.Model proxyProvideGraphicLinkStatsModel(
      GraphicLinkStatsModule instance, GraphicLinkStatsModel model) {
    // Throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideGraphicLinkStatsModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
