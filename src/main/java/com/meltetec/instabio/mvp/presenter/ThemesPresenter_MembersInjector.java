/*
 * Fills the lateinit fields of an existing ThemesPresenter from Dagger providers. The four
 * providers come in through the constructor or create. injectMembers calls get() on each and
 * passes the value to the matching static setter, which assigns the field. ThemesPresenter_Factory
 * calls the same setters right after construction, so both routes set the fields in the same
 * order.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ThemesPresenter_MembersInjector implements MembersInjector<ThemesPresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Nothing is resolved here; providers are only called in injectMembers.
     */
    public ThemesPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    public static MembersInjector<ThemesPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new ThemesPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    @Override
    public void injectMembers(ThemesPresenter instance) {
        // Every field is set on every call, so injecting the same presenter twice replaces all
        // four values with whatever the providers return then.
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
    }

    public static void injectMErrorHandler(ThemesPresenter instance, RxErrorHandler mErrorHandler) {
        // Java can assign the Kotlin property directly because a lateinit property exposes its
        // backing field with the setter's visibility. This skips the setter, so a null here is
        // stored and a later read throws UninitializedPropertyAccessException.
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(ThemesPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(ThemesPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(ThemesPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
