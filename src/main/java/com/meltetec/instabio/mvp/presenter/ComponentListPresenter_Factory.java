/*
 * Builds ComponentListPresenter objects for Dagger from six stored providers. Each get() call
 * constructs a new presenter from the model and view, then sets its four injected fields through
 * the static setters of ComponentListPresenter_MembersInjector. Because the constructor runs
 * before any field is set, the presenter's constructor cannot rely on the error handler, app
 * manager, image loader or application. create wires the providers, and newComponentListPresenter
 * builds a presenter with none of its fields set.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.ComponentListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ComponentListPresenter_Factory implements Factory<ComponentListPresenter> {
    /**
     * Providers are kept unresolved; every get() asks each provider again, so whether dependencies
     * are shared depends on how those providers are scoped.
     */
    private final Provider<ComponentListContract.Model> modelProvider;

    private final Provider<ComponentListContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    public ComponentListPresenter_Factory(Provider<ComponentListContract.Model> modelProvider, Provider<ComponentListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * Delegates to provideInstance with the stored providers; nothing here caches the result, so
     * each call yields a new presenter.
     */
    @Override
    public ComponentListPresenter get() {
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Resolves the model and view first for the constructor, then the field values in a fixed
     * order: error handler, app manager, image loader, application. If any provider throws, the
     * half-built presenter is dropped and the exception propagates to the caller.
     */
    public static ComponentListPresenter provideInstance(Provider<ComponentListContract.Model> modelProvider, Provider<ComponentListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        ComponentListPresenter instance = new ComponentListPresenter(modelProvider.get(), rootViewProvider.get());
        ComponentListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        ComponentListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        ComponentListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        ComponentListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Only wraps the providers; no dependency is resolved until get() is called.
     */
    public static ComponentListPresenter_Factory create(Provider<ComponentListContract.Model> modelProvider, Provider<ComponentListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new ComponentListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Runs the constructor alone, so mErrorHandler and the other injected fields stay null until
     * someone injects them.
     */
    public static ComponentListPresenter newComponentListPresenter(ComponentListContract.Model model, ComponentListContract.View rootView) {
        return new ComponentListPresenter(model, rootView);
    }
}
