/*
 * Produces WishlistSettingsPresenter objects for Dagger. The model and view go to the constructor,
 * then the error handler, application, image loader and app manager are assigned through
 * WishlistSettingsPresenter_MembersInjector. This order differs from the web app tab factories,
 * and the constructor and create() take their providers in the same order. get() passes the stored
 * providers to provideInstance, so each call fetches six values and builds a new presenter.
 * newWishlistSettingsPresenter() builds one without field injection.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.WishlistSettingsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WishlistSettingsPresenter_Factory implements Factory<WishlistSettingsPresenter> {
    private final Provider<WishlistSettingsContract.Model> modelProvider;

    private final Provider<WishlistSettingsContract.View> rootViewProvider;

    /**
     * Fields and parameters follow the order error handler, application, image loader, app
     * manager; callers of the constructor or create() must pass providers in that order, since
     * several have distinct types but swapping is caught only by type.
     */
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public WishlistSettingsPresenter_Factory(Provider<WishlistSettingsContract.Model> modelProvider, Provider<WishlistSettingsContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public WishlistSettingsPresenter get() {
        // Each call yields a new presenter; nothing is cached in the factory.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    public static WishlistSettingsPresenter provideInstance(Provider<WishlistSettingsContract.Model> modelProvider, Provider<WishlistSettingsContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        // Construction comes first, so the four fields are assigned only after the constructor
        // returns.
        WishlistSettingsPresenter instance = new WishlistSettingsPresenter(modelProvider.get(), rootViewProvider.get());
        // The application is set second here, before the image loader and app manager.
        WishlistSettingsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        WishlistSettingsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        WishlistSettingsPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        WishlistSettingsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    public static WishlistSettingsPresenter_Factory create(Provider<WishlistSettingsContract.Model> modelProvider, Provider<WishlistSettingsContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new WishlistSettingsPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    public static WishlistSettingsPresenter newWishlistSettingsPresenter(WishlistSettingsContract.Model model, WishlistSettingsContract.View rootView) {
        // Only the constructor runs; the four fields are not assigned by this method.
        return new WishlistSettingsPresenter(model, rootView);
    }
}
