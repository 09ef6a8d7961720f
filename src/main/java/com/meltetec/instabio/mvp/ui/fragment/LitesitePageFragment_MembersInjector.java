/*
 * Gives a LitesitePageFragment its presenter by taking one from the supplied provider and storing
 * it through the base fragment's injector. Whether each call yields a new presenter depends on the
 * provider's scope.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.meltetec.instabio.mvp.presenter.LitesitePagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LitesitePageFragment_MembersInjector implements MembersInjector<LitesitePageFragment> {
    private final Provider<LitesitePagePresenter> mPresenterProvider;

    public LitesitePageFragment_MembersInjector(Provider<LitesitePagePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<LitesitePageFragment> create(Provider<LitesitePagePresenter> mPresenterProvider) {
        return new LitesitePageFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(LitesitePageFragment instance) {
        // The presenter is fetched on every injectMembers call, not once in the constructor.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
