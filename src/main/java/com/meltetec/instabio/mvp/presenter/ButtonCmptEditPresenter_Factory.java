package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.ButtonCmptEditContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ButtonCmptEditPresenter_Factory implements Factory<ButtonCmptEditPresenter> {
  private final Provider<ButtonCmptEditContract.Model> modelProvider;

  private final Provider<ButtonCmptEditContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ButtonCmptEditPresenter_Factory(Provider<ButtonCmptEditContract.Model> modelProvider,
      Provider<ButtonCmptEditContract.View> rootViewProvider,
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
  public ButtonCmptEditPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static ButtonCmptEditPresenter provideInstance(
      Provider<ButtonCmptEditContract.Model> modelProvider,
      Provider<ButtonCmptEditContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    ButtonCmptEditPresenter instance = new ButtonCmptEditPresenter(modelProvider.get(), rootViewProvider.get());
    ButtonCmptEditPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ButtonCmptEditPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ButtonCmptEditPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ButtonCmptEditPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ButtonCmptEditPresenter_Factory create(
      Provider<ButtonCmptEditContract.Model> modelProvider,
      Provider<ButtonCmptEditContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new ButtonCmptEditPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }
  public static ButtonCmptEditPresenter newButtonCmptEditPresenter(ButtonCmptEditContract.Model model,
      ButtonCmptEditContract.View rootView) {
    return new ButtonCmptEditPresenter(model, rootView);
  }
}
