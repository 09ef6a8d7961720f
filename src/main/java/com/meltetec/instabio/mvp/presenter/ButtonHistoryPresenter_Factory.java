/*
 * Dagger Factory that creates a ButtonHistoryPresenter from six providers: the contract model and
 * view go to the constructor, and the error handler, Application, image loader and app manager go
 * into fields. get() delegates to the static provideInstance, which constructs the presenter and
 * then calls ButtonHistoryPresenter_MembersInjector's static setters. Each call to get() asks
 * every provider once and returns a new presenter.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.ButtonHistoryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ButtonHistoryPresenter_Factory implements Factory<ButtonHistoryPresenter> {
  private final Provider<ButtonHistoryContract.Model> modelProvider;

  private final Provider<ButtonHistoryContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers only. Nothing is asked of them until get() runs.
   */
  public ButtonHistoryPresenter_Factory(Provider<ButtonHistoryContract.Model> modelProvider,
      Provider<ButtonHistoryContract.View> rootViewProvider,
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
  public ButtonHistoryPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static ButtonHistoryPresenter provideInstance(
      Provider<ButtonHistoryContract.Model> modelProvider,
      Provider<ButtonHistoryContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // The constructor runs first and the field setters after it. Injected fields are therefore
    // still null inside the constructor and must not be used there.
    ButtonHistoryPresenter instance = new ButtonHistoryPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are set in a fixed order: error handler, Application, image loader, then app manager.
    ButtonHistoryPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ButtonHistoryPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ButtonHistoryPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ButtonHistoryPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point for wiring code to obtain a factory over the given providers.
   */
  public static ButtonHistoryPresenter_Factory create(
      Provider<ButtonHistoryContract.Model> modelProvider,
      Provider<ButtonHistoryContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new ButtonHistoryPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter from a ready model and view without field injection, so its four injected
   * fields stay null unless they are set afterwards.
   */
  public static ButtonHistoryPresenter newButtonHistoryPresenter(ButtonHistoryContract.Model model,
      ButtonHistoryContract.View rootView) {
    return new ButtonHistoryPresenter(model, rootView);
  }
}
