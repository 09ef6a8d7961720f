/*
 * Gives a ChatButtonCustomizeFragment its presenter through Dagger. The provider passed to the
 * constructor or to create is kept, and each injectMembers call pulls one presenter and stores it
 * with the base fragment's injector.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.meltetec.instabio.mvp.presenter.ChatButtonCustomizePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatButtonCustomizeFragment_MembersInjector implements MembersInjector<ChatButtonCustomizeFragment> {
    private final Provider<ChatButtonCustomizePresenter> mPresenterProvider;

    public ChatButtonCustomizeFragment_MembersInjector(Provider<ChatButtonCustomizePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ChatButtonCustomizeFragment> create(Provider<ChatButtonCustomizePresenter> mPresenterProvider) {
        return new ChatButtonCustomizeFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ChatButtonCustomizeFragment instance) {
        // A separate get() is made on every injection; the provider's scope decides whether the
        // same presenter comes back.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
