/*
 * Injects a NotificationCenterActivity by getting a presenter from the provider and passing it to
 * the base activity's presenter setter; create is a static factory for the same injector.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.NotificationCenterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationCenterActivity_MembersInjector implements MembersInjector<NotificationCenterActivity> {
  private final Provider<NotificationCenterPresenter> mPresenterProvider;

  public NotificationCenterActivity_MembersInjector(
      Provider<NotificationCenterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NotificationCenterActivity> create(
      Provider<NotificationCenterPresenter> mPresenterProvider) {
    return new NotificationCenterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NotificationCenterActivity instance) {
    // The provider is asked on each injection, so its scope decides whether activities share a
    // presenter instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
