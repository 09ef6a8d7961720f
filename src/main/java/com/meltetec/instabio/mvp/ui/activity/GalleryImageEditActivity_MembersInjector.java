/*
 * Dagger members injector for GalleryImageEditActivity. Each injectMembers call takes a presenter
 * from the provider and stores it in the activity's mPresenter field through
 * BaseActivity_MembersInjector. Both the constructor and create only keep the provider.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.GalleryImageEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GalleryImageEditActivity_MembersInjector implements MembersInjector<GalleryImageEditActivity> {
  private final Provider<GalleryImageEditPresenter> mPresenterProvider;

  public GalleryImageEditActivity_MembersInjector(
      Provider<GalleryImageEditPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GalleryImageEditActivity> create(
      Provider<GalleryImageEditPresenter> mPresenterProvider) {
    return new GalleryImageEditActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GalleryImageEditActivity instance) {
    // get is called once per injection, so the provider decides whether presenters are shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
