/*
 * Assembles a LinkStatsPresenter for Dagger. get() and the static provideInstance both construct
 * it with the model and view. They then fill mErrorHandler, mAppManager, mImageLoader and
 * mApplication through LinkStatsPresenter_MembersInjector's static setters. create wraps six
 * providers into a factory, and newLinkStatsPresenter constructs without field injection.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.LinkStatsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LinkStatsPresenter_Factory implements Factory<LinkStatsPresenter> {
    /**
     * Six providers, kept in the same order as provideInstance's parameters. Each is read once per
     * presenter built.
     */
    private final Provider<LinkStatsContract.Model> modelProvider;

    private final Provider<LinkStatsContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    public LinkStatsPresenter_Factory(Provider<LinkStatsContract.Model> modelProvider, Provider<LinkStatsContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public LinkStatsPresenter get() {
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static LinkStatsPresenter provideInstance(Provider<LinkStatsContract.Model> modelProvider, Provider<LinkStatsContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // Constructor injection comes before field injection, so LinkStatsPresenter's constructor
        // only sees the model and view.
        LinkStatsPresenter instance = new LinkStatsPresenter(modelProvider.get(), rootViewProvider.get());
        // mErrorHandler must be set before getLinkStats runs, since that method builds its
        // ErrorHandleSubscriber from it. This step guarantees that for presenters built here.
        LinkStatsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        LinkStatsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        LinkStatsPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        LinkStatsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        // A new instance is returned on every call. Any one-per-fragment behaviour comes from the
        // component scope, not from this method.
        return instance;
    }

    public static LinkStatsPresenter_Factory create(Provider<LinkStatsContract.Model> modelProvider, Provider<LinkStatsContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new LinkStatsPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Returns a presenter with all four injected fields unset. Callers must inject them before
     * calling getLinkStats.
     */
    public static LinkStatsPresenter newLinkStatsPresenter(LinkStatsContract.Model model, LinkStatsContract.View rootView) {
        return new LinkStatsPresenter(model, rootView);
    }
}
