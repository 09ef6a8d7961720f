/*
 * Builds PromotePresenter objects for Dagger. The model and view providers feed the constructor,
 * which passes both to BasePresenter. The error handler, app manager, image loader and application
 * are then fetched and set on the instance through PromotePresenter_MembersInjector, in that
 * order. get() hands the stored providers to the static provideInstance, so each call creates a
 * new presenter and reads each provider once. create builds the factory, and newPromotePresenter
 * constructs a presenter without the four field assignments.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.PromoteContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PromotePresenter_Factory implements Factory<PromotePresenter> {
    private final Provider<PromoteContract.Model> modelProvider;

    private final Provider<PromoteContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    /**
     * Stores providers only. Problems in a provider appear when get() is called.
     */
    public PromotePresenter_Factory(Provider<PromoteContract.Model> modelProvider, Provider<PromoteContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * Resolves the providers each time it is called. Every call returns a separate
     * PromotePresenter.
     */
    @Override
    public PromotePresenter get() {
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static PromotePresenter provideInstance(Provider<PromoteContract.Model> modelProvider, Provider<PromoteContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // The four @Inject fields are written only after this constructor call. The
        // PromotePresenter constructor itself cannot use them.
        PromotePresenter instance = new PromotePresenter(modelProvider.get(), rootViewProvider.get());
        // Each value is assigned as the provider returns it. Nulls pass through unchecked.
        PromotePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        PromotePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        PromotePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        PromotePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * The argument order must match the constructor: model, view, error handler, app manager,
     * image loader, application.
     */
    public static PromotePresenter_Factory create(Provider<PromoteContract.Model> modelProvider, Provider<PromoteContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new PromotePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Uses just model and view. The four fields that onDestroy later clears are not assigned by
     * this path.
     */
    public static PromotePresenter newPromotePresenter(PromoteContract.Model model, PromoteContract.View rootView) {
        return new PromotePresenter(model, rootView);
    }
}
