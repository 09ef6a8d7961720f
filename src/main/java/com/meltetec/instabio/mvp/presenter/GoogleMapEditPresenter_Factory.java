/*
 * Creates GoogleMapEditPresenter objects: provideInstance constructs the presenter from the model
 * and view, then sets its error handler, app manager, image loader and application through
 * GoogleMapEditPresenter_MembersInjector's static setters. An instance made by create or by the
 * constructor just keeps the six providers and calls provideInstance on every get.
 * newGoogleMapEditPresenter is the constructor-only path that leaves the field dependencies unset.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.GoogleMapEditContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GoogleMapEditPresenter_Factory implements Factory<GoogleMapEditPresenter> {
    /**
     * The model and view providers feed the constructor; the four after them feed field injection.
     */
    private final Provider<GoogleMapEditContract.Model> modelProvider;

    private final Provider<GoogleMapEditContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    public GoogleMapEditPresenter_Factory(Provider<GoogleMapEditContract.Model> modelProvider, Provider<GoogleMapEditContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * Returns a new presenter on each call; this factory keeps no instance of its own.
     */
    @Override
    public GoogleMapEditPresenter get() {
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static GoogleMapEditPresenter provideInstance(Provider<GoogleMapEditContract.Model> modelProvider, Provider<GoogleMapEditContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // The presenter exists before its fields are set, so its constructor cannot rely on
        // mErrorHandler, mAppManager, mImageLoader or mApplication.
        GoogleMapEditPresenter instance = new GoogleMapEditPresenter(modelProvider.get(), rootViewProvider.get());
        // The error handler is set first. The presenter's request methods build their subscribers
        // from it, so it must be in place before any of them runs.
        GoogleMapEditPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        GoogleMapEditPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        GoogleMapEditPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        GoogleMapEditPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Stores the providers without reading them.
     */
    public static GoogleMapEditPresenter_Factory create(Provider<GoogleMapEditContract.Model> modelProvider, Provider<GoogleMapEditContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new GoogleMapEditPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Skips field injection, so the caller must inject the four fields before calling any request
     * method.
     */
    public static GoogleMapEditPresenter newGoogleMapEditPresenter(GoogleMapEditContract.Model model, GoogleMapEditContract.View rootView) {
        return new GoogleMapEditPresenter(model, rootView);
    }
}
