/*
 * Produces ManageChoicesPresenter objects. Model and view are passed to the constructor, and the
 * error handler, app manager, image loader and application are then assigned through
 * ManageChoicesPresenter_MembersInjector. Every get call asks all six providers for values and
 * returns a new presenter, since no instance is cached here. newManageChoicesPresenter is the
 * shortcut that runs only the constructor.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.ManageChoicesContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ManageChoicesPresenter_Factory implements Factory<ManageChoicesPresenter> {
    /**
     * Providers are stored as given and read only when a presenter is built, one read each per
     * build.
     */
    private final Provider<ManageChoicesContract.Model> modelProvider;

    private final Provider<ManageChoicesContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    public ManageChoicesPresenter_Factory(Provider<ManageChoicesContract.Model> modelProvider, Provider<ManageChoicesContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public ManageChoicesPresenter get() {
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Calls model and view providers first for the constructor, then the four field providers in a
     * fixed order. A throwing provider stops the build and nothing is returned.
     */
    public static ManageChoicesPresenter provideInstance(Provider<ManageChoicesContract.Model> modelProvider, Provider<ManageChoicesContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        ManageChoicesPresenter instance = new ManageChoicesPresenter(modelProvider.get(), rootViewProvider.get());
        // The fields are assigned after the constructor returns, so the constructor's own code and
        // the base constructor cannot see them.
        ManageChoicesPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        ManageChoicesPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        ManageChoicesPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        ManageChoicesPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Equivalent to the constructor. It stores providers and calls none of them.
     */
    public static ManageChoicesPresenter_Factory create(Provider<ManageChoicesContract.Model> modelProvider, Provider<ManageChoicesContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new ManageChoicesPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Leaves mErrorHandler, mAppManager, mImageLoader and mApplication null, since they have no
     * initializers in ManageChoicesPresenter and nothing here sets them.
     */
    public static ManageChoicesPresenter newManageChoicesPresenter(ManageChoicesContract.Model model, ManageChoicesContract.View rootView) {
        return new ManageChoicesPresenter(model, rootView);
    }
}
