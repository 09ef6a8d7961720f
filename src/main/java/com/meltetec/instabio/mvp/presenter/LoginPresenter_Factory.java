/*
 * Builds LoginPresenter instances for Dagger. Each get resolves a model and a view for the
 * constructor, then resolves the error handler, app manager, image loader and application and
 * writes them with LoginPresenter_MembersInjector's static setters. The factory caches nothing, so
 * every get returns a new presenter. create wraps providers, and newLoginPresenter builds a
 * presenter without field injection.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.LoginContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
    /**
     * Keeping providers means each presenter resolves its own dependencies at build time.
     */
    private final Provider<LoginContract.Model> modelProvider;

    private final Provider<LoginContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    /**
     * Stores the providers without checks; a null provider fails only once get runs.
     */
    public LoginPresenter_Factory(Provider<LoginContract.Model> modelProvider, Provider<LoginContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public LoginPresenter get() {
        // Uses the static provideInstance so the construction steps exist in one place.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static LoginPresenter provideInstance(Provider<LoginContract.Model> modelProvider, Provider<LoginContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // The constructor must run before the setters, which write into an existing instance.
        LoginPresenter instance = new LoginPresenter(modelProvider.get(), rootViewProvider.get());
        // The four setters write separate fields, so reordering them has no effect on the built
        // presenter.
        LoginPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        LoginPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        LoginPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        LoginPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Only wraps the providers; resolution is deferred until get.
     */
    public static LoginPresenter_Factory create(Provider<LoginContract.Model> modelProvider, Provider<LoginContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new LoginPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Returns a presenter whose error handler, app manager, image loader and application are still
     * null.
     */
    public static LoginPresenter newLoginPresenter(LoginContract.Model model, LoginContract.View rootView) {
        return new LoginPresenter(model, rootView);
    }
}
