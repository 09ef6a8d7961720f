/*
 * Supplies FormHistoryActivity's presenter. Each injectMembers call takes a presenter from the
 * provider and stores it through BaseActivity's own injector, which sets the mPresenter field that
 * the activity inherits.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.FormHistoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FormHistoryActivity_MembersInjector implements MembersInjector<FormHistoryActivity> {
  private final Provider<FormHistoryPresenter> mPresenterProvider;

  public FormHistoryActivity_MembersInjector(Provider<FormHistoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FormHistoryActivity> create(
      Provider<FormHistoryPresenter> mPresenterProvider) {
    return new FormHistoryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FormHistoryActivity instance) {
    // A new get() happens on every injection; whether it returns a shared instance depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
