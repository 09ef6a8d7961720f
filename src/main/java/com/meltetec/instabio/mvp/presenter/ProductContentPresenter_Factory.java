/*
 * Builds ProductContentPresenter instances from providers for the model, the view and four field
 * dependencies. get hands its stored providers to the static provideInstance. provideInstance
 * constructs with model and view, then sets the error handler, app manager, image loader and
 * application through ProductContentPresenter_MembersInjector. Providers are queried on every get,
 * so each presenter receives whatever those providers return at that moment.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.ProductContentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProductContentPresenter_Factory implements Factory<ProductContentPresenter> {
    /**
     * Feeds the constructor along with rootViewProvider; the other four providers feed field
     * injection.
     */
    private final Provider<ProductContentContract.Model> modelProvider;

    private final Provider<ProductContentContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    /**
     * Stores the providers only; resolution waits until get.
     */
    public ProductContentPresenter_Factory(Provider<ProductContentContract.Model> modelProvider, Provider<ProductContentContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public ProductContentPresenter get() {
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * The presenter's request methods construct their subscribers from mErrorHandler, so this
     * method writes all four fields before returning the instance.
     */
    public static ProductContentPresenter provideInstance(Provider<ProductContentContract.Model> modelProvider, Provider<ProductContentContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        ProductContentPresenter instance = new ProductContentPresenter(modelProvider.get(), rootViewProvider.get());
        ProductContentPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        ProductContentPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        ProductContentPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        ProductContentPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Wraps the providers in a new factory without resolving any of them.
     */
    public static ProductContentPresenter_Factory create(Provider<ProductContentContract.Model> modelProvider, Provider<ProductContentContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new ProductContentPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Only the constructor runs; the four injected fields stay null until something injects them.
     */
    public static ProductContentPresenter newProductContentPresenter(ProductContentContract.Model model, ProductContentContract.View rootView) {
        return new ProductContentPresenter(model, rootView);
    }
}
