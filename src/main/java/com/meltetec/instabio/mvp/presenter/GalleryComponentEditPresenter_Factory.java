/*
 * Builds GalleryComponentEditPresenter instances from six providers: two feed the constructor and
 * four feed field injection. get() delegates to the static provideInstance, which constructs the
 * presenter with model and view. It then assigns the error handler, application, image loader and
 * app manager through the static helpers of GalleryComponentEditPresenter_MembersInjector. create
 * only wraps the providers in a factory, while newGalleryComponentEditPresenter runs the
 * constructor alone.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.GalleryComponentEditContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GalleryComponentEditPresenter_Factory implements Factory<GalleryComponentEditPresenter> {
  private final Provider<GalleryComponentEditContract.Model> modelProvider;

  private final Provider<GalleryComponentEditContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public GalleryComponentEditPresenter_Factory(Provider<GalleryComponentEditContract.Model> modelProvider,
      Provider<GalleryComponentEditContract.View> rootViewProvider,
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
  public GalleryComponentEditPresenter get() {
    // Nothing is cached in this class: each call asks every provider again and returns a new
    // presenter.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static GalleryComponentEditPresenter provideInstance(
      Provider<GalleryComponentEditContract.Model> modelProvider,
      Provider<GalleryComponentEditContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // The presenter must exist before its fields can be written, so construction comes first; as a
    // result the injected fields cannot be used inside the constructor.
    GalleryComponentEditPresenter instance = new GalleryComponentEditPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are set in this factory's provider order (error handler, application, image loader,
    // app manager), each exactly once.
    GalleryComponentEditPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    GalleryComponentEditPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    GalleryComponentEditPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    GalleryComponentEditPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static GalleryComponentEditPresenter_Factory create(
      Provider<GalleryComponentEditContract.Model> modelProvider,
      Provider<GalleryComponentEditContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // Stores the providers without calling any of them; no presenter is built until get() runs.
    return new GalleryComponentEditPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }
  /**
   * Only the constructor runs, so the four injected fields stay null until a members injector or
   * the static inject helpers fill them.
   */
  public static GalleryComponentEditPresenter newGalleryComponentEditPresenter(GalleryComponentEditContract.Model model,
      GalleryComponentEditContract.View rootView) {
    return new GalleryComponentEditPresenter(model, rootView);
  }
}
