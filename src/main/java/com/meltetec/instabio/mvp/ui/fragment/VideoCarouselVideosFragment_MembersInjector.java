/*
 * Gives a VideoCarouselVideosFragment its presenter, which is a VideoCarouselEditPresenter. Each
 * injectMembers call takes one from the provider given at construction and passes it, with the
 * fragment, to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.meltetec.instabio.mvp.presenter.VideoCarouselEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoCarouselVideosFragment_MembersInjector implements MembersInjector<VideoCarouselVideosFragment> {
  private final Provider<VideoCarouselEditPresenter> mPresenterProvider;

  public VideoCarouselVideosFragment_MembersInjector(
      Provider<VideoCarouselEditPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  // A static factory that does the same as the constructor but returns the injector typed as
  // MembersInjector.
  public static MembersInjector<VideoCarouselVideosFragment> create(
      Provider<VideoCarouselEditPresenter> mPresenterProvider) {
    return new VideoCarouselVideosFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VideoCarouselVideosFragment instance) {
    // The provider is asked again on each call, so injecting twice asks it twice.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
