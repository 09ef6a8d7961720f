/*
 * Builds MapPlacesPresenter objects. The model and view go to the constructor, and four further
 * dependencies are set on fields through MapPlacesPresenter_MembersInjector. A new presenter is
 * made on each get from fresh provider values, and this factory never holds one itself.
 * newMapPlacesPresenter constructs without setting the four fields.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.MapPlacesContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MapPlacesPresenter_Factory implements Factory<MapPlacesPresenter> {
    /**
     * Providers are kept exactly as passed in and read once each per presenter built.
     */
    private final Provider<MapPlacesContract.Model> modelProvider;

    private final Provider<MapPlacesContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    public MapPlacesPresenter_Factory(Provider<MapPlacesContract.Model> modelProvider, Provider<MapPlacesContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public MapPlacesPresenter get() {
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Fixed order: model and view for the constructor, then error handler, app manager, image
     * loader and application. If a provider throws, nothing is returned.
     */
    public static MapPlacesPresenter provideInstance(Provider<MapPlacesContract.Model> modelProvider, Provider<MapPlacesContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        MapPlacesPresenter instance = new MapPlacesPresenter(modelProvider.get(), rootViewProvider.get());
        // Assigned after the constructor finishes, so during construction these fields are still
        // null.
        MapPlacesPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        MapPlacesPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        MapPlacesPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        MapPlacesPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Same effect as the constructor. Providers are stored and none is called.
     */
    public static MapPlacesPresenter_Factory create(Provider<MapPlacesContract.Model> modelProvider, Provider<MapPlacesContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new MapPlacesPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Only the constructor runs, so the four injected fields of the result stay null.
     */
    public static MapPlacesPresenter newMapPlacesPresenter(MapPlacesContract.Model model, MapPlacesContract.View rootView) {
        return new MapPlacesPresenter(model, rootView);
    }
}
