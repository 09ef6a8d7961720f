/*
 * Builds NewProductContentPresenter instances for Dagger. The constructor stores six Providers,
 * and get() passes them to provideInstance. provideInstance takes the model and view to call the
 * presenter's constructor, then fills the four field dependencies through the static setters of
 * NewProductContentPresenter_MembersInjector. Every get() asks each Provider again, so whether
 * collaborators are shared or fresh depends on how those Providers are scoped. A component builds
 * this factory through create. newNewProductContentPresenter builds a presenter from its two
 * constructor arguments only.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.NewProductContentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewProductContentPresenter_Factory implements Factory<NewProductContentPresenter> {
    /**
     * The model and view Providers supply the two constructor arguments. The other four feed
     * fields that are set after construction.
     */
    private final Provider<NewProductContentContract.Model> modelProvider;

    private final Provider<NewProductContentContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public NewProductContentPresenter_Factory(Provider<NewProductContentContract.Model> modelProvider, Provider<NewProductContentContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public NewProductContentPresenter get() {
        // Delegates to the static method so the same construct-then-inject sequence can also run
        // without a factory instance.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    public static NewProductContentPresenter provideInstance(Provider<NewProductContentContract.Model> modelProvider, Provider<NewProductContentContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        // The constructor must run first because the setters need an existing instance. The four
        // injected fields stay null until the next four lines run, in the order error handler,
        // application, image loader, app manager.
        NewProductContentPresenter instance = new NewProductContentPresenter(modelProvider.get(), rootViewProvider.get());
        NewProductContentPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        NewProductContentPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        NewProductContentPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        NewProductContentPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    public static NewProductContentPresenter_Factory create(Provider<NewProductContentContract.Model> modelProvider, Provider<NewProductContentContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        // Only stores the Providers; no presenter is built until get() is called.
        return new NewProductContentPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Runs the constructor alone, so mErrorHandler, mApplication, mImageLoader and mAppManager
     * stay null unless the caller sets them.
     */
    public static NewProductContentPresenter newNewProductContentPresenter(NewProductContentContract.Model model, NewProductContentContract.View rootView) {
        return new NewProductContentPresenter(model, rootView);
    }
}
