/*
 * Builds CreatePagePresenter objects for Dagger from six stored providers. Each get() constructs a
 * new presenter from the model and view, then sets its error handler, app manager, image loader
 * and application through CreatePagePresenter_MembersInjector's static setters. Since the
 * constructor runs first, those fields are null while it executes. create only wraps providers,
 * and newCreatePagePresenter builds a presenter with no fields injected.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.CreatePageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CreatePagePresenter_Factory implements Factory<CreatePagePresenter> {
    /**
     * Stored unresolved; each get() asks every provider again, so sharing across presenters
     * depends on the providers' own scoping.
     */
    private final Provider<CreatePageContract.Model> modelProvider;

    private final Provider<CreatePageContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    public CreatePagePresenter_Factory(Provider<CreatePageContract.Model> modelProvider, Provider<CreatePageContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * No caching; every call returns a new CreatePagePresenter built by provideInstance.
     */
    @Override
    public CreatePagePresenter get() {
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * The constructor arguments are resolved first, then the four field values in fixed order; an
     * exception from any provider propagates and the partly built presenter is dropped.
     */
    public static CreatePagePresenter provideInstance(Provider<CreatePageContract.Model> modelProvider, Provider<CreatePageContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        CreatePagePresenter instance = new CreatePagePresenter(modelProvider.get(), rootViewProvider.get());
        CreatePagePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        CreatePagePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        CreatePagePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        CreatePagePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Stores the providers only; nothing is resolved until get() runs.
     */
    public static CreatePagePresenter_Factory create(Provider<CreatePageContract.Model> modelProvider, Provider<CreatePageContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new CreatePagePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static CreatePagePresenter newCreatePagePresenter(CreatePageContract.Model model, CreatePageContract.View rootView) {
        return new CreatePagePresenter(model, rootView);
    }
}
