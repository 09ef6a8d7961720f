/*
 * Dagger members injector that gives the image edit activity its presenter from a provider.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.ImageComponentEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageComponentEditActivity_MembersInjector implements MembersInjector<ImageComponentEditActivity> {
  private final Provider<ImageComponentEditPresenter> mPresenterProvider;

  public ImageComponentEditActivity_MembersInjector(
      Provider<ImageComponentEditPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ImageComponentEditActivity> create(
      Provider<ImageComponentEditPresenter> mPresenterProvider) {
    return new ImageComponentEditActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ImageComponentEditActivity instance) {
    // Each injection asks the provider for a presenter and stores it through the base activity's
    // injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
