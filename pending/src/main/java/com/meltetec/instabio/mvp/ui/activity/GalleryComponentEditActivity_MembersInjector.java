/*
 * Injects the presenter of a GalleryComponentEditActivity. The injector holds one
 * GalleryComponentEditPresenter provider given at construction, and injectMembers pulls an
 * instance from it and sets it through the base activity injector.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.GalleryComponentEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GalleryComponentEditActivity_MembersInjector implements MembersInjector<GalleryComponentEditActivity> {
  private final Provider<GalleryComponentEditPresenter> mPresenterProvider;

  public GalleryComponentEditActivity_MembersInjector(
      Provider<GalleryComponentEditPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GalleryComponentEditActivity> create(
      Provider<GalleryComponentEditPresenter> mPresenterProvider) {
    return new GalleryComponentEditActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GalleryComponentEditActivity instance) {
    // get runs on every call, so whether the same presenter comes back depends on how the provider
    // is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
