/*
 * Builds AddEditServiceCarouselItemPresenter objects for Dagger. get() delegates to
 * provideInstance, which calls the two-argument constructor with a model and view taken from their
 * providers. It then fills the error handler, application, image loader and app manager through
 * AddEditServiceCarouselItemPresenter_MembersInjector's static setters. The factory keeps its six
 * providers for its whole life, and every get() builds a new presenter from fresh provider calls.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.AddEditServiceCarouselItemContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddEditServiceCarouselItemPresenter_Factory implements Factory<AddEditServiceCarouselItemPresenter> {
    private final Provider<AddEditServiceCarouselItemContract.Model> modelProvider;

    private final Provider<AddEditServiceCarouselItemContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Stores providers only. Nothing is requested from them here, so creating the factory never
     * triggers creation of a model, view or other dependency.
     */
    public AddEditServiceCarouselItemPresenter_Factory(Provider<AddEditServiceCarouselItemContract.Model> modelProvider, Provider<AddEditServiceCarouselItemContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public AddEditServiceCarouselItemPresenter get() {
        // Each call goes through provideInstance with the same stored providers, so two calls give
        // two separate presenter objects.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    public static AddEditServiceCarouselItemPresenter provideInstance(Provider<AddEditServiceCarouselItemContract.Model> modelProvider, Provider<AddEditServiceCarouselItemContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        // The constructor is called before any setter, so code in the presenter's constructor must
        // not use mErrorHandler, mApplication, mImageLoader or mAppManager, which are not yet
        // assigned.
        AddEditServiceCarouselItemPresenter instance = new AddEditServiceCarouselItemPresenter(modelProvider.get(), rootViewProvider.get());
        // Setter order is error handler, application, image loader, app manager, the same as in
        // the carousel-item members injector.
        AddEditServiceCarouselItemPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        AddEditServiceCarouselItemPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        AddEditServiceCarouselItemPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        AddEditServiceCarouselItemPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Static way to build the factory with the same argument order as the constructor.
     */
    public static AddEditServiceCarouselItemPresenter_Factory create(Provider<AddEditServiceCarouselItemContract.Model> modelProvider, Provider<AddEditServiceCarouselItemContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new AddEditServiceCarouselItemPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Bypasses field injection. The returned presenter has only its model and view until someone
     * calls the members injector or its static setters.
     */
    public static AddEditServiceCarouselItemPresenter newAddEditServiceCarouselItemPresenter(AddEditServiceCarouselItemContract.Model model, AddEditServiceCarouselItemContract.View rootView) {
        return new AddEditServiceCarouselItemPresenter(model, rootView);
    }
}
