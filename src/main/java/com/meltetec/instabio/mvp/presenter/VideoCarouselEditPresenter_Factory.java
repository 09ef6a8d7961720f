/*
 * Builds VideoCarouselEditPresenter instances for Dagger. The model and view go to the
 * constructor, then the four remaining dependencies are set through
 * VideoCarouselEditPresenter_MembersInjector's static setters. The stored providers are read
 * afresh on each get(), and provideInstance exposes the same steps for callers holding their own
 * providers. newVideoCarouselEditPresenter builds the bare object only. Unlike the sibling
 * factories, this one takes its dependencies in the order error handler, application, image
 * loader, app manager.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.VideoCarouselEditContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoCarouselEditPresenter_Factory implements Factory<VideoCarouselEditPresenter> {
    /**
     * Supplies the first constructor argument and is queried before the view provider on each
     * build.
     */
    private final Provider<VideoCarouselEditContract.Model> modelProvider;

    private final Provider<VideoCarouselEditContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    /**
     * The application provider sits second among the injected dependencies here, ahead of image
     * loader and app manager. The constructor, create and provideInstance all follow this order.
     */
    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Only stores the providers; no dependency is resolved until get() runs.
     */
    public VideoCarouselEditPresenter_Factory(Provider<VideoCarouselEditContract.Model> modelProvider, Provider<VideoCarouselEditContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    /**
     * Every call constructs a new presenter; sharing of the inner dependencies is decided by the
     * providers' own scoping.
     */
    @Override
    public VideoCarouselEditPresenter get() {
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * The constructor runs before any of the four fields are assigned by this method, so code in
     * the presenter constructor cannot use them.
     */
    public static VideoCarouselEditPresenter provideInstance(Provider<VideoCarouselEditContract.Model> modelProvider, Provider<VideoCarouselEditContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        VideoCarouselEditPresenter instance = new VideoCarouselEditPresenter(modelProvider.get(), rootViewProvider.get());
        // Setter order follows the field order above: error handler, application, image loader,
        // app manager. A provider that throws stops the build, and the instance is not returned.
        VideoCarouselEditPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        VideoCarouselEditPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        VideoCarouselEditPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        VideoCarouselEditPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Thin wrapper over the constructor that keeps the same argument order; it performs no
     * validation of the providers.
     */
    public static VideoCarouselEditPresenter_Factory create(Provider<VideoCarouselEditContract.Model> modelProvider, Provider<VideoCarouselEditContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new VideoCarouselEditPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Returns a presenter whose four injected fields are not set by this path; they must be filled
     * separately before use.
     */
    public static VideoCarouselEditPresenter newVideoCarouselEditPresenter(VideoCarouselEditContract.Model model, VideoCarouselEditContract.View rootView) {
        return new VideoCarouselEditPresenter(model, rootView);
    }
}
