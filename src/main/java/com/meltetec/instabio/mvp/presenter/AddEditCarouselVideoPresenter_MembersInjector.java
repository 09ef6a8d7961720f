/*
 * Sets the four field dependencies of an existing AddEditCarouselVideoPresenter. injectMembers
 * fetches each stored provider once and passes the value to a matching static setter.
 * AddEditCarouselVideoPresenter_Factory reuses those setters right after construction, so field
 * injection behaves the same whether it starts here or there. The setters write the fields
 * directly, which requires them to stay reachable from this package.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Covers field dependencies only; the model and view reach the presenter through its constructor.
 */
public final class AddEditCarouselVideoPresenter_MembersInjector implements MembersInjector<AddEditCarouselVideoPresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public AddEditCarouselVideoPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    public static MembersInjector<AddEditCarouselVideoPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new AddEditCarouselVideoPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Each provider is asked once per call, and each injection replaces any value the field
     * already held.
     */
    @Override
    public void injectMembers(AddEditCarouselVideoPresenter instance) {
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
    }

    /**
     * A plain assignment with no check, so a null handler is stored as is.
     */
    public static void injectMErrorHandler(AddEditCarouselVideoPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(AddEditCarouselVideoPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(AddEditCarouselVideoPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    /**
     * Last of the four setters called by injectMembers and by the factory.
     */
    public static void injectMAppManager(AddEditCarouselVideoPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
