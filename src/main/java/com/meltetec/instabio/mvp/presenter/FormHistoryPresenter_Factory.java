/*
 * Produces FormHistoryPresenter instances for Dagger. It keeps Providers for the model, the view
 * and four shared objects. On each request the model and view are passed to the presenter
 * constructor, and then the error handler, app manager, image loader and application are written
 * into its fields through FormHistoryPresenter_MembersInjector. Since the writes come after
 * construction, the presenter's constructor sees those four fields as null.
 * newFormHistoryPresenter builds a presenter without any field writes.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.FormHistoryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FormHistoryPresenter_Factory implements Factory<FormHistoryPresenter> {
    /**
     * Only this Provider and the view Provider reach the constructor; the other four are used for
     * field assignment after the object exists.
     */
    private final Provider<FormHistoryContract.Model> modelProvider;

    private final Provider<FormHistoryContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    public FormHistoryPresenter_Factory(Provider<FormHistoryContract.Model> modelProvider, Provider<FormHistoryContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public FormHistoryPresenter get() {
        // Forwards to provideInstance, so every get() produces a fresh presenter and reads each
        // Provider once; sharing of the supplied objects is decided by how those Providers are
        // bound.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static FormHistoryPresenter provideInstance(Provider<FormHistoryContract.Model> modelProvider, Provider<FormHistoryContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // The constructor runs first with model and view, and the four assignments that follow
        // cannot be seen by code inside the constructor.
        FormHistoryPresenter instance = new FormHistoryPresenter(modelProvider.get(), rootViewProvider.get());
        // The assignment order here, error handler, app manager, image loader, application,
        // matches FormHistoryPresenter_MembersInjector.injectMembers.
        FormHistoryPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        FormHistoryPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        FormHistoryPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        FormHistoryPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Static equivalent of the constructor. The six Providers are matched to parameters by
     * position and by type.
     */
    public static FormHistoryPresenter_Factory create(Provider<FormHistoryContract.Model> modelProvider, Provider<FormHistoryContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new FormHistoryPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Skips field injection: the returned presenter has model and view, but its four injected
     * fields remain null until something assigns them.
     */
    public static FormHistoryPresenter newFormHistoryPresenter(FormHistoryContract.Model model, FormHistoryContract.View rootView) {
        return new FormHistoryPresenter(model, rootView);
    }
}
