/*
 * Builds ProductOfferPresenter objects for Dagger from six providers. The model and view go into
 * the constructor. The error handler, app manager, image loader and application are then fetched
 * and written onto the new object through ProductOfferPresenter_MembersInjector, in that order.
 * get() hands its stored providers to the static provideInstance, so each call makes a fresh
 * presenter and calls each provider once. create wraps providers in a new factory, and
 * newProductOfferPresenter builds a presenter with no field injection at all.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.ProductOfferContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProductOfferPresenter_Factory implements Factory<ProductOfferPresenter> {
    private final Provider<ProductOfferContract.Model> modelProvider;

    private final Provider<ProductOfferContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    /**
     * Only stores the providers and fetches nothing yet. A provider that throws or yields null
     * therefore shows up when get() runs, not here.
     */
    public ProductOfferPresenter_Factory(Provider<ProductOfferContract.Model> modelProvider, Provider<ProductOfferContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * Reads the providers at call time. Two calls give two distinct presenters, even if every
     * provider returns the same object.
     */
    @Override
    public ProductOfferPresenter get() {
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static ProductOfferPresenter provideInstance(Provider<ProductOfferContract.Model> modelProvider, Provider<ProductOfferContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // Field injection can only follow construction. The four injected fields are still unset
        // while the ProductOfferPresenter constructor runs, so that constructor cannot rely on
        // them.
        ProductOfferPresenter instance = new ProductOfferPresenter(modelProvider.get(), rootViewProvider.get());
        // Each setter copies the provider's value straight into the field with no check. A null
        // from a provider becomes a null field.
        ProductOfferPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        ProductOfferPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        ProductOfferPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        ProductOfferPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Static entry point that builds the factory. The argument order here must match the
     * constructor's: model, view, error handler, app manager, image loader, application.
     */
    public static ProductOfferPresenter_Factory create(Provider<ProductOfferContract.Model> modelProvider, Provider<ProductOfferContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new ProductOfferPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Passes only model and view. mErrorHandler, mAppManager, mImageLoader and mApplication are
     * not assigned by this path.
     */
    public static ProductOfferPresenter newProductOfferPresenter(ProductOfferContract.Model model, ProductOfferContract.View rootView) {
        return new ProductOfferPresenter(model, rootView);
    }
}
