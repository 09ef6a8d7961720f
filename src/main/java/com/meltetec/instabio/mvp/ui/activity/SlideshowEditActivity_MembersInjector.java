/*
 * Supplies SlideshowEditActivity with its presenter: create or the constructor keeps a provider,
 * and injectMembers pulls a presenter from it and stores it through the base activity injector.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.SlideshowEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SlideshowEditActivity_MembersInjector implements MembersInjector<SlideshowEditActivity> {
  private final Provider<SlideshowEditPresenter> mPresenterProvider;

  public SlideshowEditActivity_MembersInjector(
      Provider<SlideshowEditPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SlideshowEditActivity> create(
      Provider<SlideshowEditPresenter> mPresenterProvider) {
    return new SlideshowEditActivity_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(SlideshowEditActivity instance) {
    // Runs the base injector with a presenter fetched from the provider at call time, not at
    // construction time.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());}
}
