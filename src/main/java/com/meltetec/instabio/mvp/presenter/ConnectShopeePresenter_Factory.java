/*
 * Supplies ConnectShopeePresenter instances from six stored Providers resolved inside
 * provideInstance. The model and view feed the constructor, and the other four values go through
 * ConnectShopeePresenter_MembersInjector setters. Because the fields are written after
 * construction, nothing in the presenter's constructor can see them. create builds the factory
 * from providers, and newConnectShopeePresenter constructs a presenter without those four
 * assignments.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.ConnectShopeeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * All state lives in final provider fields set once by the constructor.
 */
public final class ConnectShopeePresenter_Factory implements Factory<ConnectShopeePresenter> {
    private final Provider<ConnectShopeeContract.Model> modelProvider;

    private final Provider<ConnectShopeeContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    public ConnectShopeePresenter_Factory(Provider<ConnectShopeeContract.Model> modelProvider, Provider<ConnectShopeeContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * Delegates to provideInstance with the stored providers, so the instance path and the static
     * path build presenters the same way.
     */
    @Override
    public ConnectShopeePresenter get() {
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static ConnectShopeePresenter provideInstance(Provider<ConnectShopeeContract.Model> modelProvider, Provider<ConnectShopeeContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // The model and view are resolved on the spot, once per presenter.
        ConnectShopeePresenter instance = new ConnectShopeePresenter(modelProvider.get(), rootViewProvider.get());
        // mErrorHandler must be present before verifyAuthorization is called, since both of its
        // subscribers are built with it.
        ConnectShopeePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        ConnectShopeePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        ConnectShopeePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        ConnectShopeePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static ConnectShopeePresenter_Factory create(Provider<ConnectShopeeContract.Model> modelProvider, Provider<ConnectShopeeContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new ConnectShopeePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Leaves mErrorHandler and the other injected fields unassigned;
     * ConnectShopeePresenter_MembersInjector.injectMembers can set them afterwards.
     */
    public static ConnectShopeePresenter newConnectShopeePresenter(ConnectShopeeContract.Model model, ConnectShopeeContract.View rootView) {
        return new ConnectShopeePresenter(model, rootView);
    }
}
