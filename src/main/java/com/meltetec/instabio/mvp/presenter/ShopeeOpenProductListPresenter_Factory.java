/*
 * Builds ShopeeOpenProductListPresenter objects for Dagger. get hands the six stored providers to
 * provideInstance, which takes a model and a view to call the constructor. It then sets the error
 * handler, application, image loader and app manager through the static setters of
 * ShopeeOpenProductListPresenter_MembersInjector. Because those setters run after construction,
 * the constructor sees the four fields still null. create wraps six providers in a factory, and
 * newShopeeOpenProductListPresenter builds a presenter without the four fields.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.ShopeeOpenProductListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShopeeOpenProductListPresenter_Factory implements Factory<ShopeeOpenProductListPresenter> {
  /**
   * Only the model and view providers feed the constructor; the other four are read after the
   * object exists.
   */
  private final Provider<ShopeeOpenProductListContract.Model> modelProvider;

  private final Provider<ShopeeOpenProductListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ShopeeOpenProductListPresenter_Factory(
      Provider<ShopeeOpenProductListContract.Model> modelProvider,
      Provider<ShopeeOpenProductListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ShopeeOpenProductListPresenter get() {
    // No instance is cached here, so each call returns a new presenter built from fresh provider
    // lookups.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static ShopeeOpenProductListPresenter provideInstance(
      Provider<ShopeeOpenProductListContract.Model> modelProvider,
      Provider<ShopeeOpenProductListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    ShopeeOpenProductListPresenter instance = new ShopeeOpenProductListPresenter(modelProvider.get(), rootViewProvider.get());
    // The fields are set in a fixed order; an exception from any provider propagates out and the
    // partly filled presenter is never returned.
    ShopeeOpenProductListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ShopeeOpenProductListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ShopeeOpenProductListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ShopeeOpenProductListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ShopeeOpenProductListPresenter_Factory create(
      Provider<ShopeeOpenProductListContract.Model> modelProvider,
      Provider<ShopeeOpenProductListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ShopeeOpenProductListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * This is the constructor only: the returned presenter's mErrorHandler, mApplication,
   * mImageLoader and mAppManager stay unset until the caller fills them, for example with the
   * injector's static setters.
   */
  public static ShopeeOpenProductListPresenter newShopeeOpenProductListPresenter(
      ShopeeOpenProductListContract.Model model, ShopeeOpenProductListContract.View rootView) {
    return new ShopeeOpenProductListPresenter(model, rootView);
  }
}
