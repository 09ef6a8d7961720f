/*
 * Builds ProductEditPresenter instances from six providers. get passes its stored providers to the
 * static provideInstance. That method constructs the presenter from model and view, then sets the
 * error handler, app manager, image loader and application through
 * ProductEditPresenter_MembersInjector. Every get resolves all providers again, so sharing between
 * presenters depends entirely on the providers supplied.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.ProductEditContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProductEditPresenter_Factory implements Factory<ProductEditPresenter> {
    /**
     * Supplies the constructor's model; with rootViewProvider it is resolved before any field
     * injection.
     */
    private final Provider<ProductEditContract.Model> modelProvider;

    private final Provider<ProductEditContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    /**
     * Stores providers only; building the factory resolves nothing.
     */
    public ProductEditPresenter_Factory(Provider<ProductEditContract.Model> modelProvider, Provider<ProductEditContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public ProductEditPresenter get() {
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static ProductEditPresenter provideInstance(Provider<ProductEditContract.Model> modelProvider, Provider<ProductEditContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // mErrorHandler is written only after the constructor returns; the presenter's request
        // methods build their subscribers from it, so it must be set before they are called.
        ProductEditPresenter instance = new ProductEditPresenter(modelProvider.get(), rootViewProvider.get());
        ProductEditPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        ProductEditPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        ProductEditPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        ProductEditPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Creates a factory around the providers without resolving them.
     */
    public static ProductEditPresenter_Factory create(Provider<ProductEditContract.Model> modelProvider, Provider<ProductEditContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new ProductEditPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Constructs without injection; all four fields stay null until they are set separately.
     */
    public static ProductEditPresenter newProductEditPresenter(ProductEditContract.Model model, ProductEditContract.View rootView) {
        return new ProductEditPresenter(model, rootView);
    }
}
