/*
 * Injects a PaymentProviderListPresenter into a PaymentProviderListActivity: create and the
 * constructor only store the provider, and a presenter is fetched from it when injectMembers runs
 * and written through the base activity's injector.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.PaymentProviderListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentProviderListActivity_MembersInjector implements MembersInjector<PaymentProviderListActivity> {
  private final Provider<PaymentProviderListPresenter> mPresenterProvider;

  public PaymentProviderListActivity_MembersInjector(
      Provider<PaymentProviderListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the result typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<PaymentProviderListActivity> create(
      Provider<PaymentProviderListPresenter> mPresenterProvider) {
    return new PaymentProviderListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PaymentProviderListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
