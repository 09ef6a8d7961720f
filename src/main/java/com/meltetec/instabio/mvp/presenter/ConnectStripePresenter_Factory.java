/*
 * Builds ConnectStripePresenter objects for dependency injection. The model and the view go
 * through the constructor, and four more dependencies are then assigned to fields through the
 * static helpers of ConnectStripePresenter_MembersInjector. The six Providers are stored when the
 * factory is built. Each get() call asks every Provider for a value and assembles a new presenter
 * from those values. create() is the static way to obtain the factory. newConnectStripePresenter()
 * builds a presenter from constructor arguments only and leaves field injection to the caller.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.ConnectStripeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ConnectStripePresenter_Factory implements Factory<ConnectStripePresenter> {
    private final Provider<ConnectStripeContract.Model> modelProvider;

    /**
     * Supplies the view, which is the second constructor argument. The other four Providers feed
     * field injection only.
     */
    private final Provider<ConnectStripeContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    public ConnectStripePresenter_Factory(Provider<ConnectStripeContract.Model> modelProvider, Provider<ConnectStripeContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public ConnectStripePresenter get() {
        // Delegates to the static provideInstance, so each call returns a newly constructed
        // presenter. Whether any dependency is shared between presenters depends on the Providers
        // themselves.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static ConnectStripePresenter provideInstance(Provider<ConnectStripeContract.Model> modelProvider, Provider<ConnectStripeContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // Constructor arguments are resolved and the object is built before any field Provider is
        // called, so the four field values are written onto an existing instance.
        ConnectStripePresenter instance = new ConnectStripePresenter(modelProvider.get(), rootViewProvider.get());
        ConnectStripePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        ConnectStripePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        ConnectStripePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        ConnectStripePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static ConnectStripePresenter_Factory create(Provider<ConnectStripeContract.Model> modelProvider, Provider<ConnectStripeContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new ConnectStripePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * This path skips the four field assignments. A caller who uses it must inject those fields
     * itself, for example through the members injector, before the presenter relies on them.
     */
    public static ConnectStripePresenter newConnectStripePresenter(ConnectStripeContract.Model model, ConnectStripeContract.View rootView) {
        return new ConnectStripePresenter(model, rootView);
    }
}
