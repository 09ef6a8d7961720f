/*
 * Dagger member injector for ManageChoicesActivity: it holds a presenter provider and, on each
 * injectMembers call, takes a presenter from it and sets it through the base activity's injector.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.ManageChoicesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageChoicesActivity_MembersInjector implements MembersInjector<ManageChoicesActivity> {
  private final Provider<ManageChoicesPresenter> mPresenterProvider;

  public ManageChoicesActivity_MembersInjector(
      Provider<ManageChoicesPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ManageChoicesActivity> create(
      Provider<ManageChoicesPresenter> mPresenterProvider) {
    return new ManageChoicesActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ManageChoicesActivity instance) {
    // The provider is asked on every call, so whether instances are shared depends on its scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
