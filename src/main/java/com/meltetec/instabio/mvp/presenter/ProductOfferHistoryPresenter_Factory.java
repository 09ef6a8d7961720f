/*
 * Creates ProductOfferHistoryPresenter instances. get() forwards the six stored Providers to the
 * static provideInstance. That method calls the constructor with a model and a view, then sets the
 * error handler, app manager, image loader and Application through
 * ProductOfferHistoryPresenter_MembersInjector. This class keeps no instance, so each get() builds
 * a new presenter and asks every Provider again.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.ProductOfferHistoryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProductOfferHistoryPresenter_Factory implements Factory<ProductOfferHistoryPresenter> {
    /**
     * Model and view feed the constructor; the four Providers below feed field injection.
     */
    private final Provider<ProductOfferHistoryContract.Model> modelProvider;

    private final Provider<ProductOfferHistoryContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    public ProductOfferHistoryPresenter_Factory(Provider<ProductOfferHistoryContract.Model> modelProvider, Provider<ProductOfferHistoryContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public ProductOfferHistoryPresenter get() {
        // get() and callers of the static provideInstance go through the same construction
        // sequence.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static ProductOfferHistoryPresenter provideInstance(Provider<ProductOfferHistoryContract.Model> modelProvider, Provider<ProductOfferHistoryContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // Construction must come first because the fields can only be written onto an existing
        // object, so the constructor sees them as null.
        ProductOfferHistoryPresenter instance = new ProductOfferHistoryPresenter(modelProvider.get(), rootViewProvider.get());
        ProductOfferHistoryPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        ProductOfferHistoryPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        ProductOfferHistoryPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        ProductOfferHistoryPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        // Reached only after all four writes; an exception from any Provider.get() aborts before
        // the presenter is returned.
        return instance;
    }

    public static ProductOfferHistoryPresenter_Factory create(Provider<ProductOfferHistoryContract.Model> modelProvider, Provider<ProductOfferHistoryContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // Stores the Providers without calling them; nothing is built until get().
        return new ProductOfferHistoryPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static ProductOfferHistoryPresenter newProductOfferHistoryPresenter(ProductOfferHistoryContract.Model model, ProductOfferHistoryContract.View rootView) {
        // Bypasses field injection, so mErrorHandler stays null and a subscriber built by
        // addProducts or the other calls would get a null handler until the fields are set.
        return new ProductOfferHistoryPresenter(model, rootView);
    }
}
