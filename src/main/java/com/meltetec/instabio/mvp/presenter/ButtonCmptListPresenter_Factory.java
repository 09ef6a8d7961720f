/*
 * Supplies ButtonCmptListPresenter instances to the dependency graph. The constructor stores
 * providers for the model, the view and four framework services. get() delegates to
 * provideInstance, which calls the presenter's two-argument constructor and then fills its
 * remaining fields using ButtonCmptListPresenter_MembersInjector's static setters.
 * newButtonCmptListPresenter is the constructor-only path.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.ButtonCmptListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ButtonCmptListPresenter_Factory implements Factory<ButtonCmptListPresenter> {
    private final Provider<ButtonCmptListContract.Model> modelProvider;

    private final Provider<ButtonCmptListContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    public ButtonCmptListPresenter_Factory(Provider<ButtonCmptListContract.Model> modelProvider, Provider<ButtonCmptListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public ButtonCmptListPresenter get() {
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static ButtonCmptListPresenter provideInstance(Provider<ButtonCmptListContract.Model> modelProvider, Provider<ButtonCmptListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // Constructor injection comes first, with the model resolved before the view. The error
        // handler and the other three fields are still null during construction and are filled in
        // only by the setter calls that follow.
        ButtonCmptListPresenter instance = new ButtonCmptListPresenter(modelProvider.get(), rootViewProvider.get());
        // Order of the setter calls: error handler, app manager, image loader, application. An
        // exception from any provider propagates out, and the instance is discarded unreturned.
        ButtonCmptListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        ButtonCmptListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        ButtonCmptListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        ButtonCmptListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Only stores the providers; no dependency is resolved until get() is called.
     */
    public static ButtonCmptListPresenter_Factory create(Provider<ButtonCmptListContract.Model> modelProvider, Provider<ButtonCmptListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new ButtonCmptListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Skips field injection, so the returned presenter's four framework fields are null until
     * something sets them.
     */
    public static ButtonCmptListPresenter newButtonCmptListPresenter(ButtonCmptListContract.Model model, ButtonCmptListContract.View rootView) {
        return new ButtonCmptListPresenter(model, rootView);
    }
}
