/*
 * Dagger members injector for the fragment: create wraps a presenter provider, and injectMembers
 * takes a presenter from it and passes it to BaseFragment's injector, which sets the fragment's
 * mPresenter. Each call asks the provider again, so presenter reuse depends on the provider's
 * scope.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.meltetec.instabio.mvp.presenter.TabMenuEditChildPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabMenuEditChildFragment_MembersInjector implements MembersInjector<TabMenuEditChildFragment> {
    private final Provider<TabMenuEditChildPresenter> mPresenterProvider;

    public TabMenuEditChildFragment_MembersInjector(Provider<TabMenuEditChildPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<TabMenuEditChildFragment> create(Provider<TabMenuEditChildPresenter> mPresenterProvider) {
        return new TabMenuEditChildFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(TabMenuEditChildFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
