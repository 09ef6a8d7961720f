/*
 * Builds WebAppTabEditPresenter objects for Dagger. The model and view go into the constructor.
 * The error handler, app manager, image loader and application are then written into fields
 * through the static methods of WebAppTabEditPresenter_MembersInjector. get() hands the six stored
 * providers to the static provideInstance, so each call asks every provider for a value and
 * returns a new presenter. create() only wraps providers into a factory, while
 * newWebAppTabEditPresenter() skips field injection entirely.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.WebAppTabEditContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WebAppTabEditPresenter_Factory implements Factory<WebAppTabEditPresenter> {
    /**
     * Read only when a presenter is built, never when the factory is constructed, so a provider
     * can be bound before its value is ready.
     */
    private final Provider<WebAppTabEditContract.Model> modelProvider;

    private final Provider<WebAppTabEditContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    public WebAppTabEditPresenter_Factory(Provider<WebAppTabEditContract.Model> modelProvider, Provider<WebAppTabEditContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public WebAppTabEditPresenter get() {
        // The factory holds no instance, so two calls give two separate presenters; any sharing
        // comes from the providers themselves.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static WebAppTabEditPresenter provideInstance(Provider<WebAppTabEditContract.Model> modelProvider, Provider<WebAppTabEditContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // The constructor runs before any field is written, so mErrorHandler, mAppManager,
        // mImageLoader and mApplication have not been assigned by this method while the
        // presenter's constructor runs.
        WebAppTabEditPresenter instance = new WebAppTabEditPresenter(modelProvider.get(), rootViewProvider.get());
        // The fields are set in a fixed order after construction: error handler, app manager,
        // image loader, then application.
        WebAppTabEditPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        WebAppTabEditPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        WebAppTabEditPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        WebAppTabEditPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static WebAppTabEditPresenter_Factory create(Provider<WebAppTabEditContract.Model> modelProvider, Provider<WebAppTabEditContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new WebAppTabEditPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Only model and view are passed; the four fields keep whatever the constructor leaves in them
     * until something such as the members injector assigns them.
     */
    public static WebAppTabEditPresenter newWebAppTabEditPresenter(WebAppTabEditContract.Model model, WebAppTabEditContract.View rootView) {
        return new WebAppTabEditPresenter(model, rootView);
    }
}
