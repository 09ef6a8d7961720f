/*
 * Builds a new EditGraphicLinkLayoutPresenter on every get() call. The model and view from their
 * providers go to the constructor. After that, the error handler, Application, image loader and
 * AppManager are written into its fields through the static setters of
 * EditGraphicLinkLayoutPresenter_MembersInjector. No instance is cached, so each call asks all six
 * providers again. newEditGraphicLinkLayoutPresenter offers construction without field injection.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.EditGraphicLinkLayoutContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EditGraphicLinkLayoutPresenter_Factory implements Factory<EditGraphicLinkLayoutPresenter> {
    /**
     * First constructor argument; read before rootViewProvider to follow the constructor's
     * parameter order.
     */
    private final Provider<EditGraphicLinkLayoutContract.Model> modelProvider;

    private final Provider<EditGraphicLinkLayoutContract.View> rootViewProvider;

    /**
     * The providers from here down are used only for field injection after construction.
     */
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Only stores the providers; no value is requested until get() or provideInstance runs.
     */
    public EditGraphicLinkLayoutPresenter_Factory(Provider<EditGraphicLinkLayoutContract.Model> modelProvider, Provider<EditGraphicLinkLayoutContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public EditGraphicLinkLayoutPresenter get() {
        // Delegates to the static provideInstance, so the factory and any direct caller build the
        // presenter the same way.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    public static EditGraphicLinkLayoutPresenter provideInstance(Provider<EditGraphicLinkLayoutContract.Model> modelProvider, Provider<EditGraphicLinkLayoutContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        // Construction comes first because the setters below need the finished instance. The
        // fields are then filled in the order error handler, Application, image loader,
        // AppManager.
        EditGraphicLinkLayoutPresenter instance = new EditGraphicLinkLayoutPresenter(modelProvider.get(), rootViewProvider.get());
        EditGraphicLinkLayoutPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        EditGraphicLinkLayoutPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        EditGraphicLinkLayoutPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        EditGraphicLinkLayoutPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Returns a factory holding these providers; swapping two arguments of the same type would
     * store them under the wrong fields without any error.
     */
    public static EditGraphicLinkLayoutPresenter_Factory create(Provider<EditGraphicLinkLayoutContract.Model> modelProvider, Provider<EditGraphicLinkLayoutContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new EditGraphicLinkLayoutPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Runs only the constructor, leaving the four injected fields for the caller to fill, for
     * example with EditGraphicLinkLayoutPresenter_MembersInjector.
     */
    public static EditGraphicLinkLayoutPresenter newEditGraphicLinkLayoutPresenter(EditGraphicLinkLayoutContract.Model model, EditGraphicLinkLayoutContract.View rootView) {
        return new EditGraphicLinkLayoutPresenter(model, rootView);
    }
}
