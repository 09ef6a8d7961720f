/*
 * Fills the four framework fields of a ZapierWebhookPresenter (error handler, application, image
 * loader and app manager) after the presenter is built, as a Dagger MembersInjector. The Providers
 * are stored at construction and asked for a value on every injectMembers call. Each static inject
 * method writes exactly one field and can also be called directly with a value already in hand.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ZapierWebhookPresenter_MembersInjector implements MembersInjector<ZapierWebhookPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ZapierWebhookPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
          Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
          Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<ZapierWebhookPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new ZapierWebhookPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(ZapierWebhookPresenter instance) {
    // get() is called once per field on each injection, so whether the presenter shares an
    // instance or gets a new one depends on each Provider's scope. The four fields are always set
    // in this fixed order.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(ZapierWebhookPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Assigns the field directly, so the field on ZapierWebhookPresenter must be visible from this
    // package; a null argument is stored as is.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ZapierWebhookPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(ZapierWebhookPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(ZapierWebhookPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
