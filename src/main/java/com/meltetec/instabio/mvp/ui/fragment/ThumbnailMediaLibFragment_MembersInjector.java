/*
 * Gives a ThumbnailMediaLibFragment its presenter. Each injectMembers call takes a
 * ThumbnailMediaLibPresenter from the provider given at construction and passes it, with the
 * fragment, to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.meltetec.instabio.mvp.presenter.ThumbnailMediaLibPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ThumbnailMediaLibFragment_MembersInjector implements MembersInjector<ThumbnailMediaLibFragment> {
  private final Provider<ThumbnailMediaLibPresenter> mPresenterProvider;

  public ThumbnailMediaLibFragment_MembersInjector(
      Provider<ThumbnailMediaLibPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  // A static factory that does the same as the constructor but returns the injector typed as
  // MembersInjector.
  public static MembersInjector<ThumbnailMediaLibFragment> create(
      Provider<ThumbnailMediaLibPresenter> mPresenterProvider) {
    return new ThumbnailMediaLibFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ThumbnailMediaLibFragment instance) {
    // The provider is asked again on each call, so injecting twice asks it twice.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
