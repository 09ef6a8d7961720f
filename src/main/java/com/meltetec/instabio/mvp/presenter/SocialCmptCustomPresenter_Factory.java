/*
 * Creates SocialCmptCustomPresenter objects. The contract's model and view are passed into the
 * constructor, and four framework services are pushed into fields afterwards via
 * SocialCmptCustomPresenter_MembersInjector's static setters. A factory instance holds six
 * providers and resolves all of them on each get. The static provideInstance and create methods
 * let callers build a presenter or a factory without extra wiring. newSocialCmptCustomPresenter
 * gives a bare instance for cases where field injection is done separately.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.SocialCmptCustomContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SocialCmptCustomPresenter_Factory implements Factory<SocialCmptCustomPresenter> {
    /**
     * Resolved first, together with the view provider, because the constructor needs both values
     * before any field can be set.
     */
    private final Provider<SocialCmptCustomContract.Model> modelProvider;

    private final Provider<SocialCmptCustomContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    public SocialCmptCustomPresenter_Factory(Provider<SocialCmptCustomContract.Model> modelProvider, Provider<SocialCmptCustomContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public SocialCmptCustomPresenter get() {
        // Every call resolves all six providers again and constructs a new presenter; nothing is
        // reused between calls.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static SocialCmptCustomPresenter provideInstance(Provider<SocialCmptCustomContract.Model> modelProvider, Provider<SocialCmptCustomContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // The constructor sees only the model and view. The error handler, app manager, image
        // loader and application are assigned on the next lines, so they are null during
        // construction.
        SocialCmptCustomPresenter instance = new SocialCmptCustomPresenter(modelProvider.get(), rootViewProvider.get());
        // Reuses the members injector's static setters instead of building an injector object, so
        // no second copy of the providers is kept.
        SocialCmptCustomPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        SocialCmptCustomPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        SocialCmptCustomPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        SocialCmptCustomPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static SocialCmptCustomPresenter_Factory create(Provider<SocialCmptCustomContract.Model> modelProvider, Provider<SocialCmptCustomContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new SocialCmptCustomPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Returns a presenter whose four injected fields are unset. A caller using it must inject them
     * before the presenter relies on the error handler or the other services.
     */
    public static SocialCmptCustomPresenter newSocialCmptCustomPresenter(SocialCmptCustomContract.Model model, SocialCmptCustomContract.View rootView) {
        return new SocialCmptCustomPresenter(model, rootView);
    }
}
