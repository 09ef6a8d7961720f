/*
 * Creates StoreInfoEditPresenter objects for Dagger from six providers. get() defers to the static
 * provideInstance. That method first calls the two-argument constructor with a model and a view,
 * then sets the error handler, app manager, image loader and Application through
 * StoreInfoEditPresenter_MembersInjector. create() supplies the factory to a component, and
 * newStoreInfoEditPresenter is a constructor-only shortcut.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.StoreInfoEditContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StoreInfoEditPresenter_Factory implements Factory<StoreInfoEditPresenter> {
    /**
     * These two providers are the only ones the constructor consumes.
     */
    private final Provider<StoreInfoEditContract.Model> modelProvider;

    private final Provider<StoreInfoEditContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    public StoreInfoEditPresenter_Factory(Provider<StoreInfoEditContract.Model> modelProvider, Provider<StoreInfoEditContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public StoreInfoEditPresenter get() {
        // Handing the stored providers to a static method lets the same build steps run with other
        // providers without creating a factory.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static StoreInfoEditPresenter provideInstance(Provider<StoreInfoEditContract.Model> modelProvider, Provider<StoreInfoEditContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        StoreInfoEditPresenter instance = new StoreInfoEditPresenter(modelProvider.get(), rootViewProvider.get());
        // The field setters run only after construction, so nothing the constructor does can see
        // these four values.
        StoreInfoEditPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        StoreInfoEditPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        StoreInfoEditPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        StoreInfoEditPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Arguments follow the order model, view, error handler, app manager, image loader,
     * Application. Each Provider has its own type argument, so swapping two of them fails to
     * compile.
     */
    public static StoreInfoEditPresenter_Factory create(Provider<StoreInfoEditContract.Model> modelProvider, Provider<StoreInfoEditContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new StoreInfoEditPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static StoreInfoEditPresenter newStoreInfoEditPresenter(StoreInfoEditContract.Model model, StoreInfoEditContract.View rootView) {
        // Skips field injection, leaving the four injected fields at their default null.
        return new StoreInfoEditPresenter(model, rootView);
    }
}
