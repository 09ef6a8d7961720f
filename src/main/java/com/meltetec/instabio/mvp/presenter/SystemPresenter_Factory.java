/*
 * Builds SystemPresenter instances for Dagger: the model and view providers feed the constructor,
 * then SystemPresenter_MembersInjector's static setters fill mErrorHandler, mAppManager,
 * mImageLoader and mApplication on the new object. get() passes the stored providers to the static
 * provideInstance, create() packages providers into a factory, and newSystemPresenter builds from
 * a model and view with no field injection. Because the fields are written after the constructor
 * returns, the constructor sees them as null.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.SystemContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SystemPresenter_Factory implements Factory<SystemPresenter> {
    private final Provider<SystemContract.Model> modelProvider;

    private final Provider<SystemContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    /**
     * Stores providers only; nothing is resolved until get().
     */
    public SystemPresenter_Factory(Provider<SystemContract.Model> modelProvider, Provider<SystemContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public SystemPresenter get() {
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Every call draws one value from each provider and returns a new SystemPresenter. Injection
     * follows the field order in SystemPresenter: error handler, app manager, image loader,
     * application.
     */
    public static SystemPresenter provideInstance(Provider<SystemContract.Model> modelProvider, Provider<SystemContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        SystemPresenter instance = new SystemPresenter(modelProvider.get(), rootViewProvider.get());
        SystemPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        SystemPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        SystemPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        SystemPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static SystemPresenter_Factory create(Provider<SystemContract.Model> modelProvider, Provider<SystemContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new SystemPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * The returned presenter keeps all four injected fields null until something such as
     * SystemPresenter_MembersInjector fills them.
     */
    public static SystemPresenter newSystemPresenter(SystemContract.Model model, SystemContract.View rootView) {
        return new SystemPresenter(model, rootView);
    }
}
