/*
 * Dagger members injector for SlideshowListActivity. It holds a SlideshowListPresenter provider,
 * and on each injectMembers call it takes one presenter from that provider. It then stores the
 * presenter on the activity through BaseActivity's injector, which is where the activity's
 * mPresenter comes from.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.SlideshowListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SlideshowListActivity_MembersInjector implements MembersInjector<SlideshowListActivity> {
  private final Provider<SlideshowListPresenter> mPresenterProvider;

  public SlideshowListActivity_MembersInjector(
      Provider<SlideshowListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SlideshowListActivity> create(
      Provider<SlideshowListPresenter> mPresenterProvider) {
    return new SlideshowListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SlideshowListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
