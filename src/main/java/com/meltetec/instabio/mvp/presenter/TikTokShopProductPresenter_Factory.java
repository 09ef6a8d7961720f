/*
 * Produces a TikTokShopProductPresenter by passing a provided model and view to its constructor.
 * It then assigns the error handler, application, image loader and app manager with
 * TikTokShopProductPresenter_MembersInjector's static setters. get() performs this with the
 * providers stored in the factory, while provideInstance does it with providers given as
 * arguments. newTikTokShopProductPresenter only constructs and injects no fields.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.TikTokShopProductContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TikTokShopProductPresenter_Factory implements Factory<TikTokShopProductPresenter> {
    private final Provider<TikTokShopProductContract.Model> modelProvider;

    private final Provider<TikTokShopProductContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Providers are kept rather than their values; each get() call resolves all six anew and
     * builds another presenter.
     */
    public TikTokShopProductPresenter_Factory(Provider<TikTokShopProductContract.Model> modelProvider, Provider<TikTokShopProductContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public TikTokShopProductPresenter get() {
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    public static TikTokShopProductPresenter provideInstance(Provider<TikTokShopProductContract.Model> modelProvider, Provider<TikTokShopProductContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        // Construction comes first, so the four injected fields are still unset while the
        // constructor runs and only model and view can be used there.
        TikTokShopProductPresenter instance = new TikTokShopProductPresenter(modelProvider.get(), rootViewProvider.get());
        TikTokShopProductPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        TikTokShopProductPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        TikTokShopProductPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        TikTokShopProductPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        // Returned only after the four setters have all run; if a provider throws, the exception
        // leaves this method and the instance is lost.
        return instance;
    }

    public static TikTokShopProductPresenter_Factory create(Provider<TikTokShopProductContract.Model> modelProvider, Provider<TikTokShopProductContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new TikTokShopProductPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Bypasses the four field injections; callers of this method must set those fields themselves,
     * for example via the members injector's static methods.
     */
    public static TikTokShopProductPresenter newTikTokShopProductPresenter(TikTokShopProductContract.Model model, TikTokShopProductContract.View rootView) {
        return new TikTokShopProductPresenter(model, rootView);
    }
}
