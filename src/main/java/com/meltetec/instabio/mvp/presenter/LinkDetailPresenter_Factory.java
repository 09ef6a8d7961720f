/*
 * Builds LinkDetailPresenter instances for dependency injection, holding one Provider per
 * dependency. Every get() runs provideInstance, which constructs a fresh presenter from the model
 * and view providers and then fills its four @Inject fields through the static setters of
 * LinkDetailPresenter_MembersInjector. Nothing is cached here, so each get() yields a new
 * presenter. create() is the static wiring entry point, and newLinkDetailPresenter serves
 * constructor-only use.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.LinkDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LinkDetailPresenter_Factory implements Factory<LinkDetailPresenter> {
    private final Provider<LinkDetailContract.Model> modelProvider;

    private final Provider<LinkDetailContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    public LinkDetailPresenter_Factory(Provider<LinkDetailContract.Model> modelProvider, Provider<LinkDetailContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public LinkDetailPresenter get() {
        // Delegates to the static provideInstance, so the instance path and static callers share
        // one construction sequence.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static LinkDetailPresenter provideInstance(Provider<LinkDetailContract.Model> modelProvider, Provider<LinkDetailContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // Construction comes first, then the fields are set in the order error handler, app
        // manager, image loader, application, with each provider's get() called exactly once per
        // presenter.
        LinkDetailPresenter instance = new LinkDetailPresenter(modelProvider.get(), rootViewProvider.get());
        LinkDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        LinkDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        LinkDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        LinkDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static LinkDetailPresenter_Factory create(Provider<LinkDetailContract.Model> modelProvider, Provider<LinkDetailContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new LinkDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Skips field injection, so the returned presenter has null mErrorHandler, mAppManager,
     * mImageLoader and mApplication until a MembersInjector is applied.
     */
    public static LinkDetailPresenter newLinkDetailPresenter(LinkDetailContract.Model model, LinkDetailContract.View rootView) {
        return new LinkDetailPresenter(model, rootView);
    }
}
