package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.ExploreContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExplorePresenter_Factory implements Factory<ExplorePresenter> {
  private final Provider<ExploreContract.Model> modelProvider;

  private final Provider<ExploreContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ExplorePresenter_Factory(Provider<ExploreContract.Model> modelProvider,
      Provider<ExploreContract.View> rootViewProvider,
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
  public ExplorePresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static ExplorePresenter provideInstance(
      Provider<ExploreContract.Model> modelProvider,
      Provider<ExploreContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    ExplorePresenter instance = new ExplorePresenter(modelProvider.get(), rootViewProvider.get());
    ExplorePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ExplorePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ExplorePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ExplorePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ExplorePresenter_Factory create(
      Provider<ExploreContract.Model> modelProvider,
      Provider<ExploreContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new ExplorePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }
  public static ExplorePresenter newExplorePresenter(ExploreContract.Model model,
      ExploreContract.View rootView) {
    return new ExplorePresenter(model, rootView);
  }
}
