/*
 * Builds ExplorePresenter objects for Dagger. The model and view providers supply the constructor
 * arguments, and four more providers supply fields set right after. get() calls the static
 * provideInstance with the stored providers. provideInstance constructs the presenter and then
 * calls the ExplorePresenter_MembersInjector setters for the error handler, app manager, image
 * loader and application. The static create wraps a set of providers in a new factory.
 * newExplorePresenter only constructs and leaves the four fields null.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.ExploreContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExplorePresenter_Factory implements Factory<ExplorePresenter> {
    /**
     * Asked once per built presenter, for the constructor's model argument.
     */
    private final Provider<ExploreContract.Model> modelProvider;

    private final Provider<ExploreContract.View> rootViewProvider;

    /**
     * Used after construction by the field setters, not by the constructor.
     */
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    /**
     * Keeps the providers without reading them.
     */
    public ExplorePresenter_Factory(Provider<ExploreContract.Model> modelProvider, Provider<ExploreContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * Each call returns a newly built presenter, because nothing is cached here.
     */
    @Override
    public ExplorePresenter get() {
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static ExplorePresenter provideInstance(Provider<ExploreContract.Model> modelProvider, Provider<ExploreContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // The presenter exists before its fields are set, so the constructor must not rely on
        // them.
        ExplorePresenter instance = new ExplorePresenter(modelProvider.get(), rootViewProvider.get());
        // A value is fetched from each provider here and assigned without a null check.
        ExplorePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        ExplorePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        ExplorePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        ExplorePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Static entry point with the same effect as the constructor.
     */
    public static ExplorePresenter_Factory create(Provider<ExploreContract.Model> modelProvider, Provider<ExploreContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new ExplorePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Returns a presenter whose four injected fields are still null.
     */
    public static ExplorePresenter newExplorePresenter(ExploreContract.Model model, ExploreContract.View rootView) {
        return new ExplorePresenter(model, rootView);
    }
}
