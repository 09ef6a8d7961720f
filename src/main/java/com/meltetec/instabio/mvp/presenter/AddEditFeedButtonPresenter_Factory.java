/*
 * Creates AddEditFeedButtonPresenter objects with all six dependencies set. get() passes the
 * stored providers to the static provideInstance. That method constructs the presenter from the
 * model and view providers, then sets its remaining fields through
 * AddEditFeedButtonPresenter_MembersInjector. Here the four injections run in the order error
 * handler, application, image loader, app manager, which is the same order as the constructor
 * parameters and the matching injector. Every get() call builds a new presenter.
 * newAddEditFeedButtonPresenter is the constructor-only path without any field injection.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.AddEditFeedButtonContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddEditFeedButtonPresenter_Factory implements Factory<AddEditFeedButtonPresenter> {
    private final Provider<AddEditFeedButtonContract.Model> modelProvider;

    private final Provider<AddEditFeedButtonContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Keeps the six providers in the order error handler, application, image loader, app manager
     * after model and view. create and provideInstance take them in that same order.
     */
    public AddEditFeedButtonPresenter_Factory(Provider<AddEditFeedButtonContract.Model> modelProvider, Provider<AddEditFeedButtonContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public AddEditFeedButtonPresenter get() {
        // Each call returns a separate presenter, because provideInstance always constructs a new
        // one.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Construction must come first because the setters write into the instance the constructor
     * returns. Each provider's get() is called exactly once here. Leaving out a setter leaves that
     * field unset on the returned presenter.
     */
    public static AddEditFeedButtonPresenter provideInstance(Provider<AddEditFeedButtonContract.Model> modelProvider, Provider<AddEditFeedButtonContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        AddEditFeedButtonPresenter instance = new AddEditFeedButtonPresenter(modelProvider.get(), rootViewProvider.get());
        AddEditFeedButtonPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        AddEditFeedButtonPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        AddEditFeedButtonPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        AddEditFeedButtonPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Static equivalent of the constructor. No provider is read until get() is called.
     */
    public static AddEditFeedButtonPresenter_Factory create(Provider<AddEditFeedButtonContract.Model> modelProvider, Provider<AddEditFeedButtonContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new AddEditFeedButtonPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Takes the model and view directly and performs no field injection. A caller must set
     * mErrorHandler, mApplication, mImageLoader and mAppManager itself if the presenter needs
     * them, for example with AddEditFeedButtonPresenter_MembersInjector's static setters.
     */
    public static AddEditFeedButtonPresenter newAddEditFeedButtonPresenter(AddEditFeedButtonContract.Model model, AddEditFeedButtonContract.View rootView) {
        return new AddEditFeedButtonPresenter(model, rootView);
    }
}
