/*
 * Produces a new EditLiveComponentPresenter on every get() call. The model and view go to the
 * constructor. The error handler, Application, image loader and AppManager are then written into
 * its fields through EditLiveComponentPresenter_MembersInjector. The factory caches nothing, so
 * each call asks all six providers again. newEditLiveComponentPresenter offers construction
 * without field injection.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.EditLiveComponentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EditLiveComponentPresenter_Factory implements Factory<EditLiveComponentPresenter> {
    /**
     * First constructor argument; read before rootViewProvider to match the constructor's
     * parameter order.
     */
    private final Provider<EditLiveComponentContract.Model> modelProvider;

    private final Provider<EditLiveComponentContract.View> rootViewProvider;

    /**
     * From here down, the providers are used only for field injection.
     */
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Stores the providers without calling them; values are requested only in provideInstance.
     */
    public EditLiveComponentPresenter_Factory(Provider<EditLiveComponentContract.Model> modelProvider, Provider<EditLiveComponentContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public EditLiveComponentPresenter get() {
        // Delegates to the static provideInstance, giving a fresh presenter each time.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    public static EditLiveComponentPresenter provideInstance(Provider<EditLiveComponentContract.Model> modelProvider, Provider<EditLiveComponentContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        // Construction precedes injection because the setters write into this instance. The fields
        // are filled in the order error handler, Application, image loader, AppManager.
        EditLiveComponentPresenter instance = new EditLiveComponentPresenter(modelProvider.get(), rootViewProvider.get());
        EditLiveComponentPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        EditLiveComponentPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        EditLiveComponentPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        EditLiveComponentPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Wraps the providers in a factory; argument order must follow the constructor, since
     * providers of the same type would be mixed up without any error.
     */
    public static EditLiveComponentPresenter_Factory create(Provider<EditLiveComponentContract.Model> modelProvider, Provider<EditLiveComponentContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new EditLiveComponentPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Skips field injection; the caller must fill the four injected fields, for example via
     * EditLiveComponentPresenter_MembersInjector.
     */
    public static EditLiveComponentPresenter newEditLiveComponentPresenter(EditLiveComponentContract.Model model, EditLiveComponentContract.View rootView) {
        return new EditLiveComponentPresenter(model, rootView);
    }
}
