/*
 * Wires a PaymentSettingsActivity to its presenter by pulling one from the stored provider during
 * injectMembers and assigning it through the base activity injector's mPresenter setter.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.PaymentSettingsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentSettingsActivity_MembersInjector implements MembersInjector<PaymentSettingsActivity> {
  private final Provider<PaymentSettingsPresenter> mPresenterProvider;

  public PaymentSettingsActivity_MembersInjector(
      Provider<PaymentSettingsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PaymentSettingsActivity> create(
      Provider<PaymentSettingsPresenter> mPresenterProvider) {
    return new PaymentSettingsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PaymentSettingsActivity instance) {
    // No presenter is requested until injection runs, so the provider resolves its own
    // dependencies at that point.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
