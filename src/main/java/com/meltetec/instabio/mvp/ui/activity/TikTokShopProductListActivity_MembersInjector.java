/*
 * Fills a TikTokShopProductListActivity's presenter: the provider passed in is kept, and each
 * injectMembers call takes one TikTokShopProductListPresenter from it and hands it to the base
 * activity injector.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.TikTokShopProductListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TikTokShopProductListActivity_MembersInjector implements MembersInjector<TikTokShopProductListActivity> {
  /**
   * Holds only the provider, so no presenter is built until injectMembers is called.
   */
  private final Provider<TikTokShopProductListPresenter> mPresenterProvider;

  public TikTokShopProductListActivity_MembersInjector(
      Provider<TikTokShopProductListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TikTokShopProductListActivity> create(
      Provider<TikTokShopProductListPresenter> mPresenterProvider) {
    return new TikTokShopProductListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TikTokShopProductListActivity instance) {
    // One Provider.get call per injection; whether the presenter is new or shared follows from the
    // provider's binding.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
