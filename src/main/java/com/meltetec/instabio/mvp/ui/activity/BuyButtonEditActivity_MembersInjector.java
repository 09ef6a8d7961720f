/*
 * Dagger members injector for the button edit screen. Each injectMembers call takes a new value
 * from the presenter provider and hands it to BaseActivity_MembersInjector, which sets the
 * activity's presenter field.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.BuyButtonEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyButtonEditActivity_MembersInjector implements MembersInjector<BuyButtonEditActivity> {
  private final Provider<BuyButtonEditPresenter> mPresenterProvider;

  public BuyButtonEditActivity_MembersInjector(Provider<BuyButtonEditPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BuyButtonEditActivity> create(
      Provider<BuyButtonEditPresenter> mPresenterProvider) {
    return new BuyButtonEditActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BuyButtonEditActivity instance) {
    // Calls the provider once on every injection.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
