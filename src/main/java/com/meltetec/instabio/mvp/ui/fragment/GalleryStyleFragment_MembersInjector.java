/*
 * Supplies a GalleryStyleFragment with its presenter: the injector holds a Provider of
 * GalleryStylePresenter and, on each injectMembers call, takes one instance from it and hands it
 * to the base-fragment injection step.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.meltetec.instabio.mvp.presenter.GalleryStylePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalleryStyleFragment_MembersInjector implements MembersInjector<GalleryStyleFragment> {
  private final Provider<GalleryStylePresenter> mPresenterProvider;

  public GalleryStyleFragment_MembersInjector(Provider<GalleryStylePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GalleryStyleFragment> create(
      Provider<GalleryStylePresenter> mPresenterProvider) {
    return new GalleryStyleFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GalleryStyleFragment instance) {
    // get() is called once per injection, so the provider's own scoping decides whether fragments
    // share one presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
