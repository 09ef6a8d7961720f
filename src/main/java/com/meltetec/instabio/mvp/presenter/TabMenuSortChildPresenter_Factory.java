/*
 * Builds TabMenuSortChildPresenter instances for Dagger from six providers. get delegates to
 * provideInstance. provideInstance builds the presenter from the model and view providers, then
 * fills its four @Inject fields through the members injector's static setters. The fields are set
 * in this order: error handler, app manager, image loader, application. create wraps the providers
 * in a new factory. newTabMenuSortChildPresenter passes only the constructor arguments and leaves
 * the injected fields unset.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.TabMenuSortChildContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The factory holds providers, not values, so each get call asks all six providers again. Whether
 * that returns shared or fresh objects depends on how each provider is scoped.
 */
public final class TabMenuSortChildPresenter_Factory implements Factory<TabMenuSortChildPresenter> {
    private final Provider<TabMenuSortChildContract.Model> modelProvider;

    private final Provider<TabMenuSortChildContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    public TabMenuSortChildPresenter_Factory(Provider<TabMenuSortChildContract.Model> modelProvider, Provider<TabMenuSortChildContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public TabMenuSortChildPresenter get() {
        // Each call constructs a new presenter, because the factory keeps no instance of its own.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static TabMenuSortChildPresenter provideInstance(Provider<TabMenuSortChildContract.Model> modelProvider, Provider<TabMenuSortChildContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // Both constructor arguments are resolved before any field is assigned, so the fields are
        // still unset while the constructor runs.
        TabMenuSortChildPresenter instance = new TabMenuSortChildPresenter(modelProvider.get(), rootViewProvider.get());
        TabMenuSortChildPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        TabMenuSortChildPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        TabMenuSortChildPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        TabMenuSortChildPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static TabMenuSortChildPresenter_Factory create(Provider<TabMenuSortChildContract.Model> modelProvider, Provider<TabMenuSortChildContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new TabMenuSortChildPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static TabMenuSortChildPresenter newTabMenuSortChildPresenter(TabMenuSortChildContract.Model model, TabMenuSortChildContract.View rootView) {
        return new TabMenuSortChildPresenter(model, rootView);
    }
}
