/*
 * Gives a ProductCurrencySettingActivity its ProductCurrencySettingPresenter: the provider passed
 * to create or the constructor is kept, and each injectMembers call fetches a presenter from it
 * and sets it through the base activity injector.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.ProductCurrencySettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductCurrencySettingActivity_MembersInjector implements MembersInjector<ProductCurrencySettingActivity> {
  private final Provider<ProductCurrencySettingPresenter> mPresenterProvider;

  public ProductCurrencySettingActivity_MembersInjector(
      Provider<ProductCurrencySettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProductCurrencySettingActivity> create(
      Provider<ProductCurrencySettingPresenter> mPresenterProvider) {
    return new ProductCurrencySettingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProductCurrencySettingActivity instance) {
    // Must run before the activity uses mPresenter; without it that field stays unset.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
