/*
 * Sets up a PortfolioCarouselEditActivity with its presenter. The only state is one
 * PortfolioCarouselEditPresenter provider, and injectMembers asks it for an instance and stores
 * that through the base activity's presenter injector.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.PortfolioCarouselEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PortfolioCarouselEditActivity_MembersInjector implements MembersInjector<PortfolioCarouselEditActivity> {
  private final Provider<PortfolioCarouselEditPresenter> mPresenterProvider;

  public PortfolioCarouselEditActivity_MembersInjector(
      Provider<PortfolioCarouselEditPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PortfolioCarouselEditActivity> create(
      Provider<PortfolioCarouselEditPresenter> mPresenterProvider) {
    return new PortfolioCarouselEditActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PortfolioCarouselEditActivity instance) {
    // No value is cached here: each injection calls the provider again, and sharing depends only
    // on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
