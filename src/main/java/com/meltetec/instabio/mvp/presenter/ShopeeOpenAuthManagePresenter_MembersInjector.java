/*
 * Copies four shared objects (an RxErrorHandler, the Application, an ImageLoader and an
 * AppManager) into the matching fields of an existing ShopeeOpenAuthManagePresenter. create stores
 * the four Dagger providers. Each injectMembers call then asks every provider for a value and
 * passes it to the static setter for the same field. The static setters need no injector instance
 * and can be called on their own.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShopeeOpenAuthManagePresenter_MembersInjector implements MembersInjector<ShopeeOpenAuthManagePresenter> {
  /**
   * Providers are kept rather than values, so every injectMembers call invokes get() again;
   * whether that yields one shared object depends on how each binding is scoped.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ShopeeOpenAuthManagePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<ShopeeOpenAuthManagePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new ShopeeOpenAuthManagePresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);}

  @Override
  public void injectMembers(ShopeeOpenAuthManagePresenter instance) {
    // If a provider throws partway, the fields set before it keep their new values and the later
    // ones stay as they were.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(ShopeeOpenAuthManagePresenter instance,
      RxErrorHandler mErrorHandler) {
    // This is a plain field write, so the presenter's fields must stay non-private and in this
    // package; a null argument is stored as it is.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ShopeeOpenAuthManagePresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(ShopeeOpenAuthManagePresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(ShopeeOpenAuthManagePresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
