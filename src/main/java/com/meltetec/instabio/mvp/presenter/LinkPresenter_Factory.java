/*
 * Produces LinkPresenter objects from the LinkContract model and view plus four field
 * dependencies. The six providers are captured in final fields, and get() forwards them to the
 * static provideInstance. That method builds the presenter through its two-argument constructor
 * and then sets the error handler, app manager, image loader and application via
 * LinkPresenter_MembersInjector. Each get() returns a newly built presenter because no instance is
 * kept.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.LinkContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LinkPresenter_Factory implements Factory<LinkPresenter> {
    private final Provider<LinkContract.Model> modelProvider;

    private final Provider<LinkContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    public LinkPresenter_Factory(Provider<LinkContract.Model> modelProvider, Provider<LinkContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public LinkPresenter get() {
        // Sharing provideInstance keeps the construction steps identical whether the factory
        // object or a static caller builds the presenter.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static LinkPresenter provideInstance(Provider<LinkContract.Model> modelProvider, Provider<LinkContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // Field setters run only after the constructor returns the instance, and each provider is
        // queried once per presenter.
        LinkPresenter instance = new LinkPresenter(modelProvider.get(), rootViewProvider.get());
        LinkPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        LinkPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        LinkPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        LinkPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static LinkPresenter_Factory create(Provider<LinkContract.Model> modelProvider, Provider<LinkContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new LinkPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Field injection is skipped, so the four injected fields of the returned presenter remain
     * null.
     */
    public static LinkPresenter newLinkPresenter(LinkContract.Model model, LinkContract.View rootView) {
        return new LinkPresenter(model, rootView);
    }
}
