/*
 * Builds TikTokShopProductLibraryPresenter instances for Dagger. It stores one Provider per
 * dependency. get delegates to provideInstance, which constructs the presenter from the model and
 * view, then sets its four injected fields through the static methods of the MembersInjector.
 * create is the static way to obtain a factory. newTikTokShopProductLibraryPresenter builds a
 * presenter without any field injection.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.TikTokShopProductLibraryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TikTokShopProductLibraryPresenter_Factory implements Factory<TikTokShopProductLibraryPresenter> {
  /**
   * Providers are stored, not resolved. Every get() call asks them again, so a scoped provider can
   * hand back the same object while an unscoped one hands back a new one.
   */
  private final Provider<TikTokShopProductLibraryContract.Model> modelProvider;

  private final Provider<TikTokShopProductLibraryContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TikTokShopProductLibraryPresenter_Factory(
      Provider<TikTokShopProductLibraryContract.Model> modelProvider,
      Provider<TikTokShopProductLibraryContract.View> rootViewProvider,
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
  public TikTokShopProductLibraryPresenter get() {
    // Each call builds a new presenter; the factory itself keeps no instance.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static TikTokShopProductLibraryPresenter provideInstance(
      Provider<TikTokShopProductLibraryContract.Model> modelProvider,
      Provider<TikTokShopProductLibraryContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Constructor injection comes first, because the fields below can only be set once an instance
    // exists.
    TikTokShopProductLibraryPresenter instance = new TikTokShopProductLibraryPresenter(modelProvider.get(), rootViewProvider.get());
    // Each static setter only assigns one independent field, so the order of these four calls has
    // no effect on the result.
    TikTokShopProductLibraryPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TikTokShopProductLibraryPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TikTokShopProductLibraryPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    TikTokShopProductLibraryPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static TikTokShopProductLibraryPresenter_Factory create(
      Provider<TikTokShopProductLibraryContract.Model> modelProvider,
      Provider<TikTokShopProductLibraryContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Only wraps the providers; nothing is resolved until get is called.
    return new TikTokShopProductLibraryPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Returns a presenter whose four injected fields are still null, so they must be set before the
   * presenter uses them.
   */
  public static TikTokShopProductLibraryPresenter newTikTokShopProductLibraryPresenter(
      TikTokShopProductLibraryContract.Model model, TikTokShopProductLibraryContract.View rootView) {
    return new TikTokShopProductLibraryPresenter(model, rootView);
  }
}
