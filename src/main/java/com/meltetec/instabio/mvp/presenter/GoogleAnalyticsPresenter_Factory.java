/*
 * Builds a fully wired GoogleAnalyticsPresenter in two steps: the constructor receives the model
 * and view, then the error handler, app manager, image loader and application are written into the
 * new object through the static setters of GoogleAnalyticsPresenter_MembersInjector. create only
 * stores the six providers, and get and provideInstance resolve them. newGoogleAnalyticsPresenter
 * builds an instance without the field step.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.GoogleAnalyticsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GoogleAnalyticsPresenter_Factory implements Factory<GoogleAnalyticsPresenter> {
    /**
     * Model and view are the only values the constructor takes, and both are read from their
     * providers on each get.
     */
    private final Provider<GoogleAnalyticsContract.Model> modelProvider;

    private final Provider<GoogleAnalyticsContract.View> rootViewProvider;

    /**
     * The other four providers feed field injection after construction, never the constructor.
     */
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    public GoogleAnalyticsPresenter_Factory(Provider<GoogleAnalyticsContract.Model> modelProvider, Provider<GoogleAnalyticsContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * No instance is kept here: every call delegates to provideInstance and so returns a newly
     * constructed presenter, so any reuse must come from whoever holds this factory.
     */
    @Override
    public GoogleAnalyticsPresenter get() {
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static GoogleAnalyticsPresenter provideInstance(Provider<GoogleAnalyticsContract.Model> modelProvider, Provider<GoogleAnalyticsContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // Construction comes first, so inside the presenter's constructor the four injected fields
        // are still unset.
        GoogleAnalyticsPresenter instance = new GoogleAnalyticsPresenter(modelProvider.get(), rootViewProvider.get());
        // Fields are filled in the same order that injectMembers uses, so this path and the
        // members injector leave the presenter in the same state.
        GoogleAnalyticsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        GoogleAnalyticsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        GoogleAnalyticsPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        GoogleAnalyticsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Nothing is resolved here; the providers are first read when get is called.
     */
    public static GoogleAnalyticsPresenter_Factory create(Provider<GoogleAnalyticsContract.Model> modelProvider, Provider<GoogleAnalyticsContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new GoogleAnalyticsPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Only the constructor runs, so the four field dependencies stay unset until a caller injects
     * them separately.
     */
    public static GoogleAnalyticsPresenter newGoogleAnalyticsPresenter(GoogleAnalyticsContract.Model model, GoogleAnalyticsContract.View rootView) {
        return new GoogleAnalyticsPresenter(model, rootView);
    }
}
