/*
 * A Dagger MembersInjector that stores the given presenter Provider and, every time injectMembers
 * runs, takes one SelectTikTokVideosPresenter from it and sets it on the activity through
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.SelectTikTokVideosPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectTikTokVideosActivity_MembersInjector implements MembersInjector<SelectTikTokVideosActivity> {
  private final Provider<SelectTikTokVideosPresenter> mPresenterProvider;

  public SelectTikTokVideosActivity_MembersInjector(
      Provider<SelectTikTokVideosPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectTikTokVideosActivity> create(
      Provider<SelectTikTokVideosPresenter> mPresenterProvider) {
    return new SelectTikTokVideosActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectTikTokVideosActivity instance) {
    // The provider is asked on every call, so reuse of a presenter depends only on its scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
