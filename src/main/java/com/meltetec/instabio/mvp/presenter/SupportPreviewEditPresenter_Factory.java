/*
 * Constructs SupportPreviewEditPresenter objects for Dagger. get() passes six stored providers to
 * provideInstance. That method calls the constructor with a model and a view, then sets the error
 * handler, Application, image loader and app manager through
 * SupportPreviewEditPresenter_MembersInjector. Unlike the other factories here, the providers
 * after the view come in the order error handler, Application, image loader, app manager, and
 * create() and the constructor take them that way too.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.SupportPreviewEditContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SupportPreviewEditPresenter_Factory implements Factory<SupportPreviewEditPresenter> {
    private final Provider<SupportPreviewEditContract.Model> modelProvider;

    private final Provider<SupportPreviewEditContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    /**
     * Application comes before ImageLoader and AppManager in every signature of this class, so
     * callers written against the other factories' order must reorder their arguments.
     */
    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public SupportPreviewEditPresenter_Factory(Provider<SupportPreviewEditContract.Model> modelProvider, Provider<SupportPreviewEditContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public SupportPreviewEditPresenter get() {
        // Builds a fresh presenter on each call and reads every provider again.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    public static SupportPreviewEditPresenter provideInstance(Provider<SupportPreviewEditContract.Model> modelProvider, Provider<SupportPreviewEditContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        // The fields set below are still null while the constructor runs.
        SupportPreviewEditPresenter instance = new SupportPreviewEditPresenter(modelProvider.get(), rootViewProvider.get());
        SupportPreviewEditPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        // Application is set second, matching the injector's own injectMembers order; the setters
        // are independent assignments, so the order does not change the outcome.
        SupportPreviewEditPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        SupportPreviewEditPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        SupportPreviewEditPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    public static SupportPreviewEditPresenter_Factory create(Provider<SupportPreviewEditContract.Model> modelProvider, Provider<SupportPreviewEditContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        // Passing the providers in the wrong order fails to compile, since each Provider has a
        // different type argument.
        return new SupportPreviewEditPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    public static SupportPreviewEditPresenter newSupportPreviewEditPresenter(SupportPreviewEditContract.Model model, SupportPreviewEditContract.View rootView) {
        // Runs the constructor only, so the four injected fields remain null.
        return new SupportPreviewEditPresenter(model, rootView);
    }
}
