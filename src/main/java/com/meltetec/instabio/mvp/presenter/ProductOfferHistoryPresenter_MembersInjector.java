/*
 * Sets the four field dependencies of a ProductOfferHistoryPresenter from stored Providers.
 * injectMembers takes one value from each Provider and hands it to the matching static method.
 * ProductOfferHistoryPresenter_Factory uses those static methods directly after it constructs a
 * presenter, so a presenter from the factory and one passed to injectMembers receive their fields
 * through the same writes.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProductOfferHistoryPresenter_MembersInjector implements MembersInjector<ProductOfferHistoryPresenter> {
    /**
     * Each Provider is read once per injectMembers call and never during construction.
     */
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    public ProductOfferHistoryPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<ProductOfferHistoryPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // Only stores the Providers; no value is requested until injectMembers.
        return new ProductOfferHistoryPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(ProductOfferHistoryPresenter instance) {
        // The order follows field declaration; a Provider that throws leaves the fields after it
        // untouched.
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMErrorHandler(ProductOfferHistoryPresenter instance, RxErrorHandler mErrorHandler) {
        // Assigns the package-private @Inject field directly, so the presenter must stay in this
        // package for this to compile. A null value is stored without a check.
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMAppManager(ProductOfferHistoryPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }

    public static void injectMImageLoader(ProductOfferHistoryPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMApplication(ProductOfferHistoryPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
