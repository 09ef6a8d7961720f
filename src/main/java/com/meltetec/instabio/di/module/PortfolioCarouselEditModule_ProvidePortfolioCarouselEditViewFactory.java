/*
 * Supplies PortfolioCarouselEditContract.View by calling module.providePortfolioCarouselEditView
 * each time get() runs. The factory keeps only the module instance it was constructed with.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.PortfolioCarouselEditContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PortfolioCarouselEditModule_ProvidePortfolioCarouselEditViewFactory implements Factory<PortfolioCarouselEditContract.View> {
  private final PortfolioCarouselEditModule module;

  public PortfolioCarouselEditModule_ProvidePortfolioCarouselEditViewFactory(
      PortfolioCarouselEditModule module) {
    this.module = module;
  }

  @Override
  public PortfolioCarouselEditContract.View get() {
    return provideInstance(module);
  }

  public static PortfolioCarouselEditContract.View provideInstance(
      PortfolioCarouselEditModule module) {
    // Both get() and callers of the static method reach the module through this path, so both get
    // the same null check.
    return proxyProvidePortfolioCarouselEditView(module);
  }

  public static PortfolioCarouselEditModule_ProvidePortfolioCarouselEditViewFactory create(
      PortfolioCarouselEditModule module) {
    return new PortfolioCarouselEditModule_ProvidePortfolioCarouselEditViewFactory(module);
  }

  public static PortfolioCarouselEditContract.View proxyProvidePortfolioCarouselEditView(
      PortfolioCarouselEditModule instance) {
    // When the module returns null, this throws a NullPointerException with the message shown
    // instead of handing null to the injection site.
    return Preconditions.checkNotNull(instance.providePortfolioCarouselEditView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
