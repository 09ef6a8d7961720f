/*
 * Creates AddEditGraphicTextPresenter objects with all six dependencies set. get() forwards the
 * stored providers to the static provideInstance. That method builds the presenter from the model
 * and view providers, then sets the error handler, app manager, application and image loader, in
 * that order, through AddEditGraphicTextPresenter_MembersInjector's static setters. Construction
 * always comes before field injection. Every get() call yields a new presenter and calls get()
 * once on each provider. newAddEditGraphicTextPresenter is the constructor-only path and sets none
 * of the four fields.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.AddEditGraphicTextContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddEditGraphicTextPresenter_Factory implements Factory<AddEditGraphicTextPresenter> {
    private final Provider<AddEditGraphicTextContract.Model> modelProvider;

    private final Provider<AddEditGraphicTextContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    /**
     * Only stores the providers. The parameter order is model, view, error handler, app manager,
     * application, image loader, and create and provideInstance use the same order.
     */
    public AddEditGraphicTextPresenter_Factory(Provider<AddEditGraphicTextContract.Model> modelProvider, Provider<AddEditGraphicTextContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
    }

    @Override
    public AddEditGraphicTextPresenter get() {
        // Each call returns a separate presenter, because provideInstance always constructs a new
        // one.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, mImageLoaderProvider);
    }

    /**
     * The constructor must run first, since each setter writes into the instance it returns.
     * Leaving out a setter call leaves the matching field unset on the returned presenter.
     */
    public static AddEditGraphicTextPresenter provideInstance(Provider<AddEditGraphicTextContract.Model> modelProvider, Provider<AddEditGraphicTextContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider) {
        AddEditGraphicTextPresenter instance = new AddEditGraphicTextPresenter(modelProvider.get(), rootViewProvider.get());
        AddEditGraphicTextPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        AddEditGraphicTextPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        AddEditGraphicTextPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        AddEditGraphicTextPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        return instance;
    }

    /**
     * Static equivalent of the constructor. No provider is read until get() is called.
     */
    public static AddEditGraphicTextPresenter_Factory create(Provider<AddEditGraphicTextContract.Model> modelProvider, Provider<AddEditGraphicTextContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider) {
        return new AddEditGraphicTextPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, mImageLoaderProvider);
    }

    /**
     * Constructs from the given model and view only. A caller must set mErrorHandler, mAppManager,
     * mApplication and mImageLoader itself if the presenter needs them, for example through
     * AddEditGraphicTextPresenter_MembersInjector.
     */
    public static AddEditGraphicTextPresenter newAddEditGraphicTextPresenter(AddEditGraphicTextContract.Model model, AddEditGraphicTextContract.View rootView) {
        return new AddEditGraphicTextPresenter(model, rootView);
    }
}
