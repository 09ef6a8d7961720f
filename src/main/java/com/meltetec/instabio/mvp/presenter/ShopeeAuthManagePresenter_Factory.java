/*
 * Builds ShopeeAuthManagePresenter instances from six providers. The model and view providers give
 * the constructor arguments, and the remaining four are written into the new presenter's fields
 * through ShopeeAuthManagePresenter_MembersInjector's static setters. get forwards to the static
 * provideInstance, so the same build steps are usable without a factory object.
 * newShopeeAuthManagePresenter builds the presenter without filling any field.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.ShopeeAuthManageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShopeeAuthManagePresenter_Factory implements Factory<ShopeeAuthManagePresenter> {
    private final Provider<ShopeeAuthManageContract.Model> modelProvider;

    private final Provider<ShopeeAuthManageContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    /**
     * Keeps the providers untouched until get asks for a presenter.
     */
    public ShopeeAuthManagePresenter_Factory(Provider<ShopeeAuthManageContract.Model> modelProvider, Provider<ShopeeAuthManageContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public ShopeeAuthManagePresenter get() {
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static ShopeeAuthManagePresenter provideInstance(Provider<ShopeeAuthManageContract.Model> modelProvider, Provider<ShopeeAuthManageContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // Model and view are needed first as constructor arguments. The four fields are still null
        // inside the constructor, so it cannot use them.
        ShopeeAuthManagePresenter instance = new ShopeeAuthManagePresenter(modelProvider.get(), rootViewProvider.get());
        // Fields are written in the order error handler, app manager, image loader, application.
        // If any provider throws, the partly filled instance is dropped.
        ShopeeAuthManagePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        ShopeeAuthManagePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        ShopeeAuthManagePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        ShopeeAuthManagePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Wraps the providers in a new factory without fetching any value.
     */
    public static ShopeeAuthManagePresenter_Factory create(Provider<ShopeeAuthManageContract.Model> modelProvider, Provider<ShopeeAuthManageContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new ShopeeAuthManagePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * The injected fields stay null. For example, calling disconnectShopee on such an instance
     * would build its subscriber with a null error handler, so the caller must set the fields
     * first.
     */
    public static ShopeeAuthManagePresenter newShopeeAuthManagePresenter(ShopeeAuthManageContract.Model model, ShopeeAuthManageContract.View rootView) {
        return new ShopeeAuthManagePresenter(model, rootView);
    }
}
