/*
 * Dagger members injector for ConnectShopeeActivity. create wraps a presenter provider, and
 * injectMembers takes one presenter from that provider per call and hands it to the base activity
 * injector, which sets the presenter field.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.ConnectShopeePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConnectShopeeActivity_MembersInjector implements MembersInjector<ConnectShopeeActivity> {
  private final Provider<ConnectShopeePresenter> mPresenterProvider;

  public ConnectShopeeActivity_MembersInjector(Provider<ConnectShopeePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ConnectShopeeActivity> create(
      Provider<ConnectShopeePresenter> mPresenterProvider) {
    return new ConnectShopeeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ConnectShopeeActivity instance) {
    // Calls the provider on every injection; whether this yields a new presenter depends on how
    // the provider is bound.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
