package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.ChangeEmailSendCodeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChangeEmailSendCodePresenter_Factory implements Factory<ChangeEmailSendCodePresenter> {
  private final Provider<ChangeEmailSendCodeContract.Model> modelProvider;

  private final Provider<ChangeEmailSendCodeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ChangeEmailSendCodePresenter_Factory(Provider<ChangeEmailSendCodeContract.Model> modelProvider,
      Provider<ChangeEmailSendCodeContract.View> rootViewProvider,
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
  public ChangeEmailSendCodePresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static ChangeEmailSendCodePresenter provideInstance(
      Provider<ChangeEmailSendCodeContract.Model> modelProvider,
      Provider<ChangeEmailSendCodeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    ChangeEmailSendCodePresenter instance = new ChangeEmailSendCodePresenter(modelProvider.get(), rootViewProvider.get());
    ChangeEmailSendCodePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ChangeEmailSendCodePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ChangeEmailSendCodePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ChangeEmailSendCodePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ChangeEmailSendCodePresenter_Factory create(
      Provider<ChangeEmailSendCodeContract.Model> modelProvider,
      Provider<ChangeEmailSendCodeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new ChangeEmailSendCodePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }
  public static ChangeEmailSendCodePresenter newChangeEmailSendCodePresenter(ChangeEmailSendCodeContract.Model model,
      ChangeEmailSendCodeContract.View rootView) {
    return new ChangeEmailSendCodePresenter(model, rootView);
  }
}
