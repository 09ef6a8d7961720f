/*
 * Builds SyncProductsPresenter instances for Dagger from six providers: the model and view go into
 * the constructor, then the error handler, application, image loader and app manager are written
 * into the new object's fields through SyncProductsPresenter_MembersInjector. get() forwards the
 * held providers to the static provideInstance, create() wraps a set of providers into a factory,
 * and newSyncProductsPresenter builds with the constructor alone. Construction always runs before
 * the four field writes, so none of those fields is set by this code while the constructor runs.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.SyncProductsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SyncProductsPresenter_Factory implements Factory<SyncProductsPresenter> {
    private final Provider<SyncProductsContract.Model> modelProvider;

    private final Provider<SyncProductsContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Only stores the providers; no provider is asked for a value until get() is called.
     */
    public SyncProductsPresenter_Factory(Provider<SyncProductsContract.Model> modelProvider, Provider<SyncProductsContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public SyncProductsPresenter get() {
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Each call asks every provider for one value, so each build draws a fresh set of dependencies
     * unless a provider itself hands out shared objects.
     */
    public static SyncProductsPresenter provideInstance(Provider<SyncProductsContract.Model> modelProvider, Provider<SyncProductsContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        SyncProductsPresenter instance = new SyncProductsPresenter(modelProvider.get(), rootViewProvider.get());
        // Field writes run after construction, in the order error handler, application, image
        // loader, app manager; reordering them changes only the order in which the providers are
        // queried.
        SyncProductsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        SyncProductsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        SyncProductsPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        SyncProductsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    public static SyncProductsPresenter_Factory create(Provider<SyncProductsContract.Model> modelProvider, Provider<SyncProductsContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new SyncProductsPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Skips field injection: this method assigns none of the four injected fields on the returned
     * presenter.
     */
    public static SyncProductsPresenter newSyncProductsPresenter(SyncProductsContract.Model model, SyncProductsContract.View rootView) {
        return new SyncProductsPresenter(model, rootView);
    }
}
