/*
 * Fills the four injected fields of an OfferLibraryPresenter after the presenter exists. Each
 * injectMembers call asks every held provider for one value and hands it to the matching static
 * inject method, which writes it straight into the presenter's field. Because those methods are
 * static, a factory that has just constructed a presenter can call them without an injector
 * instance. Direct field writes only compile while the target fields stay non-private and the
 * presenter stays in this package.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OfferLibraryPresenter_MembersInjector implements MembersInjector<OfferLibraryPresenter> {
    /**
     * One provider per injected field. They are fixed at construction and asked again on every
     * injectMembers call, so one injector can serve many presenters.
     */
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public OfferLibraryPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    /**
     * Static entry point for callers that want a MembersInjector. It does the same thing as
     * calling the constructor with the four providers.
     */
    public static MembersInjector<OfferLibraryPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new OfferLibraryPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    @Override
    public void injectMembers(OfferLibraryPresenter instance) {
        // Writes run in the order error handler, application, image loader, app manager. Nothing
        // here checks for null: whatever a provider returns, including null, is stored as is.
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
    }

    /**
     * Each inject method is a single field write with no other effect. Calling it again on the
     * same presenter simply replaces the earlier value.
     */
    public static void injectMErrorHandler(OfferLibraryPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(OfferLibraryPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(OfferLibraryPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(OfferLibraryPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
