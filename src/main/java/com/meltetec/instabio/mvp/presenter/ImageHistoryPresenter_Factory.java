/*
 * Produces ImageHistoryPresenter instances on demand for a Dagger graph. The six stored Providers
 * split into two groups. The ImageHistoryContract Model and View are passed to the constructor.
 * The error handler, app manager, image loader and application are assigned afterwards through
 * ImageHistoryPresenter_MembersInjector. Each get() goes through provideInstance and builds a new
 * presenter, because this class keeps no instance.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.ImageHistoryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ImageHistoryPresenter_Factory implements Factory<ImageHistoryPresenter> {
    /**
     * All six providers are kept as given, and none is called until get() or provideInstance runs.
     */
    private final Provider<ImageHistoryContract.Model> modelProvider;

    private final Provider<ImageHistoryContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    public ImageHistoryPresenter_Factory(Provider<ImageHistoryContract.Model> modelProvider, Provider<ImageHistoryContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public ImageHistoryPresenter get() {
        // Forwards the stored providers to provideInstance, so the instance path and the static
        // path cannot drift apart.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static ImageHistoryPresenter provideInstance(Provider<ImageHistoryContract.Model> modelProvider, Provider<ImageHistoryContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // The constructor receives only the Model and View. The Model provider is called first
        // because arguments are evaluated left to right. The four injected fields are still unset
        // at this point, so the presenter constructor cannot use them.
        ImageHistoryPresenter instance = new ImageHistoryPresenter(modelProvider.get(), rootViewProvider.get());
        // Fields are injected in a fixed order after construction. An exception from any provider
        // aborts the build, and no presenter is returned.
        ImageHistoryPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        ImageHistoryPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        ImageHistoryPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        ImageHistoryPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Wraps the constructor. Calling it does not touch any provider.
     */
    public static ImageHistoryPresenter_Factory create(Provider<ImageHistoryContract.Model> modelProvider, Provider<ImageHistoryContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new ImageHistoryPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Constructs the presenter from ready values with no field injection. The four framework
     * fields stay unset unless the caller injects them, for example through
     * ImageHistoryPresenter_MembersInjector.
     */
    public static ImageHistoryPresenter newImageHistoryPresenter(ImageHistoryContract.Model model, ImageHistoryContract.View rootView) {
        return new ImageHistoryPresenter(model, rootView);
    }
}
