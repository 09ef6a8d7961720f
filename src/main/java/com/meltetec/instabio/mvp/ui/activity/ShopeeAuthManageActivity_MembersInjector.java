/*
 * Dagger members injector for ShopeeAuthManageActivity: it holds a presenter provider and, on each
 * injection, hands the provider's presenter to the base activity's presenter field.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.ShopeeAuthManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopeeAuthManageActivity_MembersInjector
    implements MembersInjector<ShopeeAuthManageActivity> {
  private final Provider<ShopeeAuthManagePresenter> mPresenterProvider;

  public ShopeeAuthManageActivity_MembersInjector(
      Provider<ShopeeAuthManagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShopeeAuthManageActivity> create(
      Provider<ShopeeAuthManagePresenter> mPresenterProvider) {
    return new ShopeeAuthManageActivity_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(ShopeeAuthManageActivity instance) {
    // Each call takes a presenter from the provider and sets it through the shared base injector;
    // a scoped provider decides whether this is a new instance or a shared one.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());}
}
