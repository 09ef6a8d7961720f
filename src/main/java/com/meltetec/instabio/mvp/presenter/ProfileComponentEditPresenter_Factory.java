/*
 * Produces ProfileComponentEditPresenter objects for Dagger. The model and view providers supply
 * the constructor. The error handler, app manager, image loader and application providers are then
 * read and set as fields through ProfileComponentEditPresenter_MembersInjector, in that sequence.
 * get() routes through the static provideInstance, so each call yields a new presenter and reads
 * each of the six providers once. create builds the factory, and newProfileComponentEditPresenter
 * constructs a presenter without any of the four field assignments.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.ProfileComponentEditContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProfileComponentEditPresenter_Factory implements Factory<ProfileComponentEditPresenter> {
    private final Provider<ProfileComponentEditContract.Model> modelProvider;

    private final Provider<ProfileComponentEditContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    /**
     * Only keeps the providers. Errors or nulls from them appear when get() runs, not at
     * construction.
     */
    public ProfileComponentEditPresenter_Factory(Provider<ProfileComponentEditContract.Model> modelProvider, Provider<ProfileComponentEditContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * Passes the providers kept at construction. Every call returns a distinct new presenter.
     */
    @Override
    public ProfileComponentEditPresenter get() {
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static ProfileComponentEditPresenter provideInstance(Provider<ProfileComponentEditContract.Model> modelProvider, Provider<ProfileComponentEditContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // Fields can only be set on an existing object. Inside the ProfileComponentEditPresenter
        // constructor, the four injected fields are therefore not yet assigned.
        ProfileComponentEditPresenter instance = new ProfileComponentEditPresenter(modelProvider.get(), rootViewProvider.get());
        // Assigns the provider's result as is. A null result leaves a null field, and nothing here
        // checks it.
        ProfileComponentEditPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        ProfileComponentEditPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        ProfileComponentEditPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        ProfileComponentEditPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * The parameter order must mirror the constructor: model, view, error handler, app manager,
     * image loader, application.
     */
    public static ProfileComponentEditPresenter_Factory create(Provider<ProfileComponentEditContract.Model> modelProvider, Provider<ProfileComponentEditContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new ProfileComponentEditPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Uses just model and view. mErrorHandler, mAppManager, mImageLoader and mApplication are not
     * assigned by this path.
     */
    public static ProfileComponentEditPresenter newProfileComponentEditPresenter(ProfileComponentEditContract.Model model, ProfileComponentEditContract.View rootView) {
        return new ProfileComponentEditPresenter(model, rootView);
    }
}
