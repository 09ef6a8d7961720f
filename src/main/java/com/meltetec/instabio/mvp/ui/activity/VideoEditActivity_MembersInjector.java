/*
 * Injects a VideoEditActivity: at each injectMembers call it asks the provider for a presenter and
 * hands it to the base activity's presenter setter. The static create method simply wraps the
 * constructor.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.VideoEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoEditActivity_MembersInjector implements MembersInjector<VideoEditActivity> {
  private final Provider<VideoEditPresenter> mPresenterProvider;

  public VideoEditActivity_MembersInjector(Provider<VideoEditPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VideoEditActivity> create(
      Provider<VideoEditPresenter> mPresenterProvider) {
    return new VideoEditActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VideoEditActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
