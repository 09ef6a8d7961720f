/*
 * Produces TikTokListPresenter objects for Dagger by combining constructor injection and field
 * injection. Of its six providers, the model and view feed the constructor, and the other four
 * feed fields that TikTokListPresenter_MembersInjector's static setters assign. get() forwards the
 * stored providers to provideInstance, which makes a new presenter each time rather than keeping
 * one.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.TikTokListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TikTokListPresenter_Factory implements Factory<TikTokListPresenter> {
    private final Provider<TikTokListContract.Model> modelProvider;

    private final Provider<TikTokListContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Stores the six providers; each is resolved later, once per presenter built.
     */
    public TikTokListPresenter_Factory(Provider<TikTokListContract.Model> modelProvider, Provider<TikTokListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    /**
     * Returns a fresh presenter per call, with values pulled from every provider at that moment.
     */
    @Override
    public TikTokListPresenter get() {
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    public static TikTokListPresenter provideInstance(Provider<TikTokListContract.Model> modelProvider, Provider<TikTokListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        // Fields can only be written once the object exists, so they are still unset while the
        // constructor body runs.
        TikTokListPresenter instance = new TikTokListPresenter(modelProvider.get(), rootViewProvider.get());
        // These are four independent assignments, each writing a separate field, in the order
        // error handler, application, image loader, app manager.
        TikTokListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        TikTokListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        TikTokListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        TikTokListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Static construction path taking the providers in the constructor's order.
     */
    public static TikTokListPresenter_Factory create(Provider<TikTokListContract.Model> modelProvider, Provider<TikTokListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new TikTokListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Bypasses field injection entirely, so the returned presenter has its error handler,
     * application, image loader and app manager unset.
     */
    public static TikTokListPresenter newTikTokListPresenter(TikTokListContract.Model model, TikTokListContract.View rootView) {
        return new TikTokListPresenter(model, rootView);
    }
}
