/*
 * Builds AddEditHeaderButtonPresenter objects for Dagger. get() delegates to provideInstance,
 * which first constructs the presenter from a model and a root view taken from their providers. It
 * then sets the error handler, app manager, application and image loader through the static
 * setters of AddEditHeaderButtonPresenter_MembersInjector. The six providers are held from
 * construction on, so every get() asks them again and returns a newly constructed presenter.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.AddEditHeaderButtonContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddEditHeaderButtonPresenter_Factory implements Factory<AddEditHeaderButtonPresenter> {
    private final Provider<AddEditHeaderButtonContract.Model> modelProvider;

    private final Provider<AddEditHeaderButtonContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    public AddEditHeaderButtonPresenter_Factory(Provider<AddEditHeaderButtonContract.Model> modelProvider, Provider<AddEditHeaderButtonContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
    }

    @Override
    public AddEditHeaderButtonPresenter get() {
        // Passes the stored providers rather than their values, so the dependencies are resolved
        // inside provideInstance on each call.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, mImageLoaderProvider);
    }

    public static AddEditHeaderButtonPresenter provideInstance(Provider<AddEditHeaderButtonContract.Model> modelProvider, Provider<AddEditHeaderButtonContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider) {
        // The constructor runs before any of the four setters below. Inside the presenter's
        // constructor, mErrorHandler, mAppManager, mApplication and mImageLoader are therefore not
        // yet set, and code there can rely only on model and rootView.
        AddEditHeaderButtonPresenter instance = new AddEditHeaderButtonPresenter(modelProvider.get(), rootViewProvider.get());
        // Fields are injected in the same order as injectMembers in the members injector: error
        // handler, app manager, application, image loader.
        AddEditHeaderButtonPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        AddEditHeaderButtonPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        AddEditHeaderButtonPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        AddEditHeaderButtonPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        return instance;
    }

    /**
     * Static counterpart of the constructor. The providers are stored, not called, so no
     * dependency is resolved until get().
     */
    public static AddEditHeaderButtonPresenter_Factory create(Provider<AddEditHeaderButtonContract.Model> modelProvider, Provider<AddEditHeaderButtonContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider) {
        return new AddEditHeaderButtonPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, mImageLoaderProvider);
    }

    /**
     * Builds a presenter from the model and view only and leaves the four injected fields as
     * construction left them. A caller taking this path must set them itself, for example with the
     * members injector's static setters.
     */
    public static AddEditHeaderButtonPresenter newAddEditHeaderButtonPresenter(AddEditHeaderButtonContract.Model model, AddEditHeaderButtonContract.View rootView) {
        return new AddEditHeaderButtonPresenter(model, rootView);
    }
}
