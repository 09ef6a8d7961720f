/*
 * Builds SetPwdPresenter instances from six providers. The model and view providers supply the
 * constructor arguments. The other four fill the presenter's fields through
 * SetPwdPresenter_MembersInjector's static setters immediately after construction. get simply
 * forwards to the static provideInstance, and newSetPwdPresenter offers construction alone for
 * callers that fill the fields themselves.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.SetPwdContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SetPwdPresenter_Factory implements Factory<SetPwdPresenter> {
    private final Provider<SetPwdContract.Model> modelProvider;

    private final Provider<SetPwdContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    /**
     * Holds the providers without calling them; creation waits for get.
     */
    public SetPwdPresenter_Factory(Provider<SetPwdContract.Model> modelProvider, Provider<SetPwdContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public SetPwdPresenter get() {
        // Each call yields a fresh presenter and a fresh request to every provider; nothing is
        // cached here.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static SetPwdPresenter provideInstance(Provider<SetPwdContract.Model> modelProvider, Provider<SetPwdContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // Construction needs only model and view. The four fields are still null inside the
        // constructor because they are only written by the lines below.
        SetPwdPresenter instance = new SetPwdPresenter(modelProvider.get(), rootViewProvider.get());
        // Field order is error handler, app manager, image loader, application. A throwing
        // provider aborts before the instance is returned.
        SetPwdPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        SetPwdPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        SetPwdPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        SetPwdPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Wraps the providers in a factory without asking them for values.
     */
    public static SetPwdPresenter_Factory create(Provider<SetPwdContract.Model> modelProvider, Provider<SetPwdContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new SetPwdPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * The result has null injected fields until something sets them. For example, calling setPwd
     * before that would hand a null handler to the ErrorHandleSubscriber.
     */
    public static SetPwdPresenter newSetPwdPresenter(SetPwdContract.Model model, SetPwdContract.View rootView) {
        return new SetPwdPresenter(model, rootView);
    }
}
