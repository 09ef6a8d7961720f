/*
 * Supplies DomainCustomPresenter objects to Dagger. provideInstance runs the constructor with the
 * model and view from their providers, then fills the four remaining fields through
 * DomainCustomPresenter_MembersInjector's static setters. get is a thin wrapper that passes the
 * stored providers to provideInstance. newDomainCustomPresenter calls only the constructor, so its
 * result has no injected fields.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.DomainCustomContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DomainCustomPresenter_Factory implements Factory<DomainCustomPresenter> {
    private final Provider<DomainCustomContract.Model> modelProvider;

    private final Provider<DomainCustomContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    /**
     * Holds on to the six providers; they are first asked for values when provideInstance runs.
     */
    public DomainCustomPresenter_Factory(Provider<DomainCustomContract.Model> modelProvider, Provider<DomainCustomContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public DomainCustomPresenter get() {
        // A new DomainCustomPresenter is produced on every call, with every provider asked again;
        // nothing is reused between calls.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static DomainCustomPresenter provideInstance(Provider<DomainCustomContract.Model> modelProvider, Provider<DomainCustomContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // The setters can only run against a constructed object, so the model and view providers
        // are resolved first. The four field providers follow in the order error handler, app
        // manager, image loader, application.
        DomainCustomPresenter instance = new DomainCustomPresenter(modelProvider.get(), rootViewProvider.get());
        DomainCustomPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        DomainCustomPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        DomainCustomPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        DomainCustomPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static DomainCustomPresenter_Factory create(Provider<DomainCustomContract.Model> modelProvider, Provider<DomainCustomContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new DomainCustomPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static DomainCustomPresenter newDomainCustomPresenter(DomainCustomContract.Model model, DomainCustomContract.View rootView) {
        return new DomainCustomPresenter(model, rootView);
    }
}
