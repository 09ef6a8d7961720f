/*
 * Builds ExploreChildPresenter objects for Dagger from six providers. Two of them feed the
 * constructor and four fill fields afterwards. get() hands the stored providers to the static
 * provideInstance, which constructs the presenter and then sets its error handler, app manager,
 * image loader and application through ExploreChildPresenter_MembersInjector, in that order. The
 * static create wraps a set of providers in a new factory. newExploreChildPresenter only calls the
 * constructor and leaves the fields to the caller.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.ExploreChildContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExploreChildPresenter_Factory implements Factory<ExploreChildPresenter> {
    /**
     * Supplies the model argument of the constructor and is read once for each presenter built.
     */
    private final Provider<ExploreChildContract.Model> modelProvider;

    private final Provider<ExploreChildContract.View> rootViewProvider;

    /**
     * These four providers are used only after construction, for field injection.
     */
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    /**
     * Stores the providers without reading them, so nothing is resolved until get() or
     * provideInstance runs.
     */
    public ExploreChildPresenter_Factory(Provider<ExploreChildContract.Model> modelProvider, Provider<ExploreChildContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * Each call builds a new presenter. This factory keeps no instance between calls, so any reuse
     * has to come from whatever holds the factory.
     */
    @Override
    public ExploreChildPresenter get() {
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static ExploreChildPresenter provideInstance(Provider<ExploreChildContract.Model> modelProvider, Provider<ExploreChildContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // The constructor runs before any field is set, so code inside the constructor cannot use
        // the four injected fields.
        ExploreChildPresenter instance = new ExploreChildPresenter(modelProvider.get(), rootViewProvider.get());
        // Each provider is asked once per presenter. A null value is written as is, because
        // nothing here checks it.
        ExploreChildPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        ExploreChildPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        ExploreChildPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        ExploreChildPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Static entry point that gives the same result as calling the constructor, with the providers
     * kept for later get() calls.
     */
    public static ExploreChildPresenter_Factory create(Provider<ExploreChildContract.Model> modelProvider, Provider<ExploreChildContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new ExploreChildPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Skips the four field assignments, so call ExploreChildPresenter_MembersInjector afterwards
     * if the presenter needs them.
     */
    public static ExploreChildPresenter newExploreChildPresenter(ExploreChildContract.Model model, ExploreChildContract.View rootView) {
        return new ExploreChildPresenter(model, rootView);
    }
}
