/*
 * Creates LinkButtonEditPresenter objects for a Dagger graph. Of its six Providers, the
 * LinkButtonEditContract Model and View feed the constructor. The error handler, app manager,
 * image loader and application are set afterwards with the static methods of
 * LinkButtonEditPresenter_MembersInjector. get() delegates to provideInstance, so each call
 * returns a separate, fully injected presenter, and no instance is held.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.LinkButtonEditContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LinkButtonEditPresenter_Factory implements Factory<LinkButtonEditPresenter> {
    /**
     * Provider fields are final and are not called until a presenter is requested.
     */
    private final Provider<LinkButtonEditContract.Model> modelProvider;

    private final Provider<LinkButtonEditContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    public LinkButtonEditPresenter_Factory(Provider<LinkButtonEditContract.Model> modelProvider, Provider<LinkButtonEditContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public LinkButtonEditPresenter get() {
        // Uses the same static provideInstance that outside code can call, keeping construction in
        // one place.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static LinkButtonEditPresenter provideInstance(Provider<LinkButtonEditContract.Model> modelProvider, Provider<LinkButtonEditContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // The Model provider runs before the View provider because of Java's left-to-right
        // argument evaluation. Member fields are injected only after the constructor returns, so
        // the constructor sees them unset.
        LinkButtonEditPresenter instance = new LinkButtonEditPresenter(modelProvider.get(), rootViewProvider.get());
        // Injection order is fixed: error handler, app manager, image loader, application. If a
        // provider throws partway, the instance is discarded.
        LinkButtonEditPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        LinkButtonEditPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        LinkButtonEditPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        LinkButtonEditPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Equivalent to new LinkButtonEditPresenter_Factory with the same providers. No provider is
     * called here.
     */
    public static LinkButtonEditPresenter_Factory create(Provider<LinkButtonEditContract.Model> modelProvider, Provider<LinkButtonEditContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new LinkButtonEditPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Skips member injection entirely. The returned presenter has its four framework fields unset
     * until the caller fills them, for example with LinkButtonEditPresenter_MembersInjector.
     */
    public static LinkButtonEditPresenter newLinkButtonEditPresenter(LinkButtonEditContract.Model model, LinkButtonEditContract.View rootView) {
        return new LinkButtonEditPresenter(model, rootView);
    }
}
