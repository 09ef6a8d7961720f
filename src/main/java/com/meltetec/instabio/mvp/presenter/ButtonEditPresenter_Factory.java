/*
 * Produces ButtonEditPresenter objects for the injection graph. The constructor captures providers
 * for the model, the view and four framework services. get() calls provideInstance, which
 * constructs the presenter with model and view and then fills its four remaining fields via
 * ButtonEditPresenter_MembersInjector's static setters. newButtonEditPresenter performs only the
 * constructor call.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.ButtonEditContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ButtonEditPresenter_Factory implements Factory<ButtonEditPresenter> {
    private final Provider<ButtonEditContract.Model> modelProvider;

    private final Provider<ButtonEditContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    public ButtonEditPresenter_Factory(Provider<ButtonEditContract.Model> modelProvider, Provider<ButtonEditContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public ButtonEditPresenter get() {
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static ButtonEditPresenter provideInstance(Provider<ButtonEditContract.Model> modelProvider, Provider<ButtonEditContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // Arguments resolve model first, then view. Because fields are injected afterwards, the
        // presenter's constructor sees null for the error handler, app manager, image loader and
        // application.
        ButtonEditPresenter instance = new ButtonEditPresenter(modelProvider.get(), rootViewProvider.get());
        // The four setters run in a fixed order, and an exception from any provider aborts before
        // the instance is returned.
        ButtonEditPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        ButtonEditPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        ButtonEditPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        ButtonEditPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Builds the factory from the six providers without invoking any of them.
     */
    public static ButtonEditPresenter_Factory create(Provider<ButtonEditContract.Model> modelProvider, Provider<ButtonEditContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new ButtonEditPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * No field injection happens here, so the four framework fields remain null on the returned
     * presenter.
     */
    public static ButtonEditPresenter newButtonEditPresenter(ButtonEditContract.Model model, ButtonEditContract.View rootView) {
        return new ButtonEditPresenter(model, rootView);
    }
}
