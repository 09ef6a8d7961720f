/*
 * Injects SocialFragment's presenter through Dagger. create wraps a Provider, and injectMembers
 * takes a presenter from it and stores it through BaseFragment's presenter injection, which
 * setupFragmentComponent's inject call triggers.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.meltetec.instabio.mvp.presenter.SocialPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SocialFragment_MembersInjector implements MembersInjector<SocialFragment> {
    private final Provider<SocialPresenter> mPresenterProvider;

    public SocialFragment_MembersInjector(Provider<SocialPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SocialFragment> create(
            Provider<SocialPresenter> mPresenterProvider) {
        return new SocialFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SocialFragment instance) {
        // Calls get() once per injection, so each injected fragment receives whatever the provider
        // returns at that moment.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
