/*
 * Supplies the activity's presenter when the activity is injected. The constructor and create()
 * keep a Provider; each injectMembers call asks it for a presenter and hands that object to
 * BaseActivity_MembersInjector, which stores it in the activity.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.VideoCarouselEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoCarouselEditActivity_MembersInjector implements MembersInjector<VideoCarouselEditActivity> {
  private final Provider<VideoCarouselEditPresenter> mPresenterProvider;

  public VideoCarouselEditActivity_MembersInjector(
      Provider<VideoCarouselEditPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VideoCarouselEditActivity> create(
      Provider<VideoCarouselEditPresenter> mPresenterProvider) {
    return new VideoCarouselEditActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VideoCarouselEditActivity instance) {
    // get() runs on every call, so whether each injection gets a new presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
