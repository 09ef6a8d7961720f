/*
 * Supplies the video carousel edit Model. get() takes a VideoCarouselEditModel from modelProvider,
 * hands it to the module's provide method, and returns the module's result after a null check.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.VideoCarouselEditContract;
import com.meltetec.instabio.mvp.model.VideoCarouselEditModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoCarouselEditModule_ProvideVideoCarouselEditModelFactory implements Factory<VideoCarouselEditContract.Model> {
  private final VideoCarouselEditModule module;

  /**
   * This provider is asked once per get() call. Whether the model it yields is new or shared
   * depends on how that Provider is bound.
   */
  private final Provider<VideoCarouselEditModel> modelProvider;

  public VideoCarouselEditModule_ProvideVideoCarouselEditModelFactory(VideoCarouselEditModule module,
      Provider<VideoCarouselEditModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public VideoCarouselEditContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static VideoCarouselEditContract.Model provideInstance(VideoCarouselEditModule module,
      Provider<VideoCarouselEditModel> modelProvider) {
    // The model is obtained before the module method runs, so an exception from modelProvider
    // surfaces before the module is reached.
    return proxyProvideVideoCarouselEditModel(module, modelProvider.get());
  }

  public static VideoCarouselEditModule_ProvideVideoCarouselEditModelFactory create(
      VideoCarouselEditModule module, Provider<VideoCarouselEditModel> modelProvider) {
    return new VideoCarouselEditModule_ProvideVideoCarouselEditModelFactory(module, modelProvider);
  }

  public static VideoCarouselEditContract.Model proxyProvideVideoCarouselEditModel(
      VideoCarouselEditModule instance, VideoCarouselEditModel model) {
    // A null from provideVideoCarouselEditModel makes checkNotNull throw a NullPointerException
    // carrying this message instead of returning null.
    return Preconditions.checkNotNull(instance.provideVideoCarouselEditModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
