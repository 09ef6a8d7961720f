/*
 * Builds ProductCurrencySettingPresenter instances from six providers. get delegates to
 * provideInstance, which constructs with model and view and then sets four fields through
 * ProductCurrencySettingPresenter_MembersInjector. The dependency order here is error handler,
 * application, image loader, app manager, which differs from the other presenter factories.
 * Arguments to the constructor and to create must follow this order, because swapping two
 * providers of different types will not compile.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.ProductCurrencySettingContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProductCurrencySettingPresenter_Factory implements Factory<ProductCurrencySettingPresenter> {
    /**
     * The model and view providers go to the constructor; the remaining four supply the injected
     * fields.
     */
    private final Provider<ProductCurrencySettingContract.Model> modelProvider;

    private final Provider<ProductCurrencySettingContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Only stores references; no provider is called until get.
     */
    public ProductCurrencySettingPresenter_Factory(Provider<ProductCurrencySettingContract.Model> modelProvider, Provider<ProductCurrencySettingContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public ProductCurrencySettingPresenter get() {
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * The constructor runs before any field is written, then the fields follow in the order error
     * handler, application, image loader, app manager. An exception from a provider aborts the
     * build, and no instance is returned.
     */
    public static ProductCurrencySettingPresenter provideInstance(Provider<ProductCurrencySettingContract.Model> modelProvider, Provider<ProductCurrencySettingContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        ProductCurrencySettingPresenter instance = new ProductCurrencySettingPresenter(modelProvider.get(), rootViewProvider.get());
        ProductCurrencySettingPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        ProductCurrencySettingPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        ProductCurrencySettingPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        ProductCurrencySettingPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Returns a new factory around the given providers without resolving them.
     */
    public static ProductCurrencySettingPresenter_Factory create(Provider<ProductCurrencySettingContract.Model> modelProvider, Provider<ProductCurrencySettingContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new ProductCurrencySettingPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Constructor-only path: the four injected fields are not set here and must be injected before
     * the presenter relies on them.
     */
    public static ProductCurrencySettingPresenter newProductCurrencySettingPresenter(ProductCurrencySettingContract.Model model, ProductCurrencySettingContract.View rootView) {
        return new ProductCurrencySettingPresenter(model, rootView);
    }
}
