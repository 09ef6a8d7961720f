/*
 * Constructs NewFormEditPresenter for Dagger. provideInstance gets the model and view, builds the
 * presenter from them, and then injects the error handler, Application, image loader and
 * AppManager through NewFormEditPresenter_MembersInjector's static setters. get() forwards the six
 * stored providers, so each call returns a new presenter and calls each provider once; the factory
 * holds no presenter itself.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.NewFormEditContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewFormEditPresenter_Factory implements Factory<NewFormEditPresenter> {
    private final Provider<NewFormEditContract.Model> modelProvider;

    private final Provider<NewFormEditContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * The provider order matches the shop and starred-template factories; because every type is
     * distinct, swapping two providers is a compile error.
     */
    public NewFormEditPresenter_Factory(Provider<NewFormEditContract.Model> modelProvider, Provider<NewFormEditContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public NewFormEditPresenter get() {
        // All building happens in static provideInstance, so it can also be used without a factory
        // object.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    public static NewFormEditPresenter provideInstance(Provider<NewFormEditContract.Model> modelProvider, Provider<NewFormEditContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        // Only the model and view are available while the constructor runs; the injected fields
        // are still null at that point.
        NewFormEditPresenter instance = new NewFormEditPresenter(modelProvider.get(), rootViewProvider.get());
        // Setter order does not matter, because each setter assigns one field only.
        NewFormEditPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        NewFormEditPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        NewFormEditPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        NewFormEditPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Saves the providers and fetches nothing until get().
     */
    public static NewFormEditPresenter_Factory create(Provider<NewFormEditContract.Model> modelProvider, Provider<NewFormEditContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new NewFormEditPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Skips field injection; the error handler, Application, image loader and AppManager stay null
     * on the result until they are assigned.
     */
    public static NewFormEditPresenter newNewFormEditPresenter(NewFormEditContract.Model model, NewFormEditContract.View rootView) {
        return new NewFormEditPresenter(model, rootView);
    }
}
