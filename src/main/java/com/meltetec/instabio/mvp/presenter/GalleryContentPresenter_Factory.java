/*
 * Builds GalleryContentPresenter instances from six providers: the model and view providers feed
 * the constructor, and the other four feed field injection. get() delegates to the static
 * provideInstance. That method constructs the presenter and then writes the error handler, app
 * manager, image loader and application through GalleryContentPresenter_MembersInjector. create
 * wraps the providers without calling them, and newGalleryContentPresenter runs the constructor
 * only.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.GalleryContentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GalleryContentPresenter_Factory implements Factory<GalleryContentPresenter> {
    private final Provider<GalleryContentContract.Model> modelProvider;

    private final Provider<GalleryContentContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    public GalleryContentPresenter_Factory(Provider<GalleryContentContract.Model> modelProvider, Provider<GalleryContentContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public GalleryContentPresenter get() {
        // Nothing is cached in this class: each call asks all six providers again and returns a
        // new presenter.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static GalleryContentPresenter provideInstance(Provider<GalleryContentContract.Model> modelProvider, Provider<GalleryContentContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // Construction must precede field injection, so the injected fields are still null inside
        // the presenter's constructor.
        GalleryContentPresenter instance = new GalleryContentPresenter(modelProvider.get(), rootViewProvider.get());
        // Order here is error handler, app manager, image loader, application, the same as
        // GalleryContentPresenter_MembersInjector.injectMembers.
        GalleryContentPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        GalleryContentPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        GalleryContentPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        GalleryContentPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static GalleryContentPresenter_Factory create(Provider<GalleryContentContract.Model> modelProvider, Provider<GalleryContentContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new GalleryContentPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Skips field injection, so a presenter built here has null services until they are injected
     * separately.
     */
    public static GalleryContentPresenter newGalleryContentPresenter(GalleryContentContract.Model model, GalleryContentContract.View rootView) {
        return new GalleryContentPresenter(model, rootView);
    }
}
