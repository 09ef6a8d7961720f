/*
 * Creates AddEditFaviconPresenter objects with every dependency in place. get() forwards the
 * stored providers to the static provideInstance. That method builds the presenter from the model
 * and view providers, then fills its error handler, app manager, image loader and application
 * fields through AddEditFaviconPresenter_MembersInjector. Each get() call builds a new presenter
 * and calls get() once on all six providers. newAddEditFaviconPresenter skips the four field
 * injections, so its result has those fields null until something sets them.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.AddEditFaviconContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddEditFaviconPresenter_Factory implements Factory<AddEditFaviconPresenter> {
    private final Provider<AddEditFaviconContract.Model> modelProvider;

    private final Provider<AddEditFaviconContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    /**
     * Only stores the providers. No presenter or dependency is created until get() is called.
     */
    public AddEditFaviconPresenter_Factory(Provider<AddEditFaviconContract.Model> modelProvider, Provider<AddEditFaviconContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public AddEditFaviconPresenter get() {
        // Returns a new presenter on every call, because provideInstance always constructs one.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * The constructor must run before the setters because they write into the instance it returns.
     * The four setters run in the order error handler, app manager, image loader, application.
     * Removing a setter leaves the matching field null, and the request methods hand mErrorHandler
     * to their subscribers.
     */
    public static AddEditFaviconPresenter provideInstance(Provider<AddEditFaviconContract.Model> modelProvider, Provider<AddEditFaviconContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        AddEditFaviconPresenter instance = new AddEditFaviconPresenter(modelProvider.get(), rootViewProvider.get());
        AddEditFaviconPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        AddEditFaviconPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        AddEditFaviconPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        AddEditFaviconPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Static equivalent of the constructor. The providers are not read until get() is called.
     */
    public static AddEditFaviconPresenter_Factory create(Provider<AddEditFaviconContract.Model> modelProvider, Provider<AddEditFaviconContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new AddEditFaviconPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Constructor-only path. mErrorHandler, mAppManager, mImageLoader and mApplication stay null
     * here, so getAWSCredentials and updateFavicon need them set first, for example through
     * AddEditFaviconPresenter_MembersInjector.
     */
    public static AddEditFaviconPresenter newAddEditFaviconPresenter(AddEditFaviconContract.Model model, AddEditFaviconContract.View rootView) {
        return new AddEditFaviconPresenter(model, rootView);
    }
}
