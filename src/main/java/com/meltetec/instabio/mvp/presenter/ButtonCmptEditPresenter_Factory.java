/*
 * Creates ButtonCmptEditPresenter instances from six Dagger Providers. get takes the model and
 * view for the constructor, then sets the error handler, app manager, image loader and Application
 * through ButtonCmptEditPresenter_MembersInjector's static setters. No presenter is cached in this
 * class, so every get builds a fresh one.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.ButtonCmptEditContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Its only state is the six final provider fields, set once by the constructor.
 */
public final class ButtonCmptEditPresenter_Factory implements Factory<ButtonCmptEditPresenter> {
    private final Provider<ButtonCmptEditContract.Model> modelProvider;

    private final Provider<ButtonCmptEditContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    public ButtonCmptEditPresenter_Factory(Provider<ButtonCmptEditContract.Model> modelProvider, Provider<ButtonCmptEditContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * Forwards to provideInstance with the stored providers.
     */
    @Override
    public ButtonCmptEditPresenter get() {
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * The four injected fields are set after the constructor returns, so the constructor body sees
     * them as null. The presenter's request methods pass mErrorHandler to each
     * ErrorHandleSubscriber and so rely on this step having run. Providers are read once each,
     * model first and Application last.
     */
    public static ButtonCmptEditPresenter provideInstance(Provider<ButtonCmptEditContract.Model> modelProvider, Provider<ButtonCmptEditContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        ButtonCmptEditPresenter instance = new ButtonCmptEditPresenter(modelProvider.get(), rootViewProvider.get());
        ButtonCmptEditPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        ButtonCmptEditPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        ButtonCmptEditPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        ButtonCmptEditPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Stores the providers without calling any of them.
     */
    public static ButtonCmptEditPresenter_Factory create(Provider<ButtonCmptEditContract.Model> modelProvider, Provider<ButtonCmptEditContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new ButtonCmptEditPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Constructor-only path: mErrorHandler and the other three fields stay null until set, for
     * example through the members injector.
     */
    public static ButtonCmptEditPresenter newButtonCmptEditPresenter(ButtonCmptEditContract.Model model, ButtonCmptEditContract.View rootView) {
        return new ButtonCmptEditPresenter(model, rootView);
    }
}
