/*
 * Injects a ShopeeOpenAuthManagePresenter into a ShopeeOpenAuthManageActivity. It keeps the
 * provider given at construction, or given through create, and on each injectMembers call passes
 * the provider's current presenter to the base activity injector.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.ShopeeOpenAuthManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopeeOpenAuthManageActivity_MembersInjector implements MembersInjector<ShopeeOpenAuthManageActivity> {
  private final Provider<ShopeeOpenAuthManagePresenter> mPresenterProvider;

  public ShopeeOpenAuthManageActivity_MembersInjector(
      Provider<ShopeeOpenAuthManagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShopeeOpenAuthManageActivity> create(
      Provider<ShopeeOpenAuthManagePresenter> mPresenterProvider) {
    return new ShopeeOpenAuthManageActivity_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(ShopeeOpenAuthManageActivity instance) {
    // The presenter field is set through the shared base injector, not on the activity directly;
    // the provider decides whether the instance is new or shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());}
}
