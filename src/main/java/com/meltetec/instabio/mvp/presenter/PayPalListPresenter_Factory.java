/*
 * Supplies PayPalListPresenter objects to Dagger. Each get() calls provideInstance, which builds
 * the presenter from the model and view providers and then sets its four other dependencies
 * through PayPalListPresenter_MembersInjector. Construction comes before injection because the
 * setters write into an existing object. create() collects providers without resolving them, and
 * newPayPalListPresenter builds with constructor arguments alone.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.PayPalListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Keeps six final providers and no presenter, so every get() builds a new presenter from fresh
 * provider calls.
 */
public final class PayPalListPresenter_Factory implements Factory<PayPalListPresenter> {
    /**
     * Supplies the first constructor argument; rootViewProvider supplies the second, and the
     * remaining four are used only for field injection.
     */
    private final Provider<PayPalListContract.Model> modelProvider;

    private final Provider<PayPalListContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    public PayPalListPresenter_Factory(Provider<PayPalListContract.Model> modelProvider, Provider<PayPalListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public PayPalListPresenter get() {
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static PayPalListPresenter provideInstance(Provider<PayPalListContract.Model> modelProvider, Provider<PayPalListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // Model and view are resolved first since the constructor takes exactly these two.
        PayPalListPresenter instance = new PayPalListPresenter(modelProvider.get(), rootViewProvider.get());
        // The four setters run after the constructor has returned, so the PayPalListPresenter
        // constructor never sees mErrorHandler, mAppManager, mImageLoader or mApplication set.
        PayPalListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        PayPalListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        PayPalListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        PayPalListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Stores the providers as given; nothing is fetched until get().
     */
    public static PayPalListPresenter_Factory create(Provider<PayPalListContract.Model> modelProvider, Provider<PayPalListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new PayPalListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Skips field injection, so the caller must inject the four fields first; otherwise
     * getPaypalProviders and the other requests get a null error handler.
     */
    public static PayPalListPresenter newPayPalListPresenter(PayPalListContract.Model model, PayPalListContract.View rootView) {
        return new PayPalListPresenter(model, rootView);
    }
}
