/*
 * Constructs a TikTokShopSelectVideoPresenter from a model and view supplied by providers. It then
 * fills its error handler, application, image loader and app manager through the static setters of
 * TikTokShopSelectVideoPresenter_MembersInjector. get() drives that sequence with the six
 * providers saved in the factory, and provideInstance runs it with providers passed as arguments.
 * newTikTokShopSelectVideoPresenter performs only the constructor call.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.TikTokShopSelectVideoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TikTokShopSelectVideoPresenter_Factory implements Factory<TikTokShopSelectVideoPresenter> {
    private final Provider<TikTokShopSelectVideoContract.Model> modelProvider;

    private final Provider<TikTokShopSelectVideoContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Nothing is resolved here; each later get() asks all six providers again and yields a newly
     * constructed presenter.
     */
    public TikTokShopSelectVideoPresenter_Factory(Provider<TikTokShopSelectVideoContract.Model> modelProvider, Provider<TikTokShopSelectVideoContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public TikTokShopSelectVideoPresenter get() {
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    public static TikTokShopSelectVideoPresenter provideInstance(Provider<TikTokShopSelectVideoContract.Model> modelProvider, Provider<TikTokShopSelectVideoContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        // The four injected fields are written only after the constructor returns, so the
        // constructor can rely on the model and view alone.
        TikTokShopSelectVideoPresenter instance = new TikTokShopSelectVideoPresenter(modelProvider.get(), rootViewProvider.get());
        TikTokShopSelectVideoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        TikTokShopSelectVideoPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        TikTokShopSelectVideoPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        TikTokShopSelectVideoPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        // Returned after all four setters have run; a provider that throws ends the method early
        // and the local instance is discarded.
        return instance;
    }

    public static TikTokShopSelectVideoPresenter_Factory create(Provider<TikTokShopSelectVideoContract.Model> modelProvider, Provider<TikTokShopSelectVideoContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new TikTokShopSelectVideoPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Leaves the four fields as the constructor set them; a caller must inject them itself, for
     * example through the members injector's static methods, before use.
     */
    public static TikTokShopSelectVideoPresenter newTikTokShopSelectVideoPresenter(TikTokShopSelectVideoContract.Model model, TikTokShopSelectVideoContract.View rootView) {
        return new TikTokShopSelectVideoPresenter(model, rootView);
    }
}
