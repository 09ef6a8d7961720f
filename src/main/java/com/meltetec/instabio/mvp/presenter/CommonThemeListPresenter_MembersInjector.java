/*
 * Fills the error handler, app manager, image loader and application fields of an existing
 * CommonThemeListPresenter. injectMembers pulls one value from each stored provider and passes it
 * to the matching static setter. CommonThemeListPresenter_Factory uses those setters right after
 * construction. The setters assign the fields directly, which requires them to be non-private and
 * in this package.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommonThemeListPresenter_MembersInjector implements MembersInjector<CommonThemeListPresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    public CommonThemeListPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // Stores the four providers unchanged and without validation.
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<CommonThemeListPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new CommonThemeListPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(CommonThemeListPresenter instance) {
        // Each call re-reads the providers, so repeating it overwrites the fields with the new
        // values.
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMErrorHandler(CommonThemeListPresenter instance, RxErrorHandler mErrorHandler) {
        // Direct assignment with no null check.
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMAppManager(CommonThemeListPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }

    public static void injectMImageLoader(CommonThemeListPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMApplication(CommonThemeListPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
