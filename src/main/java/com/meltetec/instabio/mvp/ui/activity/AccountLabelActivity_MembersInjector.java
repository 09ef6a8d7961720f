/*
 * Dagger MembersInjector that gives an AccountLabelActivity its AccountLabelPresenter. On each
 * call, injectMembers asks the Provider for one presenter and hands it to
 * BaseActivity_MembersInjector.injectMPresenter, so the field it fills belongs to the base
 * activity, not to this class.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.AccountLabelPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountLabelActivity_MembersInjector implements MembersInjector<AccountLabelActivity> {
  private final Provider<AccountLabelPresenter> mPresenterProvider;

  public AccountLabelActivity_MembersInjector(
      Provider<AccountLabelPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AccountLabelActivity> create(
      Provider<AccountLabelPresenter> mPresenterProvider) {
    return new AccountLabelActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AccountLabelActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
