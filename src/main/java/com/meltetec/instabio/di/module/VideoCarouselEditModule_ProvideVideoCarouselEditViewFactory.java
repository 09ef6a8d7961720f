/*
 * Supplies the video carousel edit View by asking VideoCarouselEditModule for it on every get()
 * call. The request is routed through provideInstance and the proxy method, and this class caches
 * nothing.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.VideoCarouselEditContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoCarouselEditModule_ProvideVideoCarouselEditViewFactory implements Factory<VideoCarouselEditContract.View> {
  private final VideoCarouselEditModule module;

  public VideoCarouselEditModule_ProvideVideoCarouselEditViewFactory(
      VideoCarouselEditModule module) {
    this.module = module;
  }

  @Override
  public VideoCarouselEditContract.View get() {
    return provideInstance(module);
  }

  public static VideoCarouselEditContract.View provideInstance(VideoCarouselEditModule module) {
    return proxyProvideVideoCarouselEditView(module);
  }

  public static VideoCarouselEditModule_ProvideVideoCarouselEditViewFactory create(
      VideoCarouselEditModule module) {
    return new VideoCarouselEditModule_ProvideVideoCarouselEditViewFactory(module);
  }

  public static VideoCarouselEditContract.View proxyProvideVideoCarouselEditView(
      VideoCarouselEditModule instance) {
    // checkNotNull turns a null View from the module into a NullPointerException with this
    // message, so injection fails at once rather than passing null on.
    return Preconditions.checkNotNull(instance.provideVideoCarouselEditView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
