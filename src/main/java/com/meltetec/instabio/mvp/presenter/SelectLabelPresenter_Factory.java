/*
 * Produces SelectLabelPresenter objects. get() builds the presenter through its @Inject
 * constructor with the model and view, then sets the four injected fields through
 * SelectLabelPresenter_MembersInjector. Construction must come first, because the fields belong to
 * the object the constructor returns and BasePresenter needs the model and view at construction.
 * The static methods let a caller build a presenter, or this factory, from providers without extra
 * setup.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.SelectLabelContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectLabelPresenter_Factory implements Factory<SelectLabelPresenter> {
    /**
     * Supplies the model that both label requests run through once the presenter exists.
     */
    private final Provider<SelectLabelContract.Model> modelProvider;

    private final Provider<SelectLabelContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    public SelectLabelPresenter_Factory(Provider<SelectLabelContract.Model> modelProvider, Provider<SelectLabelContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public SelectLabelPresenter get() {
        // No instance is kept: each call constructs a new presenter and reads all six providers
        // again.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * The four setter calls follow the constructor, so the error handler is in place before either
     * request can subscribe with it.
     */
    public static SelectLabelPresenter provideInstance(Provider<SelectLabelContract.Model> modelProvider, Provider<SelectLabelContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        SelectLabelPresenter instance = new SelectLabelPresenter(modelProvider.get(), rootViewProvider.get());
        SelectLabelPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        SelectLabelPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        SelectLabelPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        SelectLabelPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Wraps the providers in a factory without reading any of them.
     */
    public static SelectLabelPresenter_Factory create(Provider<SelectLabelContract.Model> modelProvider, Provider<SelectLabelContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new SelectLabelPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Returns a presenter whose injected fields are all null, including the error handler that
     * both requests pass to their subscribers.
     */
    public static SelectLabelPresenter newSelectLabelPresenter(SelectLabelContract.Model model, SelectLabelContract.View rootView) {
        return new SelectLabelPresenter(model, rootView);
    }
}
