package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.BrandOfferContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BrandOfferPresenter_Factory implements Factory<BrandOfferPresenter> {
  private final Provider<BrandOfferContract.Model> modelProvider;

  private final Provider<BrandOfferContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public BrandOfferPresenter_Factory(Provider<BrandOfferContract.Model> modelProvider,
      Provider<BrandOfferContract.View> rootViewProvider,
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
  public BrandOfferPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static BrandOfferPresenter provideInstance(
      Provider<BrandOfferContract.Model> modelProvider,
      Provider<BrandOfferContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    BrandOfferPresenter instance = new BrandOfferPresenter(modelProvider.get(), rootViewProvider.get());
    BrandOfferPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BrandOfferPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    BrandOfferPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    BrandOfferPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static BrandOfferPresenter_Factory create(
      Provider<BrandOfferContract.Model> modelProvider,
      Provider<BrandOfferContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new BrandOfferPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }
  public static BrandOfferPresenter newBrandOfferPresenter(BrandOfferContract.Model model,
      BrandOfferContract.View rootView) {
    return new BrandOfferPresenter(model, rootView);
  }
}
