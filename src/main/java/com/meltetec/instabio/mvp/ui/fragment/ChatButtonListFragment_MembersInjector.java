/*
 * Injects a ChatButtonListFragment with a presenter taken from the stored Dagger provider. create
 * and the constructor only keep the provider, and nothing is fetched until injectMembers runs.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.meltetec.instabio.mvp.presenter.ChatButtonListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatButtonListFragment_MembersInjector implements MembersInjector<ChatButtonListFragment> {
    private final Provider<ChatButtonListPresenter> mPresenterProvider;

    public ChatButtonListFragment_MembersInjector(Provider<ChatButtonListPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ChatButtonListFragment> create(Provider<ChatButtonListPresenter> mPresenterProvider) {
        return new ChatButtonListFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ChatButtonListFragment instance) {
        // The base fragment's injector performs the actual field assignment of mPresenter.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
