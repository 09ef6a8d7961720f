/*
 * Produces ProductOfferLibraryPresenter objects. get() passes the six stored Providers to
 * provideInstance. That method constructs the presenter with the model and view, then writes the
 * four field dependencies through the static methods of
 * ProductOfferLibraryPresenter_MembersInjector. No presenter is kept here, so every get() yields a
 * new one and queries each Provider again. newProductOfferLibraryPresenter builds one without any
 * field writes.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.ProductOfferLibraryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProductOfferLibraryPresenter_Factory implements Factory<ProductOfferLibraryPresenter> {
    private final Provider<ProductOfferLibraryContract.Model> modelProvider;

    private final Provider<ProductOfferLibraryContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    public ProductOfferLibraryPresenter_Factory(Provider<ProductOfferLibraryContract.Model> modelProvider, Provider<ProductOfferLibraryContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public ProductOfferLibraryPresenter get() {
        // Instance and static callers share one build sequence in provideInstance.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static ProductOfferLibraryPresenter provideInstance(Provider<ProductOfferLibraryContract.Model> modelProvider, Provider<ProductOfferLibraryContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // The presenter exists before its fields are set, so its constructor runs while
        // mErrorHandler and the rest are still null.
        ProductOfferLibraryPresenter instance = new ProductOfferLibraryPresenter(modelProvider.get(), rootViewProvider.get());
        ProductOfferLibraryPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        ProductOfferLibraryPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        ProductOfferLibraryPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        ProductOfferLibraryPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        // Returned only after all four fields are written; if any Provider throws, the half-built
        // presenter is discarded.
        return instance;
    }

    public static ProductOfferLibraryPresenter_Factory create(Provider<ProductOfferLibraryContract.Model> modelProvider, Provider<ProductOfferLibraryContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // No Provider is called here; nothing is built until get().
        return new ProductOfferLibraryPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static ProductOfferLibraryPresenter newProductOfferLibraryPresenter(ProductOfferLibraryContract.Model model, ProductOfferLibraryContract.View rootView) {
        // Leaves the four fields null, so getProductOfferList or deleteOffer on such an instance
        // would pass a null handler to its subscriber until the fields are injected.
        return new ProductOfferLibraryPresenter(model, rootView);
    }
}
