/*
 * Supplies an OrderChannelActivity with two presenters taken from their providers. The main
 * presenter goes through the base activity's presenter injection into mPresenter, and a
 * CommonPresenter is written straight into the activity's commonPresenter field. Each
 * injectMembers call asks both providers for a value, in that order. The static
 * injectCommonPresenter can set that field on its own, and it needs the field to be reachable from
 * this package.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.CommonPresenter;
import com.meltetec.instabio.mvp.presenter.OrderChannelPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderChannelActivity_MembersInjector implements MembersInjector<OrderChannelActivity> {
  private final Provider<OrderChannelPresenter> mPresenterProvider;

  private final Provider<CommonPresenter> commonPresenterProvider;

  public OrderChannelActivity_MembersInjector(
      Provider<OrderChannelPresenter> mPresenterProvider,
      Provider<CommonPresenter> commonPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.commonPresenterProvider = commonPresenterProvider;
  }

  public static MembersInjector<OrderChannelActivity> create(
      Provider<OrderChannelPresenter> mPresenterProvider,
      Provider<CommonPresenter> commonPresenterProvider) {
    return new OrderChannelActivity_MembersInjector(mPresenterProvider, commonPresenterProvider);
  }

  @Override
  public void injectMembers(OrderChannelActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectCommonPresenter(instance, commonPresenterProvider.get());
  }

  public static void injectCommonPresenter(OrderChannelActivity instance,
      CommonPresenter commonPresenter) {
    instance.commonPresenter = commonPresenter;
  }
}
