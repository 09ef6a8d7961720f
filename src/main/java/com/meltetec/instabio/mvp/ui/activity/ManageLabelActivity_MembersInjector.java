/*
 * Dagger member injector for ManageLabelActivity; injectMembers takes a presenter from the
 * provider and sets it on the instance through the base activity's injector.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.ManageLabelPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageLabelActivity_MembersInjector implements MembersInjector<ManageLabelActivity> {
  private final Provider<ManageLabelPresenter> mPresenterProvider;

  public ManageLabelActivity_MembersInjector(
      Provider<ManageLabelPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ManageLabelActivity> create(
      Provider<ManageLabelPresenter> mPresenterProvider) {
    return new ManageLabelActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ManageLabelActivity instance) {
    // The provider is asked on every call, so whether instances are shared depends on its scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
