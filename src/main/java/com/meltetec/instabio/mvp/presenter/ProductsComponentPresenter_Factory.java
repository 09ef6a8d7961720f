/*
 * Creates ProductsComponentPresenter objects for Dagger from six providers. The model and view
 * providers feed the constructor. The error handler, application, image loader and app manager
 * providers are then read and written onto the instance through
 * ProductsComponentPresenter_MembersInjector, in that order. get() passes the stored providers to
 * the static provideInstance, so each call constructs a new presenter and reads every provider
 * once. create makes the factory, and newProductsComponentPresenter constructs a presenter with
 * its injected fields left unassigned.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.ProductsComponentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProductsComponentPresenter_Factory implements Factory<ProductsComponentPresenter> {
    private final Provider<ProductsComponentContract.Model> modelProvider;

    private final Provider<ProductsComponentContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Nothing is resolved here. A provider that throws or yields null is only noticed when get()
     * is called.
     */
    public ProductsComponentPresenter_Factory(Provider<ProductsComponentContract.Model> modelProvider, Provider<ProductsComponentContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    /**
     * Takes the providers as stored at construction. Repeated calls give separate presenter
     * objects.
     */
    @Override
    public ProductsComponentPresenter get() {
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    public static ProductsComponentPresenter provideInstance(Provider<ProductsComponentContract.Model> modelProvider, Provider<ProductsComponentContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        // Construction comes first and field injection afterwards. While the
        // ProductsComponentPresenter constructor runs, mErrorHandler, mApplication, mImageLoader
        // and mAppManager are not yet assigned.
        ProductsComponentPresenter instance = new ProductsComponentPresenter(modelProvider.get(), rootViewProvider.get());
        // The setter stores the provider's value as is. A null value becomes a null field without
        // any check.
        ProductsComponentPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        ProductsComponentPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        ProductsComponentPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        ProductsComponentPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * The arguments must keep the constructor's order: model, view, error handler, application,
     * image loader, app manager.
     */
    public static ProductsComponentPresenter_Factory create(Provider<ProductsComponentContract.Model> modelProvider, Provider<ProductsComponentContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new ProductsComponentPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Only model and view are used. The four field dependencies are not assigned by this path.
     */
    public static ProductsComponentPresenter newProductsComponentPresenter(ProductsComponentContract.Model model, ProductsComponentContract.View rootView) {
        return new ProductsComponentPresenter(model, rootView);
    }
}
