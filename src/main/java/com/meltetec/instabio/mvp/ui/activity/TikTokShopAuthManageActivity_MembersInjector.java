/*
 * Fills a TikTokShopAuthManageActivity's presenter: the provider passed to the constructor or
 * create is kept, and each injectMembers call pulls one TikTokShopAuthManagePresenter from it and
 * hands it to the base activity injector.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.TikTokShopAuthManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TikTokShopAuthManageActivity_MembersInjector implements MembersInjector<TikTokShopAuthManageActivity> {
  /**
   * Final and set once in the constructor, so every injection through this object reads the same
   * provider.
   */
  private final Provider<TikTokShopAuthManagePresenter> mPresenterProvider;

  public TikTokShopAuthManageActivity_MembersInjector(
      Provider<TikTokShopAuthManagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TikTokShopAuthManageActivity> create(
      Provider<TikTokShopAuthManagePresenter> mPresenterProvider) {
    return new TikTokShopAuthManageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TikTokShopAuthManageActivity instance) {
    // The presenter is obtained here at injection time, so the provider is queried once per call.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
