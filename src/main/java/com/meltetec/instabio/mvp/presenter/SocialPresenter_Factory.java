/*
 * Creates SocialPresenter instances by constructing each one from a SocialContract model and view,
 * then writing its four injected fields via SocialPresenter_MembersInjector's static setters. Six
 * providers are stored once and all of them are resolved on every get. Static helpers give the
 * same build path without a factory object, or a bare presenter without field injection.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.SocialContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SocialPresenter_Factory implements Factory<SocialPresenter> {
    /**
     * With rootViewProvider, supplies the constructor arguments that BasePresenter receives
     * through super.
     */
    private final Provider<SocialContract.Model> modelProvider;

    private final Provider<SocialContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    public SocialPresenter_Factory(Provider<SocialContract.Model> modelProvider, Provider<SocialContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public SocialPresenter get() {
        // Each call constructs a new SocialPresenter; single-instance-per-fragment behaviour comes
        // from whatever wraps this factory, not from this class.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static SocialPresenter provideInstance(Provider<SocialContract.Model> modelProvider, Provider<SocialContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // Field injection follows construction, so the error handler, app manager, image loader
        // and application are null inside the constructor and must not be used there.
        SocialPresenter instance = new SocialPresenter(modelProvider.get(), rootViewProvider.get());
        // Setters run in the order error handler, app manager, image loader, application, each fed
        // by one get on its provider.
        SocialPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        SocialPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        SocialPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        SocialPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static SocialPresenter_Factory create(Provider<SocialContract.Model> modelProvider, Provider<SocialContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new SocialPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Returns a presenter whose injected fields are all null. getSocialStats relies on
     * mErrorHandler for its subscriber, so those fields must be set before it is called.
     */
    public static SocialPresenter newSocialPresenter(SocialContract.Model model, SocialContract.View rootView) {
        return new SocialPresenter(model, rootView);
    }
}
