/*
 * Creates ManageLabelPresenter objects for injection. The model and view providers supply
 * constructor arguments, and the remaining four providers supply values that
 * ManageLabelPresenter_MembersInjector writes into fields. Nothing is cached, so each get returns
 * a distinct presenter built from fresh provider reads. newManageLabelPresenter offers
 * construction without the field step.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.ManageLabelContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ManageLabelPresenter_Factory implements Factory<ManageLabelPresenter> {
    /**
     * Stored unchanged and not read until a presenter is built. Each build reads each provider
     * once.
     */
    private final Provider<ManageLabelContract.Model> modelProvider;

    private final Provider<ManageLabelContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    public ManageLabelPresenter_Factory(Provider<ManageLabelContract.Model> modelProvider, Provider<ManageLabelContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public ManageLabelPresenter get() {
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Model and view are fetched first for the constructor, then the four field values in a fixed
     * order. Any provider exception aborts the build with no presenter returned.
     */
    public static ManageLabelPresenter provideInstance(Provider<ManageLabelContract.Model> modelProvider, Provider<ManageLabelContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        ManageLabelPresenter instance = new ManageLabelPresenter(modelProvider.get(), rootViewProvider.get());
        // These assignments happen after construction, so the label methods must not be called
        // before this point or mErrorHandler would still be null.
        ManageLabelPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        ManageLabelPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        ManageLabelPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        ManageLabelPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Static equivalent of the constructor. It stores the providers only.
     */
    public static ManageLabelPresenter_Factory create(Provider<ManageLabelContract.Model> modelProvider, Provider<ManageLabelContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new ManageLabelPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Returns a presenter whose four injected fields are null, so getLabels, deleteLabel and
     * editLabel would pass a null handler to their subscribers until injection happens.
     */
    public static ManageLabelPresenter newManageLabelPresenter(ManageLabelContract.Model model, ManageLabelContract.View rootView) {
        return new ManageLabelPresenter(model, rootView);
    }
}
