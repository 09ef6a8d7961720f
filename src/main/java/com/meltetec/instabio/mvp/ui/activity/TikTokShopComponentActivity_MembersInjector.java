/*
 * Fills a TikTokShopComponentActivity's presenter by storing a presenter provider and, whenever
 * injectMembers runs, fetching one presenter and passing it to the base activity injector.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.TikTokShopComponentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TikTokShopComponentActivity_MembersInjector implements MembersInjector<TikTokShopComponentActivity> {
  private final Provider<TikTokShopComponentPresenter> mPresenterProvider;

  public TikTokShopComponentActivity_MembersInjector(
      Provider<TikTokShopComponentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory equal to the constructor; it returns the object typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<TikTokShopComponentActivity> create(
      Provider<TikTokShopComponentPresenter> mPresenterProvider) {
    return new TikTokShopComponentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TikTokShopComponentActivity instance) {
    // The base injector writes the presenter into the field the base activity declares, so this
    // class keeps no field of the activity's own.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
