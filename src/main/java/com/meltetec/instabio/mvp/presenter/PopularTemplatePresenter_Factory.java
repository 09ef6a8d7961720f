/*
 * Builds PopularTemplatePresenter objects and wires in their dependencies. The constructor stores
 * six providers. get() hands them to provideInstance, which constructs the presenter with a model
 * and a view. It then sets the error handler, application, image loader and app manager through
 * PopularTemplatePresenter_MembersInjector's static setters. Every get() call yields a new
 * presenter. newPopularTemplatePresenter only constructs, so the four fields must be injected
 * separately.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.PopularTemplateContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PopularTemplatePresenter_Factory implements Factory<PopularTemplatePresenter> {
    private final Provider<PopularTemplateContract.Model> modelProvider;

    private final Provider<PopularTemplateContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * No checks are made. A null provider fails only when get() needs it.
     */
    public PopularTemplatePresenter_Factory(Provider<PopularTemplateContract.Model> modelProvider, Provider<PopularTemplateContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public PopularTemplatePresenter get() {
        // Delegates, so the factory instance and static callers follow one build path.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    public static PopularTemplatePresenter provideInstance(Provider<PopularTemplateContract.Model> modelProvider, Provider<PopularTemplateContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        // Constructor arguments come first. Field injection cannot start until the object exists.
        PopularTemplatePresenter instance = new PopularTemplatePresenter(modelProvider.get(), rootViewProvider.get());
        // Order: error handler, application, image loader, app manager. This is the same order the
        // members injector uses.
        PopularTemplatePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        PopularTemplatePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        PopularTemplatePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        PopularTemplatePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        // Not cached. Each call returns a distinct presenter.
        return instance;
    }

    public static PopularTemplatePresenter_Factory create(Provider<PopularTemplateContract.Model> modelProvider, Provider<PopularTemplateContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new PopularTemplatePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Skips injection. The four framework fields are left as the constructor set them.
     */
    public static PopularTemplatePresenter newPopularTemplatePresenter(PopularTemplateContract.Model model, PopularTemplateContract.View rootView) {
        return new PopularTemplatePresenter(model, rootView);
    }
}
