/*
 * Fills the presenter of a PayPalListActivity: injectMembers asks the held provider for a
 * PayPalListPresenter and passes it to the base activity's injector, so mPresenter is set once
 * injection runs.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.PayPalListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayPalListActivity_MembersInjector implements MembersInjector<PayPalListActivity> {
  private final Provider<PayPalListPresenter> mPresenterProvider;

  public PayPalListActivity_MembersInjector(Provider<PayPalListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PayPalListActivity> create(
      Provider<PayPalListPresenter> mPresenterProvider) {
    return new PayPalListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PayPalListActivity instance) {
    // get() is called on every injection, so whether activities share one presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
