/*
 * Gives a DomainActivity its presenter. On each injectMembers call, the provider passed to the
 * constructor or to create is asked for a DomainPresenter. That presenter is handed to
 * BaseActivity_MembersInjector.injectMPresenter along with the instance.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.DomainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DomainActivity_MembersInjector implements MembersInjector<DomainActivity> {
  private final Provider<DomainPresenter> mPresenterProvider;

  public DomainActivity_MembersInjector(Provider<DomainPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DomainActivity> create(
      Provider<DomainPresenter> mPresenterProvider) {
    return new DomainActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DomainActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
