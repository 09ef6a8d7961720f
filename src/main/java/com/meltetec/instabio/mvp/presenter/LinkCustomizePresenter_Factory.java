/*
 * Creates LinkCustomizePresenter objects for a Dagger graph. The LinkCustomizeContract Model and
 * View Providers give the constructor its arguments. The remaining four Providers (error handler,
 * app manager, image loader, application) fill fields afterwards via the static methods of
 * LinkCustomizePresenter_MembersInjector. get() routes through provideInstance and returns a new,
 * fully injected presenter on each call, since no instance is kept here.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.LinkCustomizeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LinkCustomizePresenter_Factory implements Factory<LinkCustomizePresenter> {
    /**
     * The providers are stored unresolved and are called only when a presenter is built.
     */
    private final Provider<LinkCustomizeContract.Model> modelProvider;

    private final Provider<LinkCustomizeContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    public LinkCustomizePresenter_Factory(Provider<LinkCustomizeContract.Model> modelProvider, Provider<LinkCustomizeContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public LinkCustomizePresenter get() {
        // Delegates to the static provideInstance, so the two entry points share a single
        // construction sequence.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static LinkCustomizePresenter provideInstance(Provider<LinkCustomizeContract.Model> modelProvider, Provider<LinkCustomizeContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // The Model provider is called before the View provider because arguments are evaluated
        // left to right. The four injected fields are not yet set while the constructor runs, so
        // the presenter constructor cannot use them.
        LinkCustomizePresenter instance = new LinkCustomizePresenter(modelProvider.get(), rootViewProvider.get());
        // Injection follows construction in a fixed order. If any provider throws, the partly
        // built presenter is dropped.
        LinkCustomizePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        LinkCustomizePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        LinkCustomizePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        LinkCustomizePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Same as calling the constructor. No provider is resolved here.
     */
    public static LinkCustomizePresenter_Factory create(Provider<LinkCustomizeContract.Model> modelProvider, Provider<LinkCustomizeContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new LinkCustomizePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Creates the presenter without member injection. The four framework fields stay unset until
     * the caller injects them, for example through LinkCustomizePresenter_MembersInjector.
     */
    public static LinkCustomizePresenter newLinkCustomizePresenter(LinkCustomizeContract.Model model, LinkCustomizeContract.View rootView) {
        return new LinkCustomizePresenter(model, rootView);
    }
}
