/*
 * Writes the four @Inject fields of an existing ShopeeAuthManagePresenter. The injector keeps one
 * Provider per field. injectMembers fetches a value from each and hands it to a static setter.
 * ShopeeAuthManagePresenter_Factory calls those same setters after construction, so injection
 * through either route sets the same fields in the same order.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShopeeAuthManagePresenter_MembersInjector implements MembersInjector<ShopeeAuthManagePresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    /**
     * Only stores the providers; nothing is requested until injectMembers.
     */
    public ShopeeAuthManagePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * Static entry point that returns the injector typed as a MembersInjector.
     */
    public static MembersInjector<ShopeeAuthManagePresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new ShopeeAuthManagePresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(ShopeeAuthManagePresenter instance) {
        // Fields are set in the order error handler, app manager, image loader, application. A
        // repeated call fetches new values from every provider and overwrites the previous ones.
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Assigns the value directly with no null check, so null empties the field.
     */
    public static void injectMErrorHandler(ShopeeAuthManagePresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMAppManager(ShopeeAuthManagePresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }

    public static void injectMImageLoader(ShopeeAuthManagePresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMApplication(ShopeeAuthManagePresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
