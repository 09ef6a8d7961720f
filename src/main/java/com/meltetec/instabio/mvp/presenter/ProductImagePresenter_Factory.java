/*
 * Builds a ProductImagePresenter on each get(). The model and view come through constructor
 * injection, then the four remaining dependencies are written as fields through the static methods
 * of ProductImagePresenter_MembersInjector. The six Providers are kept from create or the
 * constructor and queried afresh per instance, so this class caches nothing itself.
 * newProductImagePresenter gives the constructor-only path, which leaves the injected fields null.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.ProductImageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProductImagePresenter_Factory implements Factory<ProductImagePresenter> {
    /**
     * Providers for the two constructor arguments; the other four feed field injection.
     */
    private final Provider<ProductImageContract.Model> modelProvider;

    private final Provider<ProductImageContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    public ProductImagePresenter_Factory(Provider<ProductImageContract.Model> modelProvider, Provider<ProductImageContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public ProductImagePresenter get() {
        // Delegates to the static provideInstance, so instance and static callers share the same
        // build steps.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static ProductImagePresenter provideInstance(Provider<ProductImageContract.Model> modelProvider, Provider<ProductImageContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // The constructor runs first and the fields are set afterwards, so the constructor body,
        // which only calls super, cannot rely on mErrorHandler or the other injected fields.
        ProductImagePresenter instance = new ProductImagePresenter(modelProvider.get(), rootViewProvider.get());
        ProductImagePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        ProductImagePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        ProductImagePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        ProductImagePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        // The instance is returned only once all four fields are set; a Provider that throws
        // leaves no presenter.
        return instance;
    }

    public static ProductImagePresenter_Factory create(Provider<ProductImageContract.Model> modelProvider, Provider<ProductImageContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new ProductImagePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static ProductImagePresenter newProductImagePresenter(ProductImageContract.Model model, ProductImageContract.View rootView) {
        // No field injection happens here; the caller must set the four fields or call
        // injectMembers before using the presenter.
        return new ProductImagePresenter(model, rootView);
    }
}
