/*
 * Creates VideoEditPresenter instances for Dagger. The model and view providers are resolved into
 * the constructor call. The error handler, app manager, image loader and application providers are
 * then resolved and written through VideoEditPresenter_MembersInjector's static setters. get() and
 * the static provideInstance share one path, and create only wraps the constructor.
 * newVideoEditPresenter skips the field setters.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.VideoEditContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoEditPresenter_Factory implements Factory<VideoEditPresenter> {
    /**
     * Resolved first on each build and passed as the constructor's model argument.
     */
    private final Provider<VideoEditContract.Model> modelProvider;

    private final Provider<VideoEditContract.View> rootViewProvider;

    /**
     * The four providers from here on are used only for field assignment after construction; the
     * differing Provider types keep argument order checked at compile time.
     */
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    /**
     * Keeps references to the providers; no value is fetched here.
     */
    public VideoEditPresenter_Factory(Provider<VideoEditContract.Model> modelProvider, Provider<VideoEditContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * Returns a new presenter per call; how the inner dependencies are shared is governed by each
     * provider's scoping.
     */
    @Override
    public VideoEditPresenter get() {
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * The presenter constructor runs before this method assigns the four injected fields, so that
     * constructor must not depend on them.
     */
    public static VideoEditPresenter provideInstance(Provider<VideoEditContract.Model> modelProvider, Provider<VideoEditContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        VideoEditPresenter instance = new VideoEditPresenter(modelProvider.get(), rootViewProvider.get());
        // Order: error handler, app manager, image loader, application. If a provider throws, the
        // half-built instance is dropped.
        VideoEditPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        VideoEditPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        VideoEditPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        VideoEditPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Creates the factory from six providers in constructor order without resolving any of them.
     */
    public static VideoEditPresenter_Factory create(Provider<VideoEditContract.Model> modelProvider, Provider<VideoEditContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new VideoEditPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Bypasses field injection; the caller is responsible for setting the four injected fields
     * before use.
     */
    public static VideoEditPresenter newVideoEditPresenter(VideoEditContract.Model model, VideoEditContract.View rootView) {
        return new VideoEditPresenter(model, rootView);
    }
}
