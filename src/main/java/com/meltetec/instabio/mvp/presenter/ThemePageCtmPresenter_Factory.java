/*
 * Creates ThemePageCtmPresenter objects for Dagger from six providers: two feed the constructor
 * with the model and the view, and four feed the injected fields. get() hands all six to the
 * static provideInstance, which builds the presenter and then fills its fields through
 * ThemePageCtmPresenter_MembersInjector's static setters. Every get() makes a new presenter and
 * pulls a value from each provider again.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.ThemePageCtmContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ThemePageCtmPresenter_Factory implements Factory<ThemePageCtmPresenter> {
    private final Provider<ThemePageCtmContract.Model> modelProvider;

    private final Provider<ThemePageCtmContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    /**
     * Holds the providers without calling them, so nothing is resolved until get().
     */
    public ThemePageCtmPresenter_Factory(Provider<ThemePageCtmContract.Model> modelProvider, Provider<ThemePageCtmContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * This factory keeps no instance, so it returns a new presenter on each call.
     */
    @Override
    public ThemePageCtmPresenter get() {
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static ThemePageCtmPresenter provideInstance(Provider<ThemePageCtmContract.Model> modelProvider, Provider<ThemePageCtmContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // The presenter must exist before the setters can write to it, so the constructor never
        // sees the injected fields set.
        ThemePageCtmPresenter instance = new ThemePageCtmPresenter(modelProvider.get(), rootViewProvider.get());
        // Each setter writes one field, so these four calls touch none of the same state.
        ThemePageCtmPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        ThemePageCtmPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        ThemePageCtmPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        ThemePageCtmPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Static alternative to the constructor with the same provider order: model, view, error
     * handler, app manager, image loader, application.
     */
    public static ThemePageCtmPresenter_Factory create(Provider<ThemePageCtmContract.Model> modelProvider, Provider<ThemePageCtmContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new ThemePageCtmPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static ThemePageCtmPresenter newThemePageCtmPresenter(ThemePageCtmContract.Model model, ThemePageCtmContract.View rootView) {
        return new ThemePageCtmPresenter(model, rootView);
    }
}
