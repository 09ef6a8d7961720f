/*
 * Creates fully wired ChangeEmailConfirmPresenter objects for Dagger. get delegates to the static
 * provideInstance. That method constructs the presenter from the model and view providers, then
 * writes the four field dependencies through ChangeEmailConfirmPresenter_MembersInjector's static
 * setters. The constructor and create only store the six providers. newChangeEmailConfirmPresenter
 * constructs without that injection step.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.ChangeEmailConfirmContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChangeEmailConfirmPresenter_Factory implements Factory<ChangeEmailConfirmPresenter> {
    /**
     * The model and view providers feed the constructor; the remaining four feed field writes made
     * after it.
     */
    private final Provider<ChangeEmailConfirmContract.Model> modelProvider;

    private final Provider<ChangeEmailConfirmContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    public ChangeEmailConfirmPresenter_Factory(Provider<ChangeEmailConfirmContract.Model> modelProvider, Provider<ChangeEmailConfirmContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * Every call goes through provideInstance again, so each call yields a new presenter and reads
     * all six providers once.
     */
    @Override
    public ChangeEmailConfirmPresenter get() {
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static ChangeEmailConfirmPresenter provideInstance(Provider<ChangeEmailConfirmContract.Model> modelProvider, Provider<ChangeEmailConfirmContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // Construction precedes the setters because they need the instance to write into.
        ChangeEmailConfirmPresenter instance = new ChangeEmailConfirmPresenter(modelProvider.get(), rootViewProvider.get());
        // Same field order as the presenter's declarations: error handler, app manager, image
        // loader, application.
        ChangeEmailConfirmPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        ChangeEmailConfirmPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        ChangeEmailConfirmPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        ChangeEmailConfirmPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Static equivalent of the constructor; providers are positional and must follow this order.
     */
    public static ChangeEmailConfirmPresenter_Factory create(Provider<ChangeEmailConfirmContract.Model> modelProvider, Provider<ChangeEmailConfirmContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new ChangeEmailConfirmPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Skips field injection, so the four injected fields stay null; a caller must set them before
     * the presenter's request methods hand mErrorHandler to a subscriber.
     */
    public static ChangeEmailConfirmPresenter newChangeEmailConfirmPresenter(ChangeEmailConfirmContract.Model model, ChangeEmailConfirmContract.View rootView) {
        return new ChangeEmailConfirmPresenter(model, rootView);
    }
}
