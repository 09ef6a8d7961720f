/*
 * Creates ButtonCmptCustomPresenter instances from six Dagger Providers. get reads the model and
 * view providers for the constructor, then passes values from the other four to
 * ButtonCmptCustomPresenter_MembersInjector's static setters. The factory holds providers only, so
 * each get produces a separate presenter.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.ButtonCmptCustomContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * All six provider fields are final and assigned once in the constructor; no other state is kept.
 */
public final class ButtonCmptCustomPresenter_Factory implements Factory<ButtonCmptCustomPresenter> {
    private final Provider<ButtonCmptCustomContract.Model> modelProvider;

    private final Provider<ButtonCmptCustomContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    public ButtonCmptCustomPresenter_Factory(Provider<ButtonCmptCustomContract.Model> modelProvider, Provider<ButtonCmptCustomContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * Delegates to provideInstance with this factory's providers, so this path and the static one
     * behave the same.
     */
    @Override
    public ButtonCmptCustomPresenter get() {
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * The constructor runs before any of the four setters, so the fields they fill are still unset
     * during construction. Providers are read once each, in the order model, view, error handler,
     * app manager, image loader, Application.
     */
    public static ButtonCmptCustomPresenter provideInstance(Provider<ButtonCmptCustomContract.Model> modelProvider, Provider<ButtonCmptCustomContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        ButtonCmptCustomPresenter instance = new ButtonCmptCustomPresenter(modelProvider.get(), rootViewProvider.get());
        ButtonCmptCustomPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        ButtonCmptCustomPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        ButtonCmptCustomPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        ButtonCmptCustomPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Only stores the providers; none is called until get.
     */
    public static ButtonCmptCustomPresenter_Factory create(Provider<ButtonCmptCustomContract.Model> modelProvider, Provider<ButtonCmptCustomContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new ButtonCmptCustomPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Calls the constructor alone, so the values the factory would add through the members
     * injector are not set here.
     */
    public static ButtonCmptCustomPresenter newButtonCmptCustomPresenter(ButtonCmptCustomContract.Model model, ButtonCmptCustomContract.View rootView) {
        return new ButtonCmptCustomPresenter(model, rootView);
    }
}
