/*
 * Fills a TikTokListActivity's presenter by holding a TikTokListPresenter provider and, on
 * injectMembers, fetching one presenter and giving it to the base activity injector.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.TikTokListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TikTokListActivity_MembersInjector implements MembersInjector<TikTokListActivity> {
  private final Provider<TikTokListPresenter> mPresenterProvider;

  public TikTokListActivity_MembersInjector(Provider<TikTokListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Factory form of the constructor; both keep the provider unchanged for later injection calls.
   */
  public static MembersInjector<TikTokListActivity> create(
      Provider<TikTokListPresenter> mPresenterProvider) {
    return new TikTokListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TikTokListActivity instance) {
    // The instance must already exist, since the presenter is set on it rather than passed to its
    // constructor.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
