/*
 * Fills the four injected fields of a ShopeeOpenProductListPresenter that already exists: error
 * handler, application, image loader and app manager. create keeps one provider per field, and
 * injectMembers reads each provider once per call and writes the value through the matching static
 * setter. ShopeeOpenProductListPresenter_Factory calls these same static setters right after the
 * constructor, so both paths set the fields the same way.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShopeeOpenProductListPresenter_MembersInjector implements MembersInjector<ShopeeOpenProductListPresenter> {
  /**
   * Each field holds a provider, not a value; get() runs once for every field on every
   * injectMembers call.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ShopeeOpenProductListPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<ShopeeOpenProductListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new ShopeeOpenProductListPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);}

  @Override
  public void injectMembers(ShopeeOpenProductListPresenter instance) {
    // Fields are written in declaration order, and a throwing provider leaves the fields after it
    // unchanged.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(ShopeeOpenProductListPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Writes the field directly, which requires it to be non-private and the presenter to share
    // this package; no null check is made.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ShopeeOpenProductListPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(ShopeeOpenProductListPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(ShopeeOpenProductListPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
