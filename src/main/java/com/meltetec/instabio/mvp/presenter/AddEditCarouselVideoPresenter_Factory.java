/*
 * Builds AddEditCarouselVideoPresenter instances from six providers. get passes them to the static
 * provideInstance, which constructs the presenter with a model and a view. It then assigns error
 * handler, application, image loader and app manager through the setters in
 * AddEditCarouselVideoPresenter_MembersInjector. A new presenter comes from each get, and each
 * provider is asked again on every call.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.AddEditCarouselVideoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Keeps providers, not resolved values, so dependencies are fetched only when a presenter is
 * requested.
 */
public final class AddEditCarouselVideoPresenter_Factory implements Factory<AddEditCarouselVideoPresenter> {
    private final Provider<AddEditCarouselVideoContract.Model> modelProvider;

    private final Provider<AddEditCarouselVideoContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public AddEditCarouselVideoPresenter_Factory(Provider<AddEditCarouselVideoContract.Model> modelProvider, Provider<AddEditCarouselVideoContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    /**
     * Every call delegates to provideInstance with the same stored providers.
     */
    @Override
    public AddEditCarouselVideoPresenter get() {
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Exposed statically so callers holding providers can build an instance without creating a
     * factory.
     */
    public static AddEditCarouselVideoPresenter provideInstance(Provider<AddEditCarouselVideoContract.Model> modelProvider, Provider<AddEditCarouselVideoContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        // The constructor runs first, so the presenter's constructor cannot rely on any of the
        // four fields set below.
        AddEditCarouselVideoPresenter instance = new AddEditCarouselVideoPresenter(modelProvider.get(), rootViewProvider.get());
        AddEditCarouselVideoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        AddEditCarouselVideoPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        AddEditCarouselVideoPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        AddEditCarouselVideoPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Only stores the providers; nothing is fetched here.
     */
    public static AddEditCarouselVideoPresenter_Factory create(Provider<AddEditCarouselVideoContract.Model> modelProvider, Provider<AddEditCarouselVideoContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new AddEditCarouselVideoPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Skips the four field assignments, so a presenter made this way has null error handler,
     * application, image loader and app manager.
     */
    public static AddEditCarouselVideoPresenter newAddEditCarouselVideoPresenter(AddEditCarouselVideoContract.Model model, AddEditCarouselVideoContract.View rootView) {
        return new AddEditCarouselVideoPresenter(model, rootView);
    }
}
