package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.GalleryContentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GalleryContentPresenter_Factory implements Factory<GalleryContentPresenter> {
  private final Provider<GalleryContentContract.Model> modelProvider;

  private final Provider<GalleryContentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public GalleryContentPresenter_Factory(Provider<GalleryContentContract.Model> modelProvider,
      Provider<GalleryContentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public GalleryContentPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static GalleryContentPresenter provideInstance(
      Provider<GalleryContentContract.Model> modelProvider,
      Provider<GalleryContentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    GalleryContentPresenter instance = new GalleryContentPresenter(modelProvider.get(), rootViewProvider.get());
    GalleryContentPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    GalleryContentPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    GalleryContentPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    GalleryContentPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static GalleryContentPresenter_Factory create(
      Provider<GalleryContentContract.Model> modelProvider,
      Provider<GalleryContentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new GalleryContentPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }
  public static GalleryContentPresenter newGalleryContentPresenter(GalleryContentContract.Model model,
      GalleryContentContract.View rootView) {
    return new GalleryContentPresenter(model, rootView);
  }
}
