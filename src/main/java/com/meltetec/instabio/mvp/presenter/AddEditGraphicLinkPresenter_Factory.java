/*
 * Creates AddEditGraphicLinkPresenter objects with all dependencies in place. get() hands the
 * stored providers to the static provideInstance. That method first builds the presenter from the
 * model and view providers, then sets its error handler, app manager, application and image
 * loader, in that order, through AddEditGraphicLinkPresenter_MembersInjector. The provider order
 * here matches the constructor, create and the matching injector. Each get() call produces a new
 * presenter and calls get() once on all six providers. newAddEditGraphicLinkPresenter constructs
 * without field injection.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.AddEditGraphicLinkContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddEditGraphicLinkPresenter_Factory implements Factory<AddEditGraphicLinkPresenter> {
    private final Provider<AddEditGraphicLinkContract.Model> modelProvider;

    private final Provider<AddEditGraphicLinkContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    /**
     * Stores the six providers without calling them. The parameter order is model, view, error
     * handler, app manager, application, image loader.
     */
    public AddEditGraphicLinkPresenter_Factory(Provider<AddEditGraphicLinkContract.Model> modelProvider, Provider<AddEditGraphicLinkContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
    }

    @Override
    public AddEditGraphicLinkPresenter get() {
        // Returns a new presenter on every call, because provideInstance always uses new.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, mImageLoaderProvider);
    }

    /**
     * The setters need the instance that the constructor returns, so construction has to come
     * first. Dropping any of the four setter calls leaves that field unset on the presenter this
     * method returns.
     */
    public static AddEditGraphicLinkPresenter provideInstance(Provider<AddEditGraphicLinkContract.Model> modelProvider, Provider<AddEditGraphicLinkContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider) {
        AddEditGraphicLinkPresenter instance = new AddEditGraphicLinkPresenter(modelProvider.get(), rootViewProvider.get());
        AddEditGraphicLinkPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        AddEditGraphicLinkPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        AddEditGraphicLinkPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        AddEditGraphicLinkPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        return instance;
    }

    /**
     * Static equivalent of the constructor. The providers are not read until get() is called.
     */
    public static AddEditGraphicLinkPresenter_Factory create(Provider<AddEditGraphicLinkContract.Model> modelProvider, Provider<AddEditGraphicLinkContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider) {
        return new AddEditGraphicLinkPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, mImageLoaderProvider);
    }

    /**
     * Uses only the model and view and performs no field injection. mErrorHandler, mAppManager,
     * mApplication and mImageLoader must be set separately if needed, for example through the
     * static setters of AddEditGraphicLinkPresenter_MembersInjector.
     */
    public static AddEditGraphicLinkPresenter newAddEditGraphicLinkPresenter(AddEditGraphicLinkContract.Model model, AddEditGraphicLinkContract.View rootView) {
        return new AddEditGraphicLinkPresenter(model, rootView);
    }
}
