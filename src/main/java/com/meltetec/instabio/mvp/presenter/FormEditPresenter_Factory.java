package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.FormEditContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FormEditPresenter_Factory implements Factory<FormEditPresenter> {
  private final Provider<FormEditContract.Model> modelProvider;

  private final Provider<FormEditContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public FormEditPresenter_Factory(Provider<FormEditContract.Model> modelProvider,
      Provider<FormEditContract.View> rootViewProvider,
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
  public FormEditPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static FormEditPresenter provideInstance(
      Provider<FormEditContract.Model> modelProvider,
      Provider<FormEditContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    FormEditPresenter instance = new FormEditPresenter(modelProvider.get(), rootViewProvider.get());
    FormEditPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    FormEditPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    FormEditPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    FormEditPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static FormEditPresenter_Factory create(
      Provider<FormEditContract.Model> modelProvider,
      Provider<FormEditContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new FormEditPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }
  public static FormEditPresenter newFormEditPresenter(FormEditContract.Model model,
      FormEditContract.View rootView) {
    return new FormEditPresenter(model, rootView);
  }
}
