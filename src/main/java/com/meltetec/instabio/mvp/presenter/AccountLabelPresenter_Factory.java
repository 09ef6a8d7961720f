/*
 * Builds AccountLabelPresenter instances for the dependency graph. get passes its six stored
 * providers to provideInstance. provideInstance calls the constructor with a model and a view,
 * then sets the error handler, application, image loader and app manager through the static
 * setters in AccountLabelPresenter_MembersInjector. Every get asks each provider again and returns
 * a new presenter, unless a provider caches its own value.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.AccountLabelContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Keeps providers rather than values, so nothing is resolved until get is called.
 */
public final class AccountLabelPresenter_Factory implements Factory<AccountLabelPresenter> {
    private final Provider<AccountLabelContract.Model> modelProvider;

    private final Provider<AccountLabelContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public AccountLabelPresenter_Factory(Provider<AccountLabelContract.Model> modelProvider, Provider<AccountLabelContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public AccountLabelPresenter get() {
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Static so the graph can build an instance without a factory object; the four field setters
     * run only after the constructor has returned.
     */
    public static AccountLabelPresenter provideInstance(Provider<AccountLabelContract.Model> modelProvider, Provider<AccountLabelContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        // Only the model and view go through the constructor; the other four dependencies arrive
        // as field assignments afterwards.
        AccountLabelPresenter instance = new AccountLabelPresenter(modelProvider.get(), rootViewProvider.get());
        AccountLabelPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        AccountLabelPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        AccountLabelPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        AccountLabelPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Simply wraps the six providers; it resolves none of them.
     */
    public static AccountLabelPresenter_Factory create(Provider<AccountLabelContract.Model> modelProvider, Provider<AccountLabelContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new AccountLabelPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Builds a presenter from ready values and skips field injection, so its error handler,
     * application, image loader and app manager stay null until something sets them.
     */
    public static AccountLabelPresenter newAccountLabelPresenter(AccountLabelContract.Model model, AccountLabelContract.View rootView) {
        return new AccountLabelPresenter(model, rootView);
    }
}
