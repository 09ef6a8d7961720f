/*
 * Creates a TikTokShopProductListPresenter by constructing it from a model and view obtained from
 * providers. It then assigns the error handler, application, image loader and app manager through
 * TikTokShopProductListPresenter_MembersInjector's static setters. get() uses the six providers
 * captured at construction, and provideInstance accepts any set of providers for the same
 * sequence. newTikTokShopProductListPresenter only calls the constructor and leaves the four
 * fields untouched.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.TikTokShopProductListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TikTokShopProductListPresenter_Factory implements Factory<TikTokShopProductListPresenter> {
    private final Provider<TikTokShopProductListContract.Model> modelProvider;

    private final Provider<TikTokShopProductListContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Only references to the providers are kept; every get() resolves all six again, so each call
     * constructs a new presenter.
     */
    public TikTokShopProductListPresenter_Factory(Provider<TikTokShopProductListContract.Model> modelProvider, Provider<TikTokShopProductListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public TikTokShopProductListPresenter get() {
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    public static TikTokShopProductListPresenter provideInstance(Provider<TikTokShopProductListContract.Model> modelProvider, Provider<TikTokShopProductListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        // Model and view go to the constructor, and the other four values are written only after
        // it returns, so the constructor body cannot use them.
        TikTokShopProductListPresenter instance = new TikTokShopProductListPresenter(modelProvider.get(), rootViewProvider.get());
        TikTokShopProductListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        TikTokShopProductListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        TikTokShopProductListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        TikTokShopProductListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        // Reached only when all four setters succeeded; an exception from any provider leaves
        // provideInstance without returning the instance.
        return instance;
    }

    public static TikTokShopProductListPresenter_Factory create(Provider<TikTokShopProductListContract.Model> modelProvider, Provider<TikTokShopProductListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new TikTokShopProductListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * No field injection happens here; the caller must fill the four fields, for instance with the
     * static inject methods, before the presenter uses them.
     */
    public static TikTokShopProductListPresenter newTikTokShopProductListPresenter(TikTokShopProductListContract.Model model, TikTokShopProductListContract.View rootView) {
        return new TikTokShopProductListPresenter(model, rootView);
    }
}
