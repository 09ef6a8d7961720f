/*
 * Builds GalleryImageEditPresenter instances from six providers. The model and view providers feed
 * the constructor, and the remaining four feed field injection. get() delegates to the static
 * provideInstance, which constructs the presenter and then writes the error handler, app manager,
 * image loader and application through GalleryImageEditPresenter_MembersInjector. create wraps the
 * providers without calling them, and newGalleryImageEditPresenter runs only the constructor.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.GalleryImageEditContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GalleryImageEditPresenter_Factory implements Factory<GalleryImageEditPresenter> {
    private final Provider<GalleryImageEditContract.Model> modelProvider;

    private final Provider<GalleryImageEditContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    public GalleryImageEditPresenter_Factory(Provider<GalleryImageEditContract.Model> modelProvider, Provider<GalleryImageEditContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public GalleryImageEditPresenter get() {
        // Nothing is cached in this class: every call asks all six providers again and yields a
        // new presenter.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static GalleryImageEditPresenter provideInstance(Provider<GalleryImageEditContract.Model> modelProvider, Provider<GalleryImageEditContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // The presenter has to exist before its fields can be written, so its constructor cannot
        // rely on mErrorHandler or the other injected services.
        GalleryImageEditPresenter instance = new GalleryImageEditPresenter(modelProvider.get(), rootViewProvider.get());
        // Writes fields in the same order as
        // GalleryImageEditPresenter_MembersInjector.injectMembers, each once.
        GalleryImageEditPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        GalleryImageEditPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        GalleryImageEditPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        GalleryImageEditPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static GalleryImageEditPresenter_Factory create(Provider<GalleryImageEditContract.Model> modelProvider, Provider<GalleryImageEditContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new GalleryImageEditPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Field injection is skipped, so the presenter's requests would use a null mErrorHandler until
     * it is injected separately.
     */
    public static GalleryImageEditPresenter newGalleryImageEditPresenter(GalleryImageEditContract.Model model, GalleryImageEditContract.View rootView) {
        return new GalleryImageEditPresenter(model, rootView);
    }
}
