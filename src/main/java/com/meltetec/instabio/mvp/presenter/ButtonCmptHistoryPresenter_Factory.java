/*
 * Builds ButtonCmptHistoryPresenter objects for dependency injection. get() hands the six stored
 * providers to provideInstance. provideInstance constructs the presenter from a model and a view,
 * then sets its four framework fields through the static setters of
 * ButtonCmptHistoryPresenter_MembersInjector. create is the static way to obtain this factory, and
 * newButtonCmptHistoryPresenter offers the bare constructor call with no field injection.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.ButtonCmptHistoryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ButtonCmptHistoryPresenter_Factory implements Factory<ButtonCmptHistoryPresenter> {
    private final Provider<ButtonCmptHistoryContract.Model> modelProvider;

    private final Provider<ButtonCmptHistoryContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    public ButtonCmptHistoryPresenter_Factory(Provider<ButtonCmptHistoryContract.Model> modelProvider, Provider<ButtonCmptHistoryContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public ButtonCmptHistoryPresenter get() {
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static ButtonCmptHistoryPresenter provideInstance(Provider<ButtonCmptHistoryContract.Model> modelProvider, Provider<ButtonCmptHistoryContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // The model provider is queried before the view provider because Java evaluates arguments
        // left to right. The four framework fields are still null while the constructor runs, so
        // the constructor cannot rely on them.
        ButtonCmptHistoryPresenter instance = new ButtonCmptHistoryPresenter(modelProvider.get(), rootViewProvider.get());
        // Field injection starts only after construction completes. If any of these providers
        // throws, the partly injected instance is never returned.
        ButtonCmptHistoryPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        ButtonCmptHistoryPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        ButtonCmptHistoryPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        ButtonCmptHistoryPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Static way to build the factory; it only stores the providers and calls none of them until
     * get() runs.
     */
    public static ButtonCmptHistoryPresenter_Factory create(Provider<ButtonCmptHistoryContract.Model> modelProvider, Provider<ButtonCmptHistoryContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new ButtonCmptHistoryPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * The presenter returned here has all four framework fields null, so callers must inject them,
     * for example through the members injector, before any code reads them.
     */
    public static ButtonCmptHistoryPresenter newButtonCmptHistoryPresenter(ButtonCmptHistoryContract.Model model, ButtonCmptHistoryContract.View rootView) {
        return new ButtonCmptHistoryPresenter(model, rootView);
    }
}
