/*
 * Makes ThemesPresenter objects for Dagger. Six providers are held: the model and view go to the
 * constructor, and the error handler, application, image loader and app manager go to the lateinit
 * fields. get() forwards to provideInstance, which constructs the presenter and only then fills
 * each field through ThemesPresenter_MembersInjector's static setters. No instance is kept, so
 * every get() builds a fresh presenter.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.ThemesContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ThemesPresenter_Factory implements Factory<ThemesPresenter> {
    private final Provider<ThemesContract.Model> modelProvider;

    private final Provider<ThemesContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Stores the providers only; resolving them is deferred to get().
     */
    public ThemesPresenter_Factory(Provider<ThemesContract.Model> modelProvider, Provider<ThemesContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public ThemesPresenter get() {
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    public static ThemesPresenter provideInstance(Provider<ThemesContract.Model> modelProvider, Provider<ThemesContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        // Construction comes first because the setters need an instance; until the four setters
        // below run, reading any lateinit field of this presenter throws.
        ThemesPresenter instance = new ThemesPresenter(modelProvider.get(), rootViewProvider.get());
        // Each provider is asked once per presenter, in the same order as
        // ThemesPresenter_MembersInjector.injectMembers.
        ThemesPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        ThemesPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        ThemesPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        ThemesPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Static form of the constructor, with identical parameter order.
     */
    public static ThemesPresenter_Factory create(Provider<ThemesContract.Model> modelProvider, Provider<ThemesContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new ThemesPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Leaves all four lateinit fields unset, so calling getStarredTemplateIds on the result throws
     * until mErrorHandler has been set.
     */
    public static ThemesPresenter newThemesPresenter(ThemesContract.Model model, ThemesContract.View rootView) {
        return new ThemesPresenter(model, rootView);
    }
}
