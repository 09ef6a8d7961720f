/*
 * Builds TabMenuEditChildPresenter instances for Dagger from six providers: the model and view go
 * into the constructor, then TabMenuEditChildPresenter_MembersInjector's static setters fill the
 * error handler, app manager, image loader and application fields. get() forwards the stored
 * providers to the static provideInstance, create() packages providers into a factory, and
 * newTabMenuEditChildPresenter builds with the constructor only. The request methods hand
 * mErrorHandler to their subscribers, so a presenter must go through field injection before any
 * request is made.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.TabMenuEditChildContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TabMenuEditChildPresenter_Factory implements Factory<TabMenuEditChildPresenter> {
    private final Provider<TabMenuEditChildContract.Model> modelProvider;

    private final Provider<TabMenuEditChildContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    /**
     * Stores providers only; no dependency is resolved here.
     */
    public TabMenuEditChildPresenter_Factory(Provider<TabMenuEditChildContract.Model> modelProvider, Provider<TabMenuEditChildContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * Delegates so that construction and injection order live in the one static method.
     */
    @Override
    public TabMenuEditChildPresenter get() {
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Each call takes one value from every provider and returns a new presenter.
     */
    public static TabMenuEditChildPresenter provideInstance(Provider<TabMenuEditChildContract.Model> modelProvider, Provider<TabMenuEditChildContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        TabMenuEditChildPresenter instance = new TabMenuEditChildPresenter(modelProvider.get(), rootViewProvider.get());
        // Fields are written after the constructor returns, in declaration order: error handler,
        // app manager, image loader, application.
        TabMenuEditChildPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        TabMenuEditChildPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        TabMenuEditChildPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        TabMenuEditChildPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static TabMenuEditChildPresenter_Factory create(Provider<TabMenuEditChildContract.Model> modelProvider, Provider<TabMenuEditChildContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new TabMenuEditChildPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * The returned presenter has null injected fields, so its request methods would build
     * subscribers with a null error handler until it is injected.
     */
    public static TabMenuEditChildPresenter newTabMenuEditChildPresenter(TabMenuEditChildContract.Model model, TabMenuEditChildContract.View rootView) {
        return new TabMenuEditChildPresenter(model, rootView);
    }
}
