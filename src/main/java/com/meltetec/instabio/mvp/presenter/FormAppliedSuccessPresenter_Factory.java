/*
 * Supplies FormAppliedSuccessPresenter objects to a Dagger component from six stored providers.
 * get() forwards to provideInstance, which reads each provider once and builds the presenter from
 * the model and view. It then completes the presenter with
 * FormAppliedSuccessPresenter_MembersInjector's four static setters, matching the four @Inject
 * fields declared on the presenter. create returns a factory wrapping the providers;
 * newFormAppliedSuccessPresenter constructs without any field injection.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.FormAppliedSuccessContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FormAppliedSuccessPresenter_Factory implements Factory<FormAppliedSuccessPresenter> {
    private final Provider<FormAppliedSuccessContract.Model> modelProvider;

    private final Provider<FormAppliedSuccessContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    /**
     * Keeps the providers as given, without null checks.
     */
    public FormAppliedSuccessPresenter_Factory(Provider<FormAppliedSuccessContract.Model> modelProvider, Provider<FormAppliedSuccessContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * Creates a new presenter on every call; nothing is cached in this class.
     */
    @Override
    public FormAppliedSuccessPresenter get() {
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Construction comes first since the setters assign onto the instance; if any provider throws,
     * the exception propagates and the half-built presenter is discarded.
     */
    public static FormAppliedSuccessPresenter provideInstance(Provider<FormAppliedSuccessContract.Model> modelProvider, Provider<FormAppliedSuccessContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        FormAppliedSuccessPresenter instance = new FormAppliedSuccessPresenter(modelProvider.get(), rootViewProvider.get());
        FormAppliedSuccessPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        FormAppliedSuccessPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        FormAppliedSuccessPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        FormAppliedSuccessPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Captures providers only; none of them is called until get() or provideInstance runs.
     */
    public static FormAppliedSuccessPresenter_Factory create(Provider<FormAppliedSuccessContract.Model> modelProvider, Provider<FormAppliedSuccessContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new FormAppliedSuccessPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * mErrorHandler, mAppManager, mImageLoader and mApplication stay null on this path until
     * FormAppliedSuccessPresenter_MembersInjector assigns them.
     */
    public static FormAppliedSuccessPresenter newFormAppliedSuccessPresenter(FormAppliedSuccessContract.Model model, FormAppliedSuccessContract.View rootView) {
        return new FormAppliedSuccessPresenter(model, rootView);
    }
}
