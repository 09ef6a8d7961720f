/*
 * Injects the activity's presenter: each injectMembers call takes a new value from the provider
 * and hands it to the base activity's injector, which sets the presenter field; create is a
 * factory that does the same as the constructor.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.meltetec.instabio.mvp.presenter.VideoContentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoContentActivity_MembersInjector implements MembersInjector<VideoContentActivity> {
  private final Provider<VideoContentPresenter> mPresenterProvider;

  public VideoContentActivity_MembersInjector(Provider<VideoContentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VideoContentActivity> create(
      Provider<VideoContentPresenter> mPresenterProvider) {
    return new VideoContentActivity_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(VideoContentActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());}
}
