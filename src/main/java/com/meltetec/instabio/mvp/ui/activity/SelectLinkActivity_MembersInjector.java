/*
 * A Dagger MembersInjector that keeps the given Provider and, on each injectMembers call, takes
 * one SelectLinkPresenter from it and sets it on the activity through
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.SelectLinkPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectLinkActivity_MembersInjector implements MembersInjector<SelectLinkActivity> {
  private final Provider<SelectLinkPresenter> mPresenterProvider;

  public SelectLinkActivity_MembersInjector(Provider<SelectLinkPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectLinkActivity> create(
      Provider<SelectLinkPresenter> mPresenterProvider) {
    return new SelectLinkActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectLinkActivity instance) {
    // get() is called on every injection, so whether presenters are shared depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
