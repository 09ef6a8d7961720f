/*
 * Hands Dagger the graphic link stats view. get goes through provideInstance to the proxy method,
 * which asks the stored module for its view.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.GraphicLinkStatsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GraphicLinkStatsModule_ProvideGraphicLinkStatsViewFactory implements Factory<GraphicLinkStatsContract.View> {
  private final GraphicLinkStatsModule module;

  public GraphicLinkStatsModule_ProvideGraphicLinkStatsViewFactory(
      GraphicLinkStatsModule module) {
    this.module = module;
  }

  @Override
  public GraphicLinkStatsContract.View get() {
    return provideInstance(module);
  }

  public static GraphicLinkStatsContract.View provideInstance(GraphicLinkStatsModule module) {
    return proxyProvideGraphicLinkStatsView(module);
  }

  public static GraphicLinkStatsModule_ProvideGraphicLinkStatsViewFactory create(
      GraphicLinkStatsModule module) {
    return new GraphicLinkStatsModule_ProvideGraphicLinkStatsViewFactory(module);
  }

  public static GraphicLinkStatsContract.View proxyProvideGraphicLinkStatsView(
      GraphicLinkStatsModule instance) {
    // Asks the module on every call. A null view leads to a NullPointerException here, so
    // injection stops at the point of failure.
    return Preconditions.checkNotNull(instance.provideGraphicLinkStatsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
