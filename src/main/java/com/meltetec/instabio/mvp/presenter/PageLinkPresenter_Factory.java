/*
 * Builds PageLinkPresenter objects for Dagger. It keeps one Provider per dependency. Each get()
 * asks the model and view providers for the two constructor arguments, then fills the error
 * handler, app manager, image loader and application through the static setters of
 * PageLinkPresenter_MembersInjector. Construction must come first because those setters need an
 * existing instance. create() only wraps providers, and newPageLinkPresenter builds without
 * calling any setter.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.PageLinkContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds nothing but the six final providers and caches no presenter, so every get() builds a new
 * one and calls each provider again.
 */
public final class PageLinkPresenter_Factory implements Factory<PageLinkPresenter> {
    /**
     * Supplies the first constructor argument; rootViewProvider supplies the second, and the other
     * four providers feed field injection.
     */
    private final Provider<PageLinkContract.Model> modelProvider;

    private final Provider<PageLinkContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    public PageLinkPresenter_Factory(Provider<PageLinkContract.Model> modelProvider, Provider<PageLinkContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public PageLinkPresenter get() {
        // Routes through the static method so that this instance and callers holding only
        // providers share one build order.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static PageLinkPresenter provideInstance(Provider<PageLinkContract.Model> modelProvider, Provider<PageLinkContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        PageLinkPresenter instance = new PageLinkPresenter(modelProvider.get(), rootViewProvider.get());
        // Runs only after the constructor returns, so the constructor cannot see any of the four
        // injected values.
        PageLinkPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        PageLinkPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        PageLinkPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        PageLinkPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Stores the providers without calling them; nothing is resolved until get().
     */
    public static PageLinkPresenter_Factory create(Provider<PageLinkContract.Model> modelProvider, Provider<PageLinkContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new PageLinkPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Skips all four field setters, so the caller must inject mErrorHandler, mAppManager,
     * mImageLoader and mApplication itself.
     */
    public static PageLinkPresenter newPageLinkPresenter(PageLinkContract.Model model, PageLinkContract.View rootView) {
        return new PageLinkPresenter(model, rootView);
    }
}
