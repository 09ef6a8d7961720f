/*
 * Builds LiteSiteTabEditPresenter instances for Dagger. Each get call pulls a model and a view
 * from their providers, constructs the presenter, and then sets its four fields through the static
 * setters of LiteSiteTabEditPresenter_MembersInjector. The factory keeps no cached instance, so it
 * returns a new presenter on every call. create wraps a set of providers in a factory.
 * newLiteSiteTabEditPresenter builds a presenter with no field injection.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.LiteSiteTabEditContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LiteSiteTabEditPresenter_Factory implements Factory<LiteSiteTabEditPresenter> {
  /**
   * Providers are held instead of resolved values, so each get call resolves every dependency
   * again.
   */
  private final Provider<LiteSiteTabEditContract.Model> modelProvider;

  private final Provider<LiteSiteTabEditContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the six providers as given, with no null checks; a null provider fails only when get is
   * called.
   */
  public LiteSiteTabEditPresenter_Factory(Provider<LiteSiteTabEditContract.Model> modelProvider,
      Provider<LiteSiteTabEditContract.View> rootViewProvider,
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
  public LiteSiteTabEditPresenter get() {
    // get delegates to the static provideInstance, so the same construction steps can also run
    // without a factory object.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static LiteSiteTabEditPresenter provideInstance(
      Provider<LiteSiteTabEditContract.Model> modelProvider,
      Provider<LiteSiteTabEditContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // The constructor runs first because the injected fields can be written only once the object
    // exists; the model and view are fixed here, while the other four are set afterwards.
    LiteSiteTabEditPresenter instance = new LiteSiteTabEditPresenter(modelProvider.get(), rootViewProvider.get());
    // The four fields are set in the order error handler, application, image loader, app manager;
    // each setter writes a separate field, so reordering them changes nothing.
    LiteSiteTabEditPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LiteSiteTabEditPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    LiteSiteTabEditPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    LiteSiteTabEditPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the providers; no dependency is resolved until get is
   * called.
   */
  public static LiteSiteTabEditPresenter_Factory create(
      Provider<LiteSiteTabEditContract.Model> modelProvider,
      Provider<LiteSiteTabEditContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new LiteSiteTabEditPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }
  /**
   * The presenter returned here has null mErrorHandler, mAppManager, mImageLoader and mApplication
   * until something injects them, so applyTheme would hand a null handler to its subscriber.
   */
  public static LiteSiteTabEditPresenter newLiteSiteTabEditPresenter(LiteSiteTabEditContract.Model model,
      LiteSiteTabEditContract.View rootView) {
    return new LiteSiteTabEditPresenter(model, rootView);
  }
}
