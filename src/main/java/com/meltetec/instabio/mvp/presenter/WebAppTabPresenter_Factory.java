/*
 * Creates WebAppTabPresenter objects for Dagger in two stages. First it constructs the presenter
 * with the model and view. Then it sets the error handler, app manager, image loader and
 * application fields through WebAppTabPresenter_MembersInjector. get() delegates to
 * provideInstance with the stored providers, so every call pulls six values and returns a new
 * presenter. newWebAppTabPresenter() performs only the first stage.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.WebAppTabContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WebAppTabPresenter_Factory implements Factory<WebAppTabPresenter> {
    /**
     * Consulted at build time only, so the model may differ between presenters if the provider
     * returns different objects.
     */
    private final Provider<WebAppTabContract.Model> modelProvider;

    private final Provider<WebAppTabContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    public WebAppTabPresenter_Factory(Provider<WebAppTabContract.Model> modelProvider, Provider<WebAppTabContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public WebAppTabPresenter get() {
        // No caching here: each call yields a distinct presenter.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static WebAppTabPresenter provideInstance(Provider<WebAppTabContract.Model> modelProvider, Provider<WebAppTabContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // The model and view reach the constructor; everything else is assigned afterwards, so the
        // constructor cannot rely on the four injected fields having been set by this method.
        WebAppTabPresenter instance = new WebAppTabPresenter(modelProvider.get(), rootViewProvider.get());
        // The order is fixed: error handler, app manager, image loader, application; each provider
        // is queried once per presenter.
        WebAppTabPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        WebAppTabPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        WebAppTabPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        WebAppTabPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static WebAppTabPresenter_Factory create(Provider<WebAppTabContract.Model> modelProvider, Provider<WebAppTabContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new WebAppTabPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * The result has only its constructor arguments; the injected fields are not assigned by this
     * method.
     */
    public static WebAppTabPresenter newWebAppTabPresenter(WebAppTabContract.Model model, WebAppTabContract.View rootView) {
        return new WebAppTabPresenter(model, rootView);
    }
}
