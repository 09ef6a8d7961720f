/*
 * Builds ChangeEmailSendCodePresenter instances from six Providers: two feed the constructor and
 * four fill the injected fields. get delegates to provideInstance, which calls each provider once
 * and constructs the presenter with the model and view. It then writes the error handler, app
 * manager, image loader and application through the static setters of
 * ChangeEmailSendCodePresenter_MembersInjector. create wraps the providers in a new factory;
 * newChangeEmailSendCodePresenter calls only the constructor and leaves the four fields unset.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.ChangeEmailSendCodeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChangeEmailSendCodePresenter_Factory implements Factory<ChangeEmailSendCodePresenter> {
    /**
     * Model and view go to the constructor; the four providers below fill fields after it.
     */
    private final Provider<ChangeEmailSendCodeContract.Model> modelProvider;

    private final Provider<ChangeEmailSendCodeContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    public ChangeEmailSendCodePresenter_Factory(Provider<ChangeEmailSendCodeContract.Model> modelProvider, Provider<ChangeEmailSendCodeContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public ChangeEmailSendCodePresenter get() {
        // Nothing is cached: every get() constructs a new presenter and asks all six providers for
        // fresh values.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static ChangeEmailSendCodePresenter provideInstance(Provider<ChangeEmailSendCodeContract.Model> modelProvider, Provider<ChangeEmailSendCodeContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // The constructor runs first because the field setters need an existing instance to write
        // into.
        ChangeEmailSendCodePresenter instance = new ChangeEmailSendCodePresenter(modelProvider.get(), rootViewProvider.get());
        // Fields are set in the order error handler, app manager, image loader, application. The
        // setters are independent, so the order does not change the result.
        ChangeEmailSendCodePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        ChangeEmailSendCodePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        ChangeEmailSendCodePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        ChangeEmailSendCodePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static ChangeEmailSendCodePresenter_Factory create(Provider<ChangeEmailSendCodeContract.Model> modelProvider, Provider<ChangeEmailSendCodeContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new ChangeEmailSendCodePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static ChangeEmailSendCodePresenter newChangeEmailSendCodePresenter(ChangeEmailSendCodeContract.Model model, ChangeEmailSendCodeContract.View rootView) {
        // This leaves mErrorHandler and the other three fields null. The caller must set them, for
        // example with the injector's static setters, before calling sendVerifyCode.
        return new ChangeEmailSendCodePresenter(model, rootView);
    }
}
