/*
 * Assigns the error handler, Application, image loader and app manager to an existing
 * SupportPreviewEditPresenter. create() stores one Provider per dependency in that order.
 * injectMembers fetches each value and passes it to the matching static setter.
 * SupportPreviewEditPresenter_Factory uses the same setters directly after constructing the
 * presenter.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SupportPreviewEditPresenter_MembersInjector implements MembersInjector<SupportPreviewEditPresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * The parameter order differs from the other injectors in this package: Application comes
     * second and AppManager last. The distinct Provider types stop a swapped call from compiling.
     */
    public SupportPreviewEditPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    public static MembersInjector<SupportPreviewEditPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new SupportPreviewEditPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    @Override
    public void injectMembers(SupportPreviewEditPresenter instance) {
        // Each injectMembers call reads all four providers again.
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
    }

    public static void injectMErrorHandler(SupportPreviewEditPresenter instance, RxErrorHandler mErrorHandler) {
        // Writes the presenter's field directly, so the field must not be private and the
        // presenter must stay in this package.
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(SupportPreviewEditPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(SupportPreviewEditPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(SupportPreviewEditPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
