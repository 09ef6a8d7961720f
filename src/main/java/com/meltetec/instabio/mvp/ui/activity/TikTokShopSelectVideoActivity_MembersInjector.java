/*
 * Fills a TikTokShopSelectVideoActivity's presenter by keeping a provider and, on each
 * injectMembers call, fetching one TikTokShopSelectVideoPresenter and passing it to the base
 * activity injector.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.TikTokShopSelectVideoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TikTokShopSelectVideoActivity_MembersInjector implements MembersInjector<TikTokShopSelectVideoActivity> {
  private final Provider<TikTokShopSelectVideoPresenter> mPresenterProvider;

  public TikTokShopSelectVideoActivity_MembersInjector(
      Provider<TikTokShopSelectVideoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Factory form of the constructor; both keep the given provider as the single source of
   * presenters for later injections.
   */
  public static MembersInjector<TikTokShopSelectVideoActivity> create(
      Provider<TikTokShopSelectVideoPresenter> mPresenterProvider) {
    return new TikTokShopSelectVideoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TikTokShopSelectVideoActivity instance) {
    // The activity must already exist, because the presenter is set on the instance rather than
    // passed to its constructor.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
