/*
 * Builds ServicePresenter instances by combining constructor injection with field injection. It
 * holds six providers: model and view feed the constructor, and the other four go through
 * ServicePresenter_MembersInjector's static setters right after construction. get forwards to the
 * static provideInstance, so code holding only the providers can build a presenter without this
 * factory object. newServicePresenter skips the field step entirely.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.ServiceContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ServicePresenter_Factory implements Factory<ServicePresenter> {
    private final Provider<ServiceContract.Model> modelProvider;

    private final Provider<ServiceContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    /**
     * Only stores the providers; nothing is created and no provider is asked until get is called.
     */
    public ServicePresenter_Factory(Provider<ServiceContract.Model> modelProvider, Provider<ServiceContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public ServicePresenter get() {
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static ServicePresenter provideInstance(Provider<ServiceContract.Model> modelProvider, Provider<ServiceContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // Model and view are needed first because they are constructor arguments. The four fields
        // are still null inside the constructor, since they are only written by the lines below.
        ServicePresenter instance = new ServicePresenter(modelProvider.get(), rootViewProvider.get());
        // Fields are written in the order error handler, app manager, image loader, application.
        // If a provider throws, the half-filled instance is never returned.
        ServicePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        ServicePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        ServicePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        ServicePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Wraps the six providers in a factory without fetching anything from them.
     */
    public static ServicePresenter_Factory create(Provider<ServiceContract.Model> modelProvider, Provider<ServiceContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new ServicePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * The returned presenter keeps all four injected fields null, so the caller must set them
     * before any method that uses them.
     */
    public static ServicePresenter newServicePresenter(ServiceContract.Model model, ServiceContract.View rootView) {
        return new ServicePresenter(model, rootView);
    }
}
