/*
 * Supplies a TikTokShopProductLibraryActivity with its presenter. The injector holds a presenter
 * provider and, each time injectMembers runs, stores the provided presenter through the base
 * activity's setter. This setup must run before the activity calls its presenter.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.TikTokShopProductLibraryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TikTokShopProductLibraryActivity_MembersInjector implements MembersInjector<TikTokShopProductLibraryActivity> {
  private final Provider<TikTokShopProductLibraryPresenter> mPresenterProvider;

  public TikTokShopProductLibraryActivity_MembersInjector(
      Provider<TikTokShopProductLibraryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TikTokShopProductLibraryActivity> create(
      Provider<TikTokShopProductLibraryPresenter> mPresenterProvider) {
    return new TikTokShopProductLibraryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TikTokShopProductLibraryActivity instance) {
    // A new get() call is made per injection, and its result is assigned to the base class's
    // mPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
