/*
 * Injects four values into a TikTokShopSelectVideoPresenter: the RxErrorHandler, the Application,
 * the ImageLoader and the AppManager. injectMembers resolves each provider at call time and
 * delegates to a static method that writes the field directly, so the presenter's fields must be
 * non-private. TikTokShopSelectVideoPresenter_Factory calls these static methods too.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TikTokShopSelectVideoPresenter_MembersInjector implements MembersInjector<TikTokShopSelectVideoPresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Stores providers, not resolved values, so every injectMembers call invokes get() on all four
     * afresh.
     */
    public TikTokShopSelectVideoPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    /**
     * Static counterpart of the constructor that returns the injector as a MembersInjector.
     */
    public static MembersInjector<TikTokShopSelectVideoPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new TikTokShopSelectVideoPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    @Override
    public void injectMembers(TikTokShopSelectVideoPresenter instance) {
        // Assignments happen in this order; if one get() throws, the earlier fields are already
        // set and the remaining ones keep their old values.
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
    }

    public static void injectMErrorHandler(TikTokShopSelectVideoPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(TikTokShopSelectVideoPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(TikTokShopSelectVideoPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(TikTokShopSelectVideoPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
