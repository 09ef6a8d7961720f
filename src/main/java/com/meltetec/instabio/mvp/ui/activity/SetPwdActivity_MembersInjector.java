/*
 * A Dagger MembersInjector that keeps a Provider of SetPwdPresenter and, on each injectMembers
 * call, takes one presenter from it and sets it through
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.SetPwdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetPwdActivity_MembersInjector implements MembersInjector<SetPwdActivity> {
  private final Provider<SetPwdPresenter> mPresenterProvider;

  public SetPwdActivity_MembersInjector(Provider<SetPwdPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SetPwdActivity> create(
      Provider<SetPwdPresenter> mPresenterProvider) {
    return new SetPwdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SetPwdActivity instance) {
    // The provider is asked on every call; its scope decides reuse.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
