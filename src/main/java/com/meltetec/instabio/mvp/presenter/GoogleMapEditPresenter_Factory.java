package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.GoogleMapEditContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GoogleMapEditPresenter_Factory implements Factory<GoogleMapEditPresenter> {
  private final Provider<GoogleMapEditContract.Model> modelProvider;

  private final Provider<GoogleMapEditContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public GoogleMapEditPresenter_Factory(Provider<GoogleMapEditContract.Model> modelProvider,
      Provider<GoogleMapEditContract.View> rootViewProvider,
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
  public GoogleMapEditPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static GoogleMapEditPresenter provideInstance(
      Provider<GoogleMapEditContract.Model> modelProvider,
      Provider<GoogleMapEditContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    GoogleMapEditPresenter instance = new GoogleMapEditPresenter(modelProvider.get(), rootViewProvider.get());
    GoogleMapEditPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    GoogleMapEditPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    GoogleMapEditPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    GoogleMapEditPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static GoogleMapEditPresenter_Factory create(
      Provider<GoogleMapEditContract.Model> modelProvider,
      Provider<GoogleMapEditContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new GoogleMapEditPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }
  public static GoogleMapEditPresenter newGoogleMapEditPresenter(GoogleMapEditContract.Model model,
      GoogleMapEditContract.View rootView) {
    return new GoogleMapEditPresenter(model, rootView);
  }
}
