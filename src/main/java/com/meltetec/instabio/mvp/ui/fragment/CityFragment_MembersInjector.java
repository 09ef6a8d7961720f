/*
 * Assigns a presenter to a CityFragment through Dagger. The stored provider is queried once on
 * each injectMembers call, and the result goes to the base fragment's injector.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.meltetec.instabio.mvp.presenter.CityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CityFragment_MembersInjector implements MembersInjector<CityFragment> {
    private final Provider<CityPresenter> mPresenterProvider;

    public CityFragment_MembersInjector(Provider<CityPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CityFragment> create(Provider<CityPresenter> mPresenterProvider) {
        return new CityFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CityFragment instance) {
        // The presenter type comes from the provider; the base injector only stores it.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
