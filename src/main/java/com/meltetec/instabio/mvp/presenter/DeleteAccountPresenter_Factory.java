package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.DeleteAccountContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DeleteAccountPresenter_Factory implements Factory<DeleteAccountPresenter> {
  private final Provider<DeleteAccountContract.Model> modelProvider;

  private final Provider<DeleteAccountContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public DeleteAccountPresenter_Factory(Provider<DeleteAccountContract.Model> modelProvider,
      Provider<DeleteAccountContract.View> rootViewProvider,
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
  public DeleteAccountPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static DeleteAccountPresenter provideInstance(
      Provider<DeleteAccountContract.Model> modelProvider,
      Provider<DeleteAccountContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    DeleteAccountPresenter instance = new DeleteAccountPresenter(modelProvider.get(), rootViewProvider.get());
    DeleteAccountPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    DeleteAccountPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    DeleteAccountPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    DeleteAccountPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static DeleteAccountPresenter_Factory create(
      Provider<DeleteAccountContract.Model> modelProvider,
      Provider<DeleteAccountContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new DeleteAccountPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }
  public static DeleteAccountPresenter newDeleteAccountPresenter(DeleteAccountContract.Model model,
      DeleteAccountContract.View rootView) {
    return new DeleteAccountPresenter(model, rootView);
  }
}
