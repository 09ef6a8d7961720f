/*
 * Builds LocationPresenter instances for Dagger. Each get resolves a model and a view for the
 * constructor, then resolves the error handler, app manager, image loader and application and sets
 * them through LocationPresenter_MembersInjector's static setters. Nothing is cached, so every get
 * produces a separate presenter. create wraps providers, and newLocationPresenter constructs a
 * presenter without those four fields.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.LocationContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LocationPresenter_Factory implements Factory<LocationPresenter> {
    /**
     * Providers are kept so each presenter gets its dependencies resolved at build time, not when
     * the factory is made.
     */
    private final Provider<LocationContract.Model> modelProvider;

    private final Provider<LocationContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    /**
     * Assigns the six providers unchecked; a null provider surfaces only when get is called.
     */
    public LocationPresenter_Factory(Provider<LocationContract.Model> modelProvider, Provider<LocationContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public LocationPresenter get() {
        // Delegates to the static provideInstance so construction does not require a factory
        // object.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static LocationPresenter provideInstance(Provider<LocationContract.Model> modelProvider, Provider<LocationContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // The model and view are fixed at construction; the four fields below can only be written
        // once the instance exists.
        LocationPresenter instance = new LocationPresenter(modelProvider.get(), rootViewProvider.get());
        // Each setter writes a distinct field, so the order error handler, app manager, image
        // loader, application does not change the result.
        LocationPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        LocationPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        LocationPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        LocationPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Captures the providers only; no value is produced until get.
     */
    public static LocationPresenter_Factory create(Provider<LocationContract.Model> modelProvider, Provider<LocationContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new LocationPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Field injection is skipped here, so the returned presenter has null error handler, app
     * manager, image loader and application.
     */
    public static LocationPresenter newLocationPresenter(LocationContract.Model model, LocationContract.View rootView) {
        return new LocationPresenter(model, rootView);
    }
}
