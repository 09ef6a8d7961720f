/*
 * Supplies a BuyButtonHistoryActivity with its presenter. The provider is kept from the
 * constructor or from create, and each injectMembers call asks it for a fresh instance. That
 * instance is handed to the BaseActivity injector shared by every activity in this package.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.meltetec.instabio.mvp.presenter.BuyButtonHistoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyButtonHistoryActivity_MembersInjector implements MembersInjector<BuyButtonHistoryActivity> {
  private final Provider<BuyButtonHistoryPresenter> mPresenterProvider;

  public BuyButtonHistoryActivity_MembersInjector(
      Provider<BuyButtonHistoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BuyButtonHistoryActivity> create(
      Provider<BuyButtonHistoryPresenter> mPresenterProvider) {
    return new BuyButtonHistoryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BuyButtonHistoryActivity instance) {
    // A new provider lookup happens on every call, so injecting twice may give two different
    // presenters, depending on the provider's scope.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
