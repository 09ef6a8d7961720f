/*
 * Produces CityPresenter objects. get() forwards the six stored providers to provideInstance,
 * which constructs the presenter from a model and a view and then sets its four injected fields
 * through CityPresenter_MembersInjector's static setters. Because construction comes before field
 * assignment, those fields are still null inside CityPresenter's constructor. create builds the
 * factory, while newCityPresenter constructs a presenter without assigning any fields.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.CityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CityPresenter_Factory implements Factory<CityPresenter> {
    /**
     * Source of the model handed to CityPresenter's constructor, together with the view from
     * rootViewProvider.
     */
    private final Provider<CityContract.Model> modelProvider;

    private final Provider<CityContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    public CityPresenter_Factory(Provider<CityContract.Model> modelProvider, Provider<CityContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public CityPresenter get() {
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static CityPresenter provideInstance(Provider<CityContract.Model> modelProvider, Provider<CityContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // Draws one value from each provider per call. The setters that follow run in this order:
        // error handler, app manager, image loader, application.
        CityPresenter instance = new CityPresenter(modelProvider.get(), rootViewProvider.get());
        CityPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        CityPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        CityPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        CityPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static CityPresenter_Factory create(Provider<CityContract.Model> modelProvider, Provider<CityContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new CityPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Leaves mErrorHandler, mAppManager, mImageLoader and mApplication null, because CityPresenter
     * declares them without initializers and only the injector sets them.
     */
    public static CityPresenter newCityPresenter(CityContract.Model model, CityContract.View rootView) {
        return new CityPresenter(model, rootView);
    }
}
