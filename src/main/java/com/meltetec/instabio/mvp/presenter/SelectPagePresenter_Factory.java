/*
 * Builds SelectPagePresenter instances for Dagger from six providers. The model and view go to the
 * constructor, and the error handler, app manager, image loader and application are written into
 * fields after construction. get() delegates to the static provideInstance. create() wraps the
 * providers in a new factory. newSelectPagePresenter constructs a presenter with no field
 * injection.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.SelectPageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds providers only, never a built presenter, so each get() returns a newly constructed
 * instance.
 */
public final class SelectPagePresenter_Factory implements Factory<SelectPagePresenter> {
    /**
     * Each provider is resolved only when a presenter is built, not when the factory is created.
     */
    private final Provider<SelectPageContract.Model> modelProvider;

    private final Provider<SelectPageContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    /**
     * Parameter order is model, view, error handler, app manager, image loader, application. get()
     * and create() forward the providers in exactly this order.
     */
    public SelectPagePresenter_Factory(Provider<SelectPageContract.Model> modelProvider, Provider<SelectPageContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public SelectPagePresenter get() {
        // Delegating to the static method keeps a single construction path for get() and any
        // direct static caller.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static SelectPagePresenter provideInstance(Provider<SelectPageContract.Model> modelProvider, Provider<SelectPageContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // The constructor runs before any field is set, so the four injected fields are null while
        // it runs. It only passes model and view to BasePresenter.
        SelectPagePresenter instance = new SelectPagePresenter(modelProvider.get(), rootViewProvider.get());
        // Fields are written through SelectPagePresenter_MembersInjector's static setters, each
        // with a value freshly taken from its provider. No setter depends on another.
        SelectPagePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        SelectPagePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        SelectPagePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        SelectPagePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Only stores the six providers. Nothing is requested from them until get() is called.
     */
    public static SelectPagePresenter_Factory create(Provider<SelectPageContract.Model> modelProvider, Provider<SelectPageContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new SelectPagePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Skips field injection, so the error handler, app manager, image loader and application
     * fields stay null unless set by the caller.
     */
    public static SelectPagePresenter newSelectPagePresenter(SelectPageContract.Model model, SelectPageContract.View rootView) {
        return new SelectPagePresenter(model, rootView);
    }
}
