/*
 * Creates ButtonCmptBtnCtmPresenter instances from six Dagger Providers. get calls the constructor
 * with the model and view, then sets the four @Inject fields through
 * ButtonCmptBtnCtmPresenter_MembersInjector's static setters. No presenter is cached here, so each
 * get returns a new one.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.ButtonCmptBtnCtmContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Its only state is six final provider fields, each assigned once in the constructor.
 */
public final class ButtonCmptBtnCtmPresenter_Factory implements Factory<ButtonCmptBtnCtmPresenter> {
    private final Provider<ButtonCmptBtnCtmContract.Model> modelProvider;

    private final Provider<ButtonCmptBtnCtmContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    public ButtonCmptBtnCtmPresenter_Factory(Provider<ButtonCmptBtnCtmContract.Model> modelProvider, Provider<ButtonCmptBtnCtmContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * Forwards to provideInstance with the stored providers, so get and the static path build
     * presenters the same way.
     */
    @Override
    public ButtonCmptBtnCtmPresenter get() {
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Order matters here. The constructor receives the model and view first, and the error
     * handler, app manager, image loader and Application are set only afterwards, so they are null
     * while the constructor body runs. Each provider is called once per presenter built.
     */
    public static ButtonCmptBtnCtmPresenter provideInstance(Provider<ButtonCmptBtnCtmContract.Model> modelProvider, Provider<ButtonCmptBtnCtmContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        ButtonCmptBtnCtmPresenter instance = new ButtonCmptBtnCtmPresenter(modelProvider.get(), rootViewProvider.get());
        ButtonCmptBtnCtmPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        ButtonCmptBtnCtmPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        ButtonCmptBtnCtmPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        ButtonCmptBtnCtmPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Equivalent to calling the constructor; no provider is read until get is called.
     */
    public static ButtonCmptBtnCtmPresenter_Factory create(Provider<ButtonCmptBtnCtmContract.Model> modelProvider, Provider<ButtonCmptBtnCtmContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new ButtonCmptBtnCtmPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Builds a presenter from ready values without field injection, so its four injected fields
     * remain null unless set afterwards.
     */
    public static ButtonCmptBtnCtmPresenter newButtonCmptBtnCtmPresenter(ButtonCmptBtnCtmContract.Model model, ButtonCmptBtnCtmContract.View rootView) {
        return new ButtonCmptBtnCtmPresenter(model, rootView);
    }
}
