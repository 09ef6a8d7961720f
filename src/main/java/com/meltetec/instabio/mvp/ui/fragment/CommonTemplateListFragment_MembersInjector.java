/*
 * Provides the presenter for a CommonTemplateListFragment. The Dagger provider is kept by the
 * constructor or create, and each injectMembers call asks it for one presenter and stores it
 * through the base fragment's injector into mPresenter.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.meltetec.instabio.mvp.presenter.CommonTemplateListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonTemplateListFragment_MembersInjector implements MembersInjector<CommonTemplateListFragment> {
    private final Provider<CommonTemplateListPresenter> mPresenterProvider;

    public CommonTemplateListFragment_MembersInjector(Provider<CommonTemplateListPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CommonTemplateListFragment> create(Provider<CommonTemplateListPresenter> mPresenterProvider) {
        return new CommonTemplateListFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CommonTemplateListFragment instance) {
        // One get() runs per injection; sharing across fragments depends only on the provider's
        // scope.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
