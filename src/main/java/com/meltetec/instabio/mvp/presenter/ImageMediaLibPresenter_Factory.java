/*
 * Builds ImageMediaLibPresenter instances for dependency injection. It holds one Provider per
 * dependency: model and view for the constructor, and four for field injection. Each get() creates
 * a new presenter and fills its fields through the static setters in
 * ImageMediaLibPresenter_MembersInjector. It keeps no cache, so any reuse of a presenter depends
 * on how the injection graph scopes this factory.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.ImageMediaLibContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ImageMediaLibPresenter_Factory implements Factory<ImageMediaLibPresenter> {
  private final Provider<ImageMediaLibContract.Model> modelProvider;

  private final Provider<ImageMediaLibContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  // Only stores the providers. No dependency is resolved until get() is called.
  public ImageMediaLibPresenter_Factory(Provider<ImageMediaLibContract.Model> modelProvider,
      Provider<ImageMediaLibContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  // Each call asks every provider again, so providers that are not scoped supply fresh
  // dependencies for each presenter.
  @Override
  public ImageMediaLibPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static ImageMediaLibPresenter provideInstance(
      Provider<ImageMediaLibContract.Model> modelProvider,
      Provider<ImageMediaLibContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // Construction comes first because the field setters need an existing instance. The four
    // injections follow in a fixed order: error handler, application, image loader, app manager.
    ImageMediaLibPresenter instance = new ImageMediaLibPresenter(modelProvider.get(), rootViewProvider.get());
    ImageMediaLibPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ImageMediaLibPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ImageMediaLibPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ImageMediaLibPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  // Static construction entry point; same as calling the constructor.
  public static ImageMediaLibPresenter_Factory create(
      Provider<ImageMediaLibContract.Model> modelProvider,
      Provider<ImageMediaLibContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new ImageMediaLibPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Builds a presenter from ready-made model and view but skips all four field injections, so the
  // caller must supply those fields before any request runs.
  public static ImageMediaLibPresenter newImageMediaLibPresenter(
      ImageMediaLibContract.Model model, ImageMediaLibContract.View rootView) {
    return new ImageMediaLibPresenter(model, rootView);
  }
}
