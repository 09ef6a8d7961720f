/*
 * Supplies ChangeEmailConfirmActivity with its presenter. On each injectMembers call, the Provider
 * given to the constructor or create is asked once for a presenter. That presenter is handed to
 * BaseActivity_MembersInjector.injectMPresenter, which sets the activity's mPresenter.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.ChangeEmailConfirmPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeEmailConfirmActivity_MembersInjector implements MembersInjector<ChangeEmailConfirmActivity> {
  private final Provider<ChangeEmailConfirmPresenter> mPresenterProvider;

  public ChangeEmailConfirmActivity_MembersInjector(
      Provider<ChangeEmailConfirmPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChangeEmailConfirmActivity> create(
      Provider<ChangeEmailConfirmPresenter> mPresenterProvider) {
    return new ChangeEmailConfirmActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChangeEmailConfirmActivity instance) {
    // A new Provider.get() call is made for each instance that is injected.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
