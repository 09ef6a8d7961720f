/*
 * Builds AddEditServiceCarouselPresenter objects for Dagger. get() passes the six stored providers
 * to provideInstance. That method constructs the presenter from the model and view providers, then
 * sets the error handler, application, image loader and app manager via
 * AddEditServiceCarouselPresenter_MembersInjector. A new presenter comes back on every call, and
 * the providers are asked again each time.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.AddEditServiceCarouselContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddEditServiceCarouselPresenter_Factory implements Factory<AddEditServiceCarouselPresenter> {
    private final Provider<AddEditServiceCarouselContract.Model> modelProvider;

    private final Provider<AddEditServiceCarouselContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Only saves the providers. No dependency is created until get() or provideInstance runs.
     */
    public AddEditServiceCarouselPresenter_Factory(Provider<AddEditServiceCarouselContract.Model> modelProvider, Provider<AddEditServiceCarouselContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public AddEditServiceCarouselPresenter get() {
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    public static AddEditServiceCarouselPresenter provideInstance(Provider<AddEditServiceCarouselContract.Model> modelProvider, Provider<AddEditServiceCarouselContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        // Construction precedes field injection, so the presenter's constructor can use model and
        // rootView but not the four fields set below.
        AddEditServiceCarouselPresenter instance = new AddEditServiceCarouselPresenter(modelProvider.get(), rootViewProvider.get());
        // Injects in the order error handler, application, image loader, app manager. An exception
        // in any of these calls means no presenter is returned.
        AddEditServiceCarouselPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        AddEditServiceCarouselPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        AddEditServiceCarouselPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        AddEditServiceCarouselPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Static builder for the factory. It takes the same parameters in the same order as the
     * constructor and resolves none of them.
     */
    public static AddEditServiceCarouselPresenter_Factory create(Provider<AddEditServiceCarouselContract.Model> modelProvider, Provider<AddEditServiceCarouselContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new AddEditServiceCarouselPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Returns a presenter whose four injectable fields have not been set. The caller must supply
     * them, for example through the members injector, before the presenter uses them.
     */
    public static AddEditServiceCarouselPresenter newAddEditServiceCarouselPresenter(AddEditServiceCarouselContract.Model model, AddEditServiceCarouselContract.View rootView) {
        return new AddEditServiceCarouselPresenter(model, rootView);
    }
}
