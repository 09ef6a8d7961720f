/*
 * Creates PagePreviewPresenter objects on Dagger's request. Six providers are held: two supply the
 * model and view passed to the constructor, and four supply the fields set afterwards through
 * PagePreviewPresenter_MembersInjector. get() and provideInstance share one path, so both
 * construct first and inject second, which the setters need because they write into a live
 * instance. newPagePreviewPresenter only constructs.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.PagePreviewContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * No presenter is cached here; each get() returns a new object built from fresh provider calls.
 */
public final class PagePreviewPresenter_Factory implements Factory<PagePreviewPresenter> {
    private final Provider<PagePreviewContract.Model> modelProvider;

    private final Provider<PagePreviewContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    public PagePreviewPresenter_Factory(Provider<PagePreviewContract.Model> modelProvider, Provider<PagePreviewContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public PagePreviewPresenter get() {
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static PagePreviewPresenter provideInstance(Provider<PagePreviewContract.Model> modelProvider, Provider<PagePreviewContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // Model and view are fetched first, in that order, since they are the only constructor
        // arguments.
        PagePreviewPresenter instance = new PagePreviewPresenter(modelProvider.get(), rootViewProvider.get());
        // The four setters follow construction, so PagePreviewPresenter's constructor runs before
        // mErrorHandler, mAppManager, mImageLoader or mApplication hold a value.
        PagePreviewPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        PagePreviewPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        PagePreviewPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        PagePreviewPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Saves the providers unchanged; none is called until get().
     */
    public static PagePreviewPresenter_Factory create(Provider<PagePreviewContract.Model> modelProvider, Provider<PagePreviewContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new PagePreviewPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Leaves all four injected fields unset because no setter is called, so a caller must inject
     * them before getPageDetail, which hands mErrorHandler to its subscriber.
     */
    public static PagePreviewPresenter newPagePreviewPresenter(PagePreviewContract.Model model, PagePreviewContract.View rootView) {
        return new PagePreviewPresenter(model, rootView);
    }
}
