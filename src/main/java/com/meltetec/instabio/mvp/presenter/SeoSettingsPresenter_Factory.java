/*
 * Builds SeoSettingsPresenter instances from six providers. The model and view go through the
 * Kotlin constructor. Then the error handler, application, image loader and app manager are passed
 * to SeoSettingsPresenter_MembersInjector's static inject methods. get() delegates to the static
 * provideInstance. create() wraps the providers in a new factory. newSeoSettingsPresenter
 * constructs a presenter without calling those inject methods.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.SeoSettingsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Keeps no built presenter: each get() constructs a new one from the stored providers.
 */
public final class SeoSettingsPresenter_Factory implements Factory<SeoSettingsPresenter> {
    /**
     * Providers are stored unresolved and are asked for values only while provideInstance builds a
     * presenter.
     */
    private final Provider<SeoSettingsContract.Model> modelProvider;

    private final Provider<SeoSettingsContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Parameter order is model, view, error handler, application, image loader, app manager,
     * matching the Kotlin class's field order. create(), get() and provideInstance() keep this
     * order. Since every Provider has a different type argument, a swapped pair would not compile.
     */
    public SeoSettingsPresenter_Factory(Provider<SeoSettingsContract.Model> modelProvider, Provider<SeoSettingsContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public SeoSettingsPresenter get() {
        // get() and a direct static call share the single construction path in provideInstance.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    public static SeoSettingsPresenter provideInstance(Provider<SeoSettingsContract.Model> modelProvider, Provider<SeoSettingsContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        // The constructor runs before any inject method, so the lateinit fields are still
        // uninitialized during construction.
        SeoSettingsPresenter instance = new SeoSettingsPresenter(modelProvider.get(), rootViewProvider.get());
        // Each inject method receives a value fetched from its provider right now. The four calls
        // are independent of each other.
        SeoSettingsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        SeoSettingsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        SeoSettingsPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        SeoSettingsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Only stores the six providers. Nothing is resolved until get() is called.
     */
    public static SeoSettingsPresenter_Factory create(Provider<SeoSettingsContract.Model> modelProvider, Provider<SeoSettingsContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new SeoSettingsPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * The inject methods are not called here, so the lateinit fields stay uninitialized. Reading
     * one before the caller assigns it throws UninitializedPropertyAccessException.
     */
    public static SeoSettingsPresenter newSeoSettingsPresenter(SeoSettingsContract.Model model, SeoSettingsContract.View rootView) {
        return new SeoSettingsPresenter(model, rootView);
    }
}
