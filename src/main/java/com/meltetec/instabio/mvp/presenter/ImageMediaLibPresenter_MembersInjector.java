/*
 * Fills the injected fields of an existing ImageMediaLibPresenter from four Providers.
 * injectMembers resolves each provider once per call and hands the value to a static setter, and
 * the factory reuses those setters for new instances. The setters assign the presenter's fields
 * directly, which works only because both classes share a package and the fields are not private.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ImageMediaLibPresenter_MembersInjector implements MembersInjector<ImageMediaLibPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  // Stores the providers without resolving them; values are fetched only when members are
  // injected.
  public ImageMediaLibPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  // Static construction entry point matching the constructor's four providers.
  public static MembersInjector<ImageMediaLibPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new ImageMediaLibPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Every call takes a fresh value from each provider and overwrites the presenter's current
  // fields, including ones already set. The order matches provideInstance in the factory.
  @Override
  public void injectMembers(ImageMediaLibPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  // Assigns directly with no null check, so a null from the provider is stored as is.
  public static void injectMErrorHandler(ImageMediaLibPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ImageMediaLibPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(ImageMediaLibPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(ImageMediaLibPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
