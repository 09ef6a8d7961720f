/*
 * Builds SelectLinkPresenter instances for Dagger from six providers. The model and view go to the
 * constructor, and the error handler, app manager, image loader and application are written into
 * fields afterwards. get() and the static provideInstance share one building path. create() wraps
 * the providers in a new factory. newSelectLinkPresenter constructs a presenter without any field
 * injection.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.SelectLinkContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Keeps no built presenter: every get() call constructs a new one from the stored providers.
 */
public final class SelectLinkPresenter_Factory implements Factory<SelectLinkPresenter> {
    /**
     * Providers are stored unresolved and are asked for values only inside provideInstance. Each
     * build therefore pulls whatever the providers return at that moment.
     */
    private final Provider<SelectLinkContract.Model> modelProvider;

    private final Provider<SelectLinkContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    /**
     * Parameter order is model, view, error handler, app manager, image loader, application.
     * create(), get() and provideInstance() all pass them in this same order.
     */
    public SelectLinkPresenter_Factory(Provider<SelectLinkContract.Model> modelProvider, Provider<SelectLinkContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public SelectLinkPresenter get() {
        // The static provideInstance does all the work, so a build through get() and a direct
        // static call produce the same result.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static SelectLinkPresenter provideInstance(Provider<SelectLinkContract.Model> modelProvider, Provider<SelectLinkContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // Construction comes first because fields can only be set on an existing object. The four
        // injected fields are therefore null during the constructor, which only hands model and
        // view to BasePresenter.
        SelectLinkPresenter instance = new SelectLinkPresenter(modelProvider.get(), rootViewProvider.get());
        // Each field is set through the static setter on SelectLinkPresenter_MembersInjector, so
        // no injector instance is needed. The four writes do not depend on each other.
        SelectLinkPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        SelectLinkPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        SelectLinkPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        SelectLinkPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Static entry point that only stores the providers. Nothing is resolved until get() is
     * called.
     */
    public static SelectLinkPresenter_Factory create(Provider<SelectLinkContract.Model> modelProvider, Provider<SelectLinkContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new SelectLinkPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static SelectLinkPresenter newSelectLinkPresenter(SelectLinkContract.Model model, SelectLinkContract.View rootView) {
        return new SelectLinkPresenter(model, rootView);
    }
}
