package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.BuyButtonListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BuyButtonListPresenter_Factory implements Factory<BuyButtonListPresenter> {
  private final Provider<BuyButtonListContract.Model> modelProvider;

  private final Provider<BuyButtonListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public BuyButtonListPresenter_Factory(Provider<BuyButtonListContract.Model> modelProvider,
      Provider<BuyButtonListContract.View> rootViewProvider,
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
  public BuyButtonListPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static BuyButtonListPresenter provideInstance(
      Provider<BuyButtonListContract.Model> modelProvider,
      Provider<BuyButtonListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    BuyButtonListPresenter instance = new BuyButtonListPresenter(modelProvider.get(), rootViewProvider.get());
    BuyButtonListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BuyButtonListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    BuyButtonListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    BuyButtonListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static BuyButtonListPresenter_Factory create(
      Provider<BuyButtonListContract.Model> modelProvider,
      Provider<BuyButtonListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new BuyButtonListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }
  public static BuyButtonListPresenter newBuyButtonListPresenter(BuyButtonListContract.Model model,
      BuyButtonListContract.View rootView) {
    return new BuyButtonListPresenter(model, rootView);
  }
}
