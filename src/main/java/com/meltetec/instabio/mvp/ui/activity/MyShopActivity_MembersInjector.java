/*
 * Gives a MyShopActivity its presenter by taking one from the provider and passing it to the base
 * activity's presenter setter; create builds the injector from a provider.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.MyShopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyShopActivity_MembersInjector implements MembersInjector<MyShopActivity> {
  private final Provider<MyShopPresenter> mPresenterProvider;

  public MyShopActivity_MembersInjector(Provider<MyShopPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyShopActivity> create(
      Provider<MyShopPresenter> mPresenterProvider) {
    return new MyShopActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyShopActivity instance) {
    // The provider is queried on every injection, and its scope decides whether instances are
    // reused.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
