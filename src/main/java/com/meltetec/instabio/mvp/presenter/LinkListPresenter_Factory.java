/*
 * Supplies LinkListPresenter objects to the dependency graph. The six providers are kept in final
 * fields, and get() hands them to the static provideInstance. That method calls the two-argument
 * constructor with the model and view, then assigns the error handler, app manager, image loader
 * and application through LinkListPresenter_MembersInjector. A new presenter is built on every
 * get(), since nothing is stored. newLinkListPresenter builds one with only the constructor
 * arguments.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.LinkListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LinkListPresenter_Factory implements Factory<LinkListPresenter> {
    private final Provider<LinkListContract.Model> modelProvider;

    private final Provider<LinkListContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    public LinkListPresenter_Factory(Provider<LinkListContract.Model> modelProvider, Provider<LinkListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public LinkListPresenter get() {
        // Routing through the static method keeps one construction order for the instance path and
        // for direct static callers.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static LinkListPresenter provideInstance(Provider<LinkListContract.Model> modelProvider, Provider<LinkListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // The constructor must run before the setters, because they write into the returned
        // instance. Each provider is read exactly once here.
        LinkListPresenter instance = new LinkListPresenter(modelProvider.get(), rootViewProvider.get());
        LinkListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        LinkListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        LinkListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        LinkListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static LinkListPresenter_Factory create(Provider<LinkListContract.Model> modelProvider, Provider<LinkListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new LinkListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static LinkListPresenter newLinkListPresenter(LinkListContract.Model model, LinkListContract.View rootView) {
        return new LinkListPresenter(model, rootView);
    }
}
