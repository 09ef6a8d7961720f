/*
 * Supplies a BuyButtonListActivity with its presenter. The provider is stored from the constructor
 * or create, and each injectMembers call takes one instance from it. That instance is passed to
 * the BaseActivity injector shared by every activity here.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.meltetec.instabio.mvp.presenter.BuyButtonListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyButtonListActivity_MembersInjector implements MembersInjector<BuyButtonListActivity> {
  private final Provider<BuyButtonListPresenter> mPresenterProvider;

  public BuyButtonListActivity_MembersInjector(
      Provider<BuyButtonListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BuyButtonListActivity> create(
      Provider<BuyButtonListPresenter> mPresenterProvider) {
    return new BuyButtonListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BuyButtonListActivity instance) {
    // The provider is asked again on every call, so whether the same presenter comes back depends
    // on the provider's scope.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
