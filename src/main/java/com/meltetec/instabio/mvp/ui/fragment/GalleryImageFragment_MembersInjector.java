/*
 * Gives GalleryImageFragment its presenter: each injectMembers call takes one presenter from the
 * provider and passes it to the base fragment's injector, which stores it as mPresenter.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.meltetec.instabio.mvp.presenter.GalleryImagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GalleryImageFragment_MembersInjector implements MembersInjector<GalleryImageFragment> {
  private final Provider<GalleryImagePresenter> mPresenterProvider;

  public GalleryImageFragment_MembersInjector(Provider<GalleryImagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GalleryImageFragment> create(
      Provider<GalleryImagePresenter> mPresenterProvider) {
    return new GalleryImageFragment_MembersInjector(mPresenterProvider);
    }

  @Override
  public void injectMembers(GalleryImageFragment instance) {
    // The component's inject(this) call in setupFragmentComponent reaches this method.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        }
}
