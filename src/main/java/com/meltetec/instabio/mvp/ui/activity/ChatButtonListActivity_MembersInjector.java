/*
 * Supplies ChatButtonListActivity with its presenter. Each injectMembers call takes one
 * ChatButtonListPresenter from the Provider given at construction or through create. It stores
 * that presenter in the activity through BaseActivity_MembersInjector.injectMPresenter.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.ChatButtonListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatButtonListActivity_MembersInjector implements MembersInjector<ChatButtonListActivity> {
  private final Provider<ChatButtonListPresenter> mPresenterProvider;

  public ChatButtonListActivity_MembersInjector(
      Provider<ChatButtonListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChatButtonListActivity> create(
      Provider<ChatButtonListPresenter> mPresenterProvider) {
    return new ChatButtonListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChatButtonListActivity instance) {
    // A new Provider.get() call is made for each instance that is injected.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
