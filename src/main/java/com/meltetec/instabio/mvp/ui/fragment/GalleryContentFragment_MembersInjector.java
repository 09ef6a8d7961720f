/*
 * Dagger members injector that gives a GalleryContentFragment its presenter, taken from the stored
 * provider each time injectMembers runs.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.meltetec.instabio.mvp.presenter.GalleryContentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalleryContentFragment_MembersInjector implements MembersInjector<GalleryContentFragment> {
  private final Provider<GalleryContentPresenter> mPresenterProvider;

  public GalleryContentFragment_MembersInjector(
      Provider<GalleryContentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GalleryContentFragment> create(
      Provider<GalleryContentPresenter> mPresenterProvider) {
    return new GalleryContentFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GalleryContentFragment instance) {
    // Only mPresenter is injected; the field is declared on BaseFragment, so that class's injector
    // helper sets it.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
