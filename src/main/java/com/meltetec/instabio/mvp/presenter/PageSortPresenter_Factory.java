/*
 * Produces PageSortPresenter objects for Dagger from six providers. get() forwards to
 * provideInstance, which asks the model and view providers for the constructor arguments and then
 * passes the other four values to PageSortPresenter_MembersInjector's static setters. That order
 * is required because the setters write fields of an instance that must already exist. create()
 * only bundles providers into a factory, while newPageSortPresenter builds without any field
 * injection.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.PageSortContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Immutable after construction and keeps no presenter, so two get() calls return two separate
 * presenters.
 */
public final class PageSortPresenter_Factory implements Factory<PageSortPresenter> {
    private final Provider<PageSortContract.Model> modelProvider;

    private final Provider<PageSortContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    public PageSortPresenter_Factory(Provider<PageSortContract.Model> modelProvider, Provider<PageSortContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public PageSortPresenter get() {
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static PageSortPresenter provideInstance(Provider<PageSortContract.Model> modelProvider, Provider<PageSortContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // Provider.get() is called once per dependency for each presenter built here.
        PageSortPresenter instance = new PageSortPresenter(modelProvider.get(), rootViewProvider.get());
        // Runs after construction, so none of the four injected fields is set while the
        // PageSortPresenter constructor runs.
        PageSortPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        PageSortPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        PageSortPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        PageSortPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * No provider is called here; resolution waits for get().
     */
    public static PageSortPresenter_Factory create(Provider<PageSortContract.Model> modelProvider, Provider<PageSortContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new PageSortPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * A presenter from here has no mErrorHandler until someone injects it, and every request
     * method passes that field to its ErrorHandleSubscriber.
     */
    public static PageSortPresenter newPageSortPresenter(PageSortContract.Model model, PageSortContract.View rootView) {
        return new PageSortPresenter(model, rootView);
    }
}
