/*
 * Supplies the image history screen with its presenter. create wraps a Provider, and each
 * injectMembers call takes one presenter from that provider and sets it through the base
 * activity's injector.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.ImageHistoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ImageHistoryActivity_MembersInjector implements MembersInjector<ImageHistoryActivity> {
  private final Provider<ImageHistoryPresenter> mPresenterProvider;

  public ImageHistoryActivity_MembersInjector(Provider<ImageHistoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ImageHistoryActivity> create(
      Provider<ImageHistoryPresenter> mPresenterProvider) {
    return new ImageHistoryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ImageHistoryActivity instance) {
    // Stores a presenter from the provider as the activity's mPresenter; ImageHistoryActivity
    // checks for null before using it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
