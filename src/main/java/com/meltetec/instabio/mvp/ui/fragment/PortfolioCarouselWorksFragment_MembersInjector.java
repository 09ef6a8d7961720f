/*
 * Gives a PortfolioCarouselWorksFragment its presenter, which is a PortfolioCarouselEditPresenter.
 * The injector keeps a provider of that type, and each injectMembers call takes one presenter from
 * it and passes it to the base-fragment injector to be stored as mPresenter.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.meltetec.instabio.mvp.presenter.PortfolioCarouselEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PortfolioCarouselWorksFragment_MembersInjector implements MembersInjector<PortfolioCarouselWorksFragment> {
    private final Provider<PortfolioCarouselEditPresenter> mPresenterProvider;

    public PortfolioCarouselWorksFragment_MembersInjector(
            Provider<PortfolioCarouselEditPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<PortfolioCarouselWorksFragment> create(
            Provider<PortfolioCarouselEditPresenter> mPresenterProvider) {
        return new PortfolioCarouselWorksFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(PortfolioCarouselWorksFragment instance) {
        // A fresh get per injection, so sharing depends on the provider's scope.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
