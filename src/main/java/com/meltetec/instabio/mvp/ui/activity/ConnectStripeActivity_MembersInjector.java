/*
 * Dagger members injector for ConnectStripeActivity. create wraps a presenter provider, and
 * injectMembers takes one presenter from it per call and passes it to the base activity injector
 * to set the presenter field.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.ConnectStripePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConnectStripeActivity_MembersInjector implements MembersInjector<ConnectStripeActivity> {
  private final Provider<ConnectStripePresenter> mPresenterProvider;

  public ConnectStripeActivity_MembersInjector(Provider<ConnectStripePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ConnectStripeActivity> create(
      Provider<ConnectStripePresenter> mPresenterProvider) {
    return new ConnectStripeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ConnectStripeActivity instance) {
    // Calls the provider on each injection; whether this gives a new presenter depends on the
    // provider's binding.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
