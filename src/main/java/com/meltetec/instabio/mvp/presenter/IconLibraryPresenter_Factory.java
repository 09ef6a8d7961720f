/*
 * Creates IconLibraryPresenter objects: the constructor receives the model and view, then
 * provideInstance sets the error handler, app manager, image loader and application through
 * IconLibraryPresenter_MembersInjector's static setters. The factory object made by create only
 * keeps the six providers, and get runs provideInstance each time. newIconLibraryPresenter is the
 * path that stops after construction.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.IconLibraryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IconLibraryPresenter_Factory implements Factory<IconLibraryPresenter> {
    /**
     * Model and view are constructor arguments; the four providers after them are only used for
     * field injection.
     */
    private final Provider<IconLibraryContract.Model> modelProvider;

    private final Provider<IconLibraryContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    public IconLibraryPresenter_Factory(Provider<IconLibraryContract.Model> modelProvider, Provider<IconLibraryContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * Builds a new presenter on every call; this factory holds no instance.
     */
    @Override
    public IconLibraryPresenter get() {
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static IconLibraryPresenter provideInstance(Provider<IconLibraryContract.Model> modelProvider, Provider<IconLibraryContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // Construction comes before field assignment, so the presenter's constructor sees none of
        // the four injected values.
        IconLibraryPresenter instance = new IconLibraryPresenter(modelProvider.get(), rootViewProvider.get());
        // Uses the same order as IconLibraryPresenter_MembersInjector.injectMembers: error
        // handler, app manager, image loader, application.
        IconLibraryPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        IconLibraryPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        IconLibraryPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        IconLibraryPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Providers are stored, not read; the first value is fetched on get.
     */
    public static IconLibraryPresenter_Factory create(Provider<IconLibraryContract.Model> modelProvider, Provider<IconLibraryContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new IconLibraryPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * No field injection happens here, so the four field dependencies are unset on the returned
     * presenter.
     */
    public static IconLibraryPresenter newIconLibraryPresenter(IconLibraryContract.Model model, IconLibraryContract.View rootView) {
        return new IconLibraryPresenter(model, rootView);
    }
}
