/*
 * Produces ForgetPwdPresenter objects from six providers held for a Dagger component. Each get()
 * call reads every provider once and constructs the presenter from the ForgetPwdContract model and
 * view. It then fills mErrorHandler, mAppManager, mImageLoader and mApplication with
 * ForgetPwdPresenter_MembersInjector's static setters before returning it. newForgetPwdPresenter
 * is the constructor-only path that skips those four assignments.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.ForgetPwdContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ForgetPwdPresenter_Factory implements Factory<ForgetPwdPresenter> {
    /**
     * Model and view providers supply the constructor arguments; the four providers after them
     * supply the injected fields.
     */
    private final Provider<ForgetPwdContract.Model> modelProvider;

    private final Provider<ForgetPwdContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    public ForgetPwdPresenter_Factory(Provider<ForgetPwdContract.Model> modelProvider, Provider<ForgetPwdContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * No instance is kept between calls, so two calls return two distinct presenters.
     */
    @Override
    public ForgetPwdPresenter get() {
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * The presenter is constructed first because the setters need a target object; a provider that
     * throws aborts the call, so the partly injected object is never returned.
     */
    public static ForgetPwdPresenter provideInstance(Provider<ForgetPwdContract.Model> modelProvider, Provider<ForgetPwdContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        ForgetPwdPresenter instance = new ForgetPwdPresenter(modelProvider.get(), rootViewProvider.get());
        ForgetPwdPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        ForgetPwdPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        ForgetPwdPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        ForgetPwdPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Stores the providers without invoking any of them, so dependencies are resolved only at
     * get() time.
     */
    public static ForgetPwdPresenter_Factory create(Provider<ForgetPwdContract.Model> modelProvider, Provider<ForgetPwdContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new ForgetPwdPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Leaves all four injected fields null until ForgetPwdPresenter_MembersInjector assigns them.
     */
    public static ForgetPwdPresenter newForgetPwdPresenter(ForgetPwdContract.Model model, ForgetPwdContract.View rootView) {
        return new ForgetPwdPresenter(model, rootView);
    }
}
