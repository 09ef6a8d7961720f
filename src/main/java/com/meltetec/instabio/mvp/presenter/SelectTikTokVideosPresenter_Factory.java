/*
 * Builds SelectTikTokVideosPresenter instances from six providers. The model and view go through
 * the constructor. Then the error handler, application, image loader and app manager are set
 * through SelectTikTokVideosPresenter_MembersInjector's static setters. get() delegates to the
 * static provideInstance. create() wraps the providers in a new factory.
 * newSelectTikTokVideosPresenter constructs a presenter with no field injection.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.SelectTikTokVideosContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Stores providers only and caches nothing, so each get() constructs a separate presenter.
 */
public final class SelectTikTokVideosPresenter_Factory implements Factory<SelectTikTokVideosPresenter> {
    /**
     * Providers are kept unresolved and are asked for values only during provideInstance.
     */
    private final Provider<SelectTikTokVideosContract.Model> modelProvider;

    private final Provider<SelectTikTokVideosContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Parameter order is model, view, error handler, application, image loader, app manager. This
     * differs from the select-link and select-page factories. create(), get() and
     * provideInstance() all keep this order. Because each Provider has a different type argument,
     * a swapped pair would fail to compile rather than inject the wrong object.
     */
    public SelectTikTokVideosPresenter_Factory(Provider<SelectTikTokVideosContract.Model> modelProvider, Provider<SelectTikTokVideosContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public SelectTikTokVideosPresenter get() {
        // All construction happens in the static provideInstance, so get() and a direct static
        // call build the presenter identically.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    public static SelectTikTokVideosPresenter provideInstance(Provider<SelectTikTokVideosContract.Model> modelProvider, Provider<SelectTikTokVideosContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        // Construction precedes every field write, so the four injected fields are unset while the
        // constructor runs.
        SelectTikTokVideosPresenter instance = new SelectTikTokVideosPresenter(modelProvider.get(), rootViewProvider.get());
        // Each static setter receives a value fetched from its provider at this moment. The four
        // writes do not depend on one another.
        SelectTikTokVideosPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        SelectTikTokVideosPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        SelectTikTokVideosPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        SelectTikTokVideosPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Static entry point that only stores the six providers. Nothing is resolved until get().
     */
    public static SelectTikTokVideosPresenter_Factory create(Provider<SelectTikTokVideosContract.Model> modelProvider, Provider<SelectTikTokVideosContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new SelectTikTokVideosPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * No field injection happens here. The error handler, application, image loader and app
     * manager are left unset unless the caller provides them.
     */
    public static SelectTikTokVideosPresenter newSelectTikTokVideosPresenter(SelectTikTokVideosContract.Model model, SelectTikTokVideosContract.View rootView) {
        return new SelectTikTokVideosPresenter(model, rootView);
    }
}
