/*
 * Builds GalleryImagePresenter instances from six providers. The model and view go into the
 * constructor. Then the error handler, app manager, image loader and application are assigned as
 * fields through the static setters of GalleryImagePresenter_MembersInjector. get() delegates to
 * the static provideInstance, so each call pulls a value from every provider and creates a new
 * presenter; any reuse comes from how the providers or this factory are wrapped, not from this
 * class. create builds the factory, and newGalleryImagePresenter builds a presenter without
 * running the field setters.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.GalleryImageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GalleryImagePresenter_Factory implements Factory<GalleryImagePresenter> {
    /**
     * Supplies the constructor's model argument; it is resolved only when get() runs, never when
     * the factory is built.
     */
    private final Provider<GalleryImageContract.Model> modelProvider;

    private final Provider<GalleryImageContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    /**
     * Only stores the providers and calls none of them, so building the factory does not build any
     * dependency.
     */
    public GalleryImagePresenter_Factory(Provider<GalleryImageContract.Model> modelProvider, Provider<GalleryImageContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public GalleryImagePresenter get() {
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static GalleryImagePresenter provideInstance(Provider<GalleryImageContract.Model> modelProvider, Provider<GalleryImageContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // The constructor runs first because the field setters need an existing instance. While
        // that constructor runs, none of the four fields set below has been assigned yet.
        GalleryImagePresenter instance = new GalleryImagePresenter(modelProvider.get(), rootViewProvider.get());
        // Fields are set in the same order as the injector's injectMembers: error handler, app
        // manager, image loader, application.
        GalleryImagePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        GalleryImagePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        GalleryImagePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        GalleryImagePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static GalleryImagePresenter_Factory create(Provider<GalleryImageContract.Model> modelProvider, Provider<GalleryImageContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new GalleryImagePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Returns a presenter holding only model and view. Its four injected fields are not assigned
     * here, so a caller must set them, for example through the members injector, before the
     * presenter is used.
     */
    public static GalleryImagePresenter newGalleryImagePresenter(GalleryImageContract.Model model, GalleryImageContract.View rootView) {
        return new GalleryImagePresenter(model, rootView);
    }
}
