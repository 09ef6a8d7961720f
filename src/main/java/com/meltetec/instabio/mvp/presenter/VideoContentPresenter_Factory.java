/*
 * Produces VideoContentPresenter instances for Dagger. A stored Provider for the model and one for
 * the view feed the constructor. Four more providers supply values written afterwards through
 * VideoContentPresenter_MembersInjector's static setters. get() forwards to the static
 * provideInstance, which callers holding their own providers can use directly.
 * newVideoContentPresenter constructs the bare presenter with none of the four fields set.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.VideoContentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoContentPresenter_Factory implements Factory<VideoContentPresenter> {
    /**
     * First constructor argument; its provider is called once per presenter built, before the view
     * provider.
     */
    private final Provider<VideoContentContract.Model> modelProvider;

    private final Provider<VideoContentContract.View> rootViewProvider;

    /**
     * This provider and the next three feed field setters after construction, not the constructor.
     * Their distinct types make misordered arguments a compile error.
     */
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    /**
     * Holds the providers only; resolving them is deferred to get().
     */
    public VideoContentPresenter_Factory(Provider<VideoContentContract.Model> modelProvider, Provider<VideoContentContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * Builds a new presenter on each call; whether its dependencies are shared depends on the
     * scoping of each Provider.
     */
    @Override
    public VideoContentPresenter get() {
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Construction happens before field assignment, so the presenter constructor runs while this
     * method has not yet set any of the four fields.
     */
    public static VideoContentPresenter provideInstance(Provider<VideoContentContract.Model> modelProvider, Provider<VideoContentContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        VideoContentPresenter instance = new VideoContentPresenter(modelProvider.get(), rootViewProvider.get());
        // Sets the fields in the order error handler, app manager, image loader, application. An
        // exception from any provider abandons the partly built instance.
        VideoContentPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        VideoContentPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        VideoContentPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        VideoContentPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Static wrapper over the constructor with the same parameter order; it calls none of the
     * providers.
     */
    public static VideoContentPresenter_Factory create(Provider<VideoContentContract.Model> modelProvider, Provider<VideoContentContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new VideoContentPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * No field injection happens on this path, so the four injected fields must be set separately
     * before the presenter relies on them.
     */
    public static VideoContentPresenter newVideoContentPresenter(VideoContentContract.Model model, VideoContentContract.View rootView) {
        return new VideoContentPresenter(model, rootView);
    }
}
