/*
 * Builds LiteSiteMenuEditPresenter objects for Dagger. The model and view go to the constructor,
 * then the error handler, application, image loader and app manager are set through
 * LiteSiteMenuEditPresenter_MembersInjector, in that order. get() delegates to the static
 * provideInstance, and create wraps providers into a factory. newLiteSiteMenuEditPresenter
 * constructs without field injection.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.LiteSiteMenuEditContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LiteSiteMenuEditPresenter_Factory implements Factory<LiteSiteMenuEditPresenter> {
  private final Provider<LiteSiteMenuEditContract.Model> modelProvider;

  private final Provider<LiteSiteMenuEditContract.View> rootViewProvider;

  /**
   * Unlike the other presenter factories, the application provider comes before the image loader
   * and app manager here. create, the constructor and provideInstance all take that order.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Each parameter has a distinct Provider type, so passing arguments in the order used by the
   * other factories would fail to compile rather than mix up dependencies.
   */
  public LiteSiteMenuEditPresenter_Factory(Provider<LiteSiteMenuEditContract.Model> modelProvider,
      Provider<LiteSiteMenuEditContract.View> rootViewProvider,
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
  public LiteSiteMenuEditPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static LiteSiteMenuEditPresenter provideInstance(
      Provider<LiteSiteMenuEditContract.Model> modelProvider,
      Provider<LiteSiteMenuEditContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // Constructor injection comes first. The presenter's constructor only calls super with the
    // model and view, so it does not need the fields set below.
    LiteSiteMenuEditPresenter instance = new LiteSiteMenuEditPresenter(modelProvider.get(), rootViewProvider.get());
    // Field order here matches injectMembers in the members injector: error handler, application,
    // image loader, app manager.
    LiteSiteMenuEditPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LiteSiteMenuEditPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    LiteSiteMenuEditPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    LiteSiteMenuEditPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static LiteSiteMenuEditPresenter_Factory create(
      Provider<LiteSiteMenuEditContract.Model> modelProvider,
      Provider<LiteSiteMenuEditContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new LiteSiteMenuEditPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }
  /**
   * Leaves all four injected fields unset until the members injector is run on the result.
   */
  public static LiteSiteMenuEditPresenter newLiteSiteMenuEditPresenter(LiteSiteMenuEditContract.Model model,
      LiteSiteMenuEditContract.View rootView) {
    return new LiteSiteMenuEditPresenter(model, rootView);
  }
}
