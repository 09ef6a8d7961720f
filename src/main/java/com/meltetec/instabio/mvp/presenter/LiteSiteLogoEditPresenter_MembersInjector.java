/*
 * Performs field injection on an existing LiteSiteLogoEditPresenter. Four providers are stored at
 * construction, and injectMembers reads each and passes the value to a static setter.
 * LiteSiteLogoEditPresenter_Factory calls those same setters after constructing a presenter.
 * Because the setters write the fields directly, the fields must be reachable from this package.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LiteSiteLogoEditPresenter_MembersInjector implements MembersInjector<LiteSiteLogoEditPresenter> {
    /**
     * Stored unresolved, so nothing is fetched until injectMembers is called.
     */
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    public LiteSiteLogoEditPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * Returns the injector typed as the MembersInjector interface, which is how Dagger consumes
     * it.
     */
    public static MembersInjector<LiteSiteLogoEditPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new LiteSiteLogoEditPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(LiteSiteLogoEditPresenter instance) {
        // Each call fetches fresh values, and repeated calls on one presenter overwrite earlier
        // ones.
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMErrorHandler(LiteSiteLogoEditPresenter instance, RxErrorHandler mErrorHandler) {
        // Static so the factory can inject without creating an injector. It only assigns and
        // performs no check on the value.
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMAppManager(LiteSiteLogoEditPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }

    public static void injectMImageLoader(LiteSiteLogoEditPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMApplication(LiteSiteLogoEditPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
