/*
 * Injects a MyMessageListActivity by getting a presenter from the provider and handing it to the
 * base activity's presenter setter; create is a static factory for the same injector.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.MyMessageListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyMessageListActivity_MembersInjector implements MembersInjector<MyMessageListActivity> {
  private final Provider<MyMessageListPresenter> mPresenterProvider;

  public MyMessageListActivity_MembersInjector(Provider<MyMessageListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyMessageListActivity> create(
      Provider<MyMessageListPresenter> mPresenterProvider) {
    return new MyMessageListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyMessageListActivity instance) {
    // Each injection asks the provider again, so whether activities share a presenter depends on
    // the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
