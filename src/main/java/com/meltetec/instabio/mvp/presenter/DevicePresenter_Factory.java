/*
 * Creates DevicePresenter objects for Dagger. The model and view are passed to the constructor,
 * and the error handler, app manager, image loader and application are then written into fields
 * through DevicePresenter_MembersInjector's static setters. get simply forwards its stored
 * providers to the static provideInstance, which performs the whole sequence. newDevicePresenter
 * skips field injection entirely.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.DeviceContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DevicePresenter_Factory implements Factory<DevicePresenter> {
    private final Provider<DeviceContract.Model> modelProvider;

    private final Provider<DeviceContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    /**
     * Saves the six providers as given; resolving them is deferred to provideInstance.
     */
    public DevicePresenter_Factory(Provider<DeviceContract.Model> modelProvider, Provider<DeviceContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public DevicePresenter get() {
        // No caching happens here: each get yields a new DevicePresenter built from fresh provider
        // results.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static DevicePresenter provideInstance(Provider<DeviceContract.Model> modelProvider, Provider<DeviceContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // The constructor needs the model and view up front, so those two providers are resolved
        // first. The setters run afterwards, in a fixed order, on the finished instance.
        DevicePresenter instance = new DevicePresenter(modelProvider.get(), rootViewProvider.get());
        DevicePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        DevicePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        DevicePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        DevicePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static DevicePresenter_Factory create(Provider<DeviceContract.Model> modelProvider, Provider<DeviceContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new DevicePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Returns a presenter whose mErrorHandler, mAppManager, mImageLoader and mApplication stay
     * null until a separate injection fills them.
     */
    public static DevicePresenter newDevicePresenter(DeviceContract.Model model, DeviceContract.View rootView) {
        return new DevicePresenter(model, rootView);
    }
}
