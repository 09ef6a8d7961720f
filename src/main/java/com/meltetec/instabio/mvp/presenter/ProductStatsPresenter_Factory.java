/*
 * Builds ProductStatsPresenter objects for Dagger. Model and view go to the constructor, then four
 * more dependencies are set as fields via ProductStatsPresenter_MembersInjector. Here the order is
 * error handler, application, image loader, app manager, which differs from the constructor order
 * of some sibling factories. get() delegates to the static provideInstance, so each call yields a
 * new presenter and calls all six providers once. create builds the factory, and
 * newProductStatsPresenter constructs a presenter without setting the injected fields.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.ProductStatsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProductStatsPresenter_Factory implements Factory<ProductStatsPresenter> {
    private final Provider<ProductStatsContract.Model> modelProvider;

    private final Provider<ProductStatsContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Stores the providers without calling them. Failures or nulls from a provider surface only
     * once get() runs.
     */
    public ProductStatsPresenter_Factory(Provider<ProductStatsContract.Model> modelProvider, Provider<ProductStatsContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    /**
     * Forwards the stored providers unchanged. The presenter is created anew on every call.
     */
    @Override
    public ProductStatsPresenter get() {
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    public static ProductStatsPresenter provideInstance(Provider<ProductStatsContract.Model> modelProvider, Provider<ProductStatsContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        // The constructor must run before any field can be set. Code inside the
        // ProductStatsPresenter constructor sees the four injected fields still unset.
        ProductStatsPresenter instance = new ProductStatsPresenter(modelProvider.get(), rootViewProvider.get());
        // Each static setter assigns the value as given. A null from a provider leaves a null
        // field, with no check here.
        ProductStatsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        ProductStatsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        ProductStatsPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        ProductStatsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * The parameter order must match the constructor, with application before image loader and app
     * manager last.
     */
    public static ProductStatsPresenter_Factory create(Provider<ProductStatsContract.Model> modelProvider, Provider<ProductStatsContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new ProductStatsPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Receives only model and view. The four field dependencies are not assigned by this path.
     */
    public static ProductStatsPresenter newProductStatsPresenter(ProductStatsContract.Model model, ProductStatsContract.View rootView) {
        return new ProductStatsPresenter(model, rootView);
    }
}
