/*
 * Builds AccountPresenter objects with all six dependencies set. get() delegates to the static
 * provideInstance. That method calls the presenter's two-argument constructor with a model and a
 * view taken from their providers. It then sets the four remaining fields through
 * AccountPresenter_MembersInjector's static setters. Construction always comes before field
 * injection, and each get() call builds a new presenter and calls get() on all six providers.
 * newAccountPresenter is the constructor-only path and leaves those four fields unset.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.AccountContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountPresenter_Factory implements Factory<AccountPresenter> {
    private final Provider<AccountContract.Model> modelProvider;

    private final Provider<AccountContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    /**
     * Stores the providers without calling them, so creating the factory builds nothing. Providers
     * are stored in the same order as the constructor parameters.
     */
    public AccountPresenter_Factory(Provider<AccountContract.Model> modelProvider, Provider<AccountContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public AccountPresenter get() {
        // Each call yields a separate presenter, because provideInstance always uses new.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * The order is required. The constructor needs the model and view first, and the setters need
     * an existing instance, so the four injections follow construction in the order error handler,
     * app manager, image loader, application. Skipping any setter leaves that field unset on the
     * returned presenter.
     */
    public static AccountPresenter provideInstance(Provider<AccountContract.Model> modelProvider, Provider<AccountContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        AccountPresenter instance = new AccountPresenter(modelProvider.get(), rootViewProvider.get());
        AccountPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        AccountPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        AccountPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        AccountPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Static entry point equivalent to the constructor. The providers are only read later, when
     * get() is called.
     */
    public static AccountPresenter_Factory create(Provider<AccountContract.Model> modelProvider, Provider<AccountContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new AccountPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Bypasses all providers and field injection. A caller using this must set mErrorHandler,
     * mAppManager, mImageLoader and mApplication itself if the presenter needs them, for example
     * through the static setters of AccountPresenter_MembersInjector.
     */
    public static AccountPresenter newAccountPresenter(AccountContract.Model model, AccountContract.View rootView) {
        return new AccountPresenter(model, rootView);
    }
}
