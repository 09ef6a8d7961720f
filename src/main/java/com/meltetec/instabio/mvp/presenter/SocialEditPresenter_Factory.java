/*
 * Supplies SocialEditPresenter instances. It constructs each presenter from a SocialEditContract
 * model and view, then sets four framework dependencies through
 * SocialEditPresenter_MembersInjector's static methods. The factory object stores its six
 * providers once and pulls fresh values from them on every get. The static helpers offer the same
 * construction, or a bare constructor call, without a factory instance.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.SocialEditContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SocialEditPresenter_Factory implements Factory<SocialEditPresenter> {
    /**
     * Together with rootViewProvider, this is the only input to the presenter constructor; the
     * remaining providers serve field injection.
     */
    private final Provider<SocialEditContract.Model> modelProvider;

    private final Provider<SocialEditContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    public SocialEditPresenter_Factory(Provider<SocialEditContract.Model> modelProvider, Provider<SocialEditContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public SocialEditPresenter get() {
        // A new SocialEditPresenter is created on each call, because get delegates straight to
        // provideInstance and keeps no result.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static SocialEditPresenter provideInstance(Provider<SocialEditContract.Model> modelProvider, Provider<SocialEditContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // The constructor runs first with model and view only, so the four injected fields are
        // null inside it.
        SocialEditPresenter instance = new SocialEditPresenter(modelProvider.get(), rootViewProvider.get());
        // Fields are set through static setters in the order error handler, app manager, image
        // loader, application, and each provider is resolved exactly once.
        SocialEditPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        SocialEditPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        SocialEditPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        SocialEditPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static SocialEditPresenter_Factory create(Provider<SocialEditContract.Model> modelProvider, Provider<SocialEditContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new SocialEditPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Skips field injection entirely; the injected fields on the returned presenter remain null
     * until assigned elsewhere.
     */
    public static SocialEditPresenter newSocialEditPresenter(SocialEditContract.Model model, SocialEditContract.View rootView) {
        return new SocialEditPresenter(model, rootView);
    }
}
