/*
 * Builds a TikTokShopComponentPresenter in two steps. First it calls the constructor with a model
 * and a view taken from providers. Then it writes the error handler, application, image loader and
 * app manager into the new object through the static setters of
 * TikTokShopComponentPresenter_MembersInjector. get() runs that sequence with the six providers
 * held by the factory, provideInstance runs it with any providers passed in, and
 * newTikTokShopComponentPresenter stops after the constructor.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.TikTokShopComponentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TikTokShopComponentPresenter_Factory implements Factory<TikTokShopComponentPresenter> {
    private final Provider<TikTokShopComponentContract.Model> modelProvider;

    private final Provider<TikTokShopComponentContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Stores providers, not values, so nothing is resolved until get() runs; each get() call asks
     * all six providers again.
     */
    public TikTokShopComponentPresenter_Factory(Provider<TikTokShopComponentContract.Model> modelProvider, Provider<TikTokShopComponentContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public TikTokShopComponentPresenter get() {
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    public static TikTokShopComponentPresenter provideInstance(Provider<TikTokShopComponentContract.Model> modelProvider, Provider<TikTokShopComponentContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        // The constructor runs before any field is written, so the four injected values are not
        // available inside it; only the model and view can be relied on there.
        TikTokShopComponentPresenter instance = new TikTokShopComponentPresenter(modelProvider.get(), rootViewProvider.get());
        TikTokShopComponentPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        TikTokShopComponentPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        TikTokShopComponentPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        // The presenter is returned only after all four fields are set; if a provider throws
        // partway, the exception propagates and the half-filled local instance is dropped.
        TikTokShopComponentPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    public static TikTokShopComponentPresenter_Factory create(Provider<TikTokShopComponentContract.Model> modelProvider, Provider<TikTokShopComponentContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new TikTokShopComponentPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Skips field injection, so the four fields keep whatever the constructor leaves in them; a
     * caller using this must set them itself, for example through the members injector's static
     * methods.
     */
    public static TikTokShopComponentPresenter newTikTokShopComponentPresenter(TikTokShopComponentContract.Model model, TikTokShopComponentContract.View rootView) {
        return new TikTokShopComponentPresenter(model, rootView);
    }
}
