/*
 * Gives a PopularTemplateFragment its presenter: the injector keeps a provider of
 * PopularTemplatePresenter, and each injectMembers call takes one presenter from it and passes it
 * to the base-fragment injector, which stores it as the fragment's mPresenter.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.meltetec.instabio.mvp.presenter.PopularTemplatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PopularTemplateFragment_MembersInjector implements MembersInjector<PopularTemplateFragment> {
    private final Provider<PopularTemplatePresenter> mPresenterProvider;

    public PopularTemplateFragment_MembersInjector(Provider<PopularTemplatePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<PopularTemplateFragment> create(
            Provider<PopularTemplatePresenter> mPresenterProvider) {
        return new PopularTemplateFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(PopularTemplateFragment instance) {
        // The provider is asked on every injection, so whether two injections share one presenter
        // depends on how the provider is scoped.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
