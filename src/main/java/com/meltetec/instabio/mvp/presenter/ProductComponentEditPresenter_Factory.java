/*
 * Builds ProductComponentEditPresenter instances from six providers. get delegates to the static
 * provideInstance, which pulls model and view to run the constructor. It then pulls the remaining
 * four dependencies and writes them through the members injector's static setters, so the fields
 * are set only after the constructor returns. Each get asks every provider again, so whether two
 * presenters share a dependency depends only on the providers passed in.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.ProductComponentEditContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProductComponentEditPresenter_Factory implements Factory<ProductComponentEditPresenter> {
    /**
     * Model and view providers feed the constructor; the other four feed field injection.
     */
    private final Provider<ProductComponentEditContract.Model> modelProvider;

    private final Provider<ProductComponentEditContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    /**
     * Only stores the providers; none is called until get, so building the factory has no side
     * effects.
     */
    public ProductComponentEditPresenter_Factory(Provider<ProductComponentEditContract.Model> modelProvider, Provider<ProductComponentEditContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public ProductComponentEditPresenter get() {
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Steps run in a fixed order: constructor first, then error handler, app manager, image loader
     * and application. If any provider throws, the half-built instance is never returned, and the
     * fields that had not been written yet are still null.
     */
    public static ProductComponentEditPresenter provideInstance(Provider<ProductComponentEditContract.Model> modelProvider, Provider<ProductComponentEditContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        ProductComponentEditPresenter instance = new ProductComponentEditPresenter(modelProvider.get(), rootViewProvider.get());
        ProductComponentEditPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        ProductComponentEditPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        ProductComponentEditPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        ProductComponentEditPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Static entry point that wraps the six providers in a new factory without resolving any of
     * them.
     */
    public static ProductComponentEditPresenter_Factory create(Provider<ProductComponentEditContract.Model> modelProvider, Provider<ProductComponentEditContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new ProductComponentEditPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Runs only the constructor, so the four injected fields start out null; the caller must
     * inject them before any code reads them.
     */
    public static ProductComponentEditPresenter newProductComponentEditPresenter(ProductComponentEditContract.Model model, ProductComponentEditContract.View rootView) {
        return new ProductComponentEditPresenter(model, rootView);
    }
}
