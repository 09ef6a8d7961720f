/*
 * Fills in the presenter of a ChatButtonStyleFragment. The Dagger provider is kept from the
 * constructor or create, and injectMembers fetches one presenter per call and passes it to the
 * base fragment's injector.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.meltetec.instabio.mvp.presenter.ChatButtonStylePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatButtonStyleFragment_MembersInjector implements MembersInjector<ChatButtonStyleFragment> {
    private final Provider<ChatButtonStylePresenter> mPresenterProvider;

    public ChatButtonStyleFragment_MembersInjector(Provider<ChatButtonStylePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ChatButtonStyleFragment> create(Provider<ChatButtonStylePresenter> mPresenterProvider) {
        return new ChatButtonStyleFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ChatButtonStyleFragment instance) {
        // The presenter is requested at injection time, not when the injector is built.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
