/*
 * Builds ThemeListPresenter instances for Dagger from six providers. get delegates to
 * provideInstance, which constructs the presenter from the model and view providers. It then sets
 * its lateinit properties through ThemeListPresenter_MembersInjector, in this order: error
 * handler, application, image loader, app manager. create wraps the providers in a new factory.
 * newThemeListPresenter builds a presenter whose lateinit properties are still unassigned.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.ThemeListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Only providers are stored, so each get call asks all six of them again. Whether the values are
 * shared depends on how each provider is scoped.
 */
public final class ThemeListPresenter_Factory implements Factory<ThemeListPresenter> {
    private final Provider<ThemeListContract.Model> modelProvider;

    private final Provider<ThemeListContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public ThemeListPresenter_Factory(Provider<ThemeListContract.Model> modelProvider, Provider<ThemeListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public ThemeListPresenter get() {
        // Each call returns a new presenter, because the factory caches nothing.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    public static ThemeListPresenter provideInstance(Provider<ThemeListContract.Model> modelProvider, Provider<ThemeListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        // The Kotlin primary constructor receives the model and view first. The lateinit
        // properties are assigned afterwards, so they must not be read during construction.
        ThemeListPresenter instance = new ThemeListPresenter(modelProvider.get(), rootViewProvider.get());
        ThemeListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        ThemeListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        ThemeListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        ThemeListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    public static ThemeListPresenter_Factory create(Provider<ThemeListContract.Model> modelProvider, Provider<ThemeListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new ThemeListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * None of the lateinit properties are set on this presenter. Calling getStarredTemplateIds
     * before they are injected throws, because it reads mErrorHandler.
     */
    public static ThemeListPresenter newThemeListPresenter(ThemeListContract.Model model, ThemeListContract.View rootView) {
        return new ThemeListPresenter(model, rootView);
    }
}
