/*
 * Builds AddEditSupportPresenter objects for the dependency graph. get() hands the six stored
 * providers to the static provideInstance. provideInstance pulls a model and a view, calls the
 * two-argument constructor, then fills four fields through the static setters of
 * AddEditSupportPresenter_MembersInjector: error handler, app manager, image loader and
 * application. create only wraps providers in a new factory, and newAddEditSupportPresenter builds
 * a presenter with no field injection at all.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.AddEditSupportContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddEditSupportPresenter_Factory implements Factory<AddEditSupportPresenter> {
    /**
     * The constructor only stores providers, not resolved values; nothing is fetched from them
     * until get() runs.
     */
    private final Provider<AddEditSupportContract.Model> modelProvider;

    private final Provider<AddEditSupportContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    public AddEditSupportPresenter_Factory(Provider<AddEditSupportContract.Model> modelProvider, Provider<AddEditSupportContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public AddEditSupportPresenter get() {
        // Each call goes through provideInstance, which always calls new, so every call yields a
        // fresh presenter; whether its dependencies are shared between calls depends on how their
        // providers are bound.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static AddEditSupportPresenter provideInstance(Provider<AddEditSupportContract.Model> modelProvider, Provider<AddEditSupportContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // The constructor runs before any field is set, so the presenter's constructor cannot rely
        // on the four injected fields.
        AddEditSupportPresenter instance = new AddEditSupportPresenter(modelProvider.get(), rootViewProvider.get());
        // These are the same four setters, in the same order, that the injector's injectMembers
        // uses, so a presenter built here ends in the same state as one injected there.
        AddEditSupportPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        AddEditSupportPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        AddEditSupportPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        AddEditSupportPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Resolves nothing; it only stores the providers for later get() calls.
     */
    public static AddEditSupportPresenter_Factory create(Provider<AddEditSupportContract.Model> modelProvider, Provider<AddEditSupportContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new AddEditSupportPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * No field is injected on this path, so the caller must fill the four fields itself, for
     * example with the injector's static inject methods.
     */
    public static AddEditSupportPresenter newAddEditSupportPresenter(AddEditSupportContract.Model model, AddEditSupportContract.View rootView) {
        return new AddEditSupportPresenter(model, rootView);
    }
}
