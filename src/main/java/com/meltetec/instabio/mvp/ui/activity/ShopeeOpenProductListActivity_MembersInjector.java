/*
 * Member injector that gives ShopeeOpenProductListActivity its presenter. The static create
 * factory and the constructor both just keep the provider; injectMembers then asks that provider
 * for a presenter and stores it through the base activity's injector.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.ShopeeOpenProductListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopeeOpenProductListActivity_MembersInjector
    implements MembersInjector<ShopeeOpenProductListActivity> {
  private final Provider<ShopeeOpenProductListPresenter> mPresenterProvider;

  public ShopeeOpenProductListActivity_MembersInjector(
      Provider<ShopeeOpenProductListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShopeeOpenProductListActivity> create(
      Provider<ShopeeOpenProductListPresenter> mPresenterProvider) {
    return new ShopeeOpenProductListActivity_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(ShopeeOpenProductListActivity instance) {
    // A presenter is fetched from the provider on every call, so injecting twice can give two
    // instances unless the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());}
}
