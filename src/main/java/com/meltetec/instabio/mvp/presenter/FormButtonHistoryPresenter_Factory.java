/*
 * Builds FormButtonHistoryPresenter objects for a Dagger component from six stored providers. Each
 * get() goes through provideInstance, which asks every provider once and constructs the presenter
 * from the FormButtonHistoryContract model and view. It then assigns mErrorHandler, mAppManager,
 * mImageLoader and mApplication via FormButtonHistoryPresenter_MembersInjector. create wraps
 * providers into a factory, while newFormButtonHistoryPresenter constructs without those four
 * assignments.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.FormButtonHistoryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FormButtonHistoryPresenter_Factory implements Factory<FormButtonHistoryPresenter> {
    /**
     * Constructor inputs come from these two providers; the remaining four feed the injected
     * fields.
     */
    private final Provider<FormButtonHistoryContract.Model> modelProvider;

    private final Provider<FormButtonHistoryContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    public FormButtonHistoryPresenter_Factory(Provider<FormButtonHistoryContract.Model> modelProvider, Provider<FormButtonHistoryContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * No caching: each call yields a distinct presenter.
     */
    @Override
    public FormButtonHistoryPresenter get() {
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * The object must exist before its fields are set, so construction precedes the four setter
     * calls; callers receive the presenter only after all four are assigned.
     */
    public static FormButtonHistoryPresenter provideInstance(Provider<FormButtonHistoryContract.Model> modelProvider, Provider<FormButtonHistoryContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // The model is read before the view, matching the constructor's parameter order.
        FormButtonHistoryPresenter instance = new FormButtonHistoryPresenter(modelProvider.get(), rootViewProvider.get());
        FormButtonHistoryPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        FormButtonHistoryPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        FormButtonHistoryPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        FormButtonHistoryPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Holds the providers without resolving them; resolution waits for get().
     */
    public static FormButtonHistoryPresenter_Factory create(Provider<FormButtonHistoryContract.Model> modelProvider, Provider<FormButtonHistoryContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new FormButtonHistoryPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Constructor-only path: the four injected fields remain null until
     * FormButtonHistoryPresenter_MembersInjector sets them.
     */
    public static FormButtonHistoryPresenter newFormButtonHistoryPresenter(FormButtonHistoryContract.Model model, FormButtonHistoryContract.View rootView) {
        return new FormButtonHistoryPresenter(model, rootView);
    }
}
