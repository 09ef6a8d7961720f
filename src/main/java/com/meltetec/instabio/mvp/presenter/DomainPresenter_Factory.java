/*
 * Builds a new DomainPresenter each time get() is called. The constructor gets a model and a view
 * from their providers. Four more values are then fetched and written into the presenter's fields
 * through the static setters of DomainPresenter_MembersInjector. Nothing is cached, so every get()
 * asks all six providers again. The static create method returns a factory. newDomainPresenter
 * runs only the constructor.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.DomainContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DomainPresenter_Factory implements Factory<DomainPresenter> {
    /**
     * Supplies the first constructor argument; provideInstance reads it before rootViewProvider,
     * matching the constructor's parameter order.
     */
    private final Provider<DomainContract.Model> modelProvider;

    private final Provider<DomainContract.View> rootViewProvider;

    /**
     * This provider and the three below feed field injection, not the constructor.
     */
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    /**
     * Only keeps the providers; none is asked for a value until get() runs.
     */
    public DomainPresenter_Factory(Provider<DomainContract.Model> modelProvider, Provider<DomainContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public DomainPresenter get() {
        // Hands the stored providers to the static provideInstance, which returns a fresh
        // presenter on every call.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static DomainPresenter provideInstance(Provider<DomainContract.Model> modelProvider, Provider<DomainContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // Construction must come first because the injector calls below assign fields on this
        // instance. The field values are fetched in the order error handler, app manager, image
        // loader, application.
        DomainPresenter instance = new DomainPresenter(modelProvider.get(), rootViewProvider.get());
        DomainPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        DomainPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        DomainPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        DomainPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static DomainPresenter_Factory create(Provider<DomainContract.Model> modelProvider, Provider<DomainContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new DomainPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Runs only the constructor and skips field injection, so the caller must fill the four
     * injected fields, for example through DomainPresenter_MembersInjector.
     */
    public static DomainPresenter newDomainPresenter(DomainContract.Model model, DomainContract.View rootView) {
        return new DomainPresenter(model, rootView);
    }
}
