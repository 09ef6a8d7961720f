/*
 * Supplies ChangeEmailSendCodeActivity with its presenter. Each injectMembers call takes one
 * ChangeEmailSendCodePresenter from the Provider given at construction or through create. It sets
 * that presenter as the activity's mPresenter by calling
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.ChangeEmailSendCodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeEmailSendCodeActivity_MembersInjector implements MembersInjector<ChangeEmailSendCodeActivity> {
  private final Provider<ChangeEmailSendCodePresenter> mPresenterProvider;

  public ChangeEmailSendCodeActivity_MembersInjector(
      Provider<ChangeEmailSendCodePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChangeEmailSendCodeActivity> create(
      Provider<ChangeEmailSendCodePresenter> mPresenterProvider) {
    return new ChangeEmailSendCodeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChangeEmailSendCodeActivity instance) {
    // A new Provider.get() call is made for each instance that is injected.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
