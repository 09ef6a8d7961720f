package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.AddEditSupportContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddEditSupportPresenter_Factory implements Factory<AddEditSupportPresenter> {
  private final Provider<AddEditSupportContract.Model> modelProvider;

  private final Provider<AddEditSupportContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AddEditSupportPresenter_Factory(Provider<AddEditSupportContract.Model> modelProvider,
      Provider<AddEditSupportContract.View> rootViewProvider,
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
  public AddEditSupportPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static AddEditSupportPresenter provideInstance(
      Provider<AddEditSupportContract.Model> modelProvider,
      Provider<AddEditSupportContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    AddEditSupportPresenter instance = new AddEditSupportPresenter(modelProvider.get(), rootViewProvider.get());
    AddEditSupportPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AddEditSupportPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AddEditSupportPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AddEditSupportPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static AddEditSupportPresenter_Factory create(
      Provider<AddEditSupportContract.Model> modelProvider,
      Provider<AddEditSupportContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new AddEditSupportPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }
  public static AddEditSupportPresenter newAddEditSupportPresenter(AddEditSupportContract.Model model,
      AddEditSupportContract.View rootView) {
    return new AddEditSupportPresenter(model, rootView);
  }
}
