/*
 * Builds LitesitePagePresenter instances for Dagger. For each get it resolves a model and a view
 * for the constructor, then resolves the error handler, app manager, image loader and application,
 * writing them through LitesitePagePresenter_MembersInjector's static setters. No instance is
 * retained, so each get builds a new presenter. create just wraps providers, and
 * newLitesitePagePresenter builds a presenter with no field injection.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.LitesitePageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LitesitePagePresenter_Factory implements Factory<LitesitePagePresenter> {
    /**
     * Each provider is queried again on every get, so this factory never shares a resolved value
     * between presenters itself.
     */
    private final Provider<LitesitePageContract.Model> modelProvider;

    private final Provider<LitesitePageContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    /**
     * Stores the providers exactly as given; a null provider causes a failure only when get runs.
     */
    public LitesitePagePresenter_Factory(Provider<LitesitePageContract.Model> modelProvider, Provider<LitesitePageContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public LitesitePagePresenter get() {
        // Delegates to the static provideInstance so the same steps serve both the factory and
        // direct callers.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static LitesitePagePresenter provideInstance(Provider<LitesitePageContract.Model> modelProvider, Provider<LitesitePageContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // Construction comes before field injection because the setters need an existing object to
        // write into.
        LitesitePagePresenter instance = new LitesitePagePresenter(modelProvider.get(), rootViewProvider.get());
        // The setters touch independent fields, so this order, error handler, app manager, image
        // loader, application, could change without effect.
        LitesitePagePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        LitesitePagePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        LitesitePagePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        LitesitePagePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Wraps the providers without calling them; resolution waits until get.
     */
    public static LitesitePagePresenter_Factory create(Provider<LitesitePageContract.Model> modelProvider, Provider<LitesitePageContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new LitesitePagePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Leaves mErrorHandler, mAppManager, mImageLoader and mApplication unset, so callers of this
     * method must inject them before the presenter uses them.
     */
    public static LitesitePagePresenter newLitesitePagePresenter(LitesitePageContract.Model model, LitesitePageContract.View rootView) {
        return new LitesitePagePresenter(model, rootView);
    }
}
