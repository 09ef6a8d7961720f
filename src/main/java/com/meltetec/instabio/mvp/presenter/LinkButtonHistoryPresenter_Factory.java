/*
 * Builds LinkButtonHistoryPresenter objects for a Dagger graph. The LinkButtonHistoryContract
 * Model and View Providers supply the constructor arguments. Four more Providers (error handler,
 * app manager, image loader, application) supply fields that are written after construction
 * through LinkButtonHistoryPresenter_MembersInjector. get() delegates to provideInstance, so every
 * request builds and injects a new presenter, and nothing is cached.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.LinkButtonHistoryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LinkButtonHistoryPresenter_Factory implements Factory<LinkButtonHistoryPresenter> {
    /**
     * None of the six providers is called at construction. They are resolved only when a presenter
     * is built.
     */
    private final Provider<LinkButtonHistoryContract.Model> modelProvider;

    private final Provider<LinkButtonHistoryContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    public LinkButtonHistoryPresenter_Factory(Provider<LinkButtonHistoryContract.Model> modelProvider, Provider<LinkButtonHistoryContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public LinkButtonHistoryPresenter get() {
        // Forwards to provideInstance with the stored providers, so instance and static callers
        // build presenters the same way.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static LinkButtonHistoryPresenter provideInstance(Provider<LinkButtonHistoryContract.Model> modelProvider, Provider<LinkButtonHistoryContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // The Model provider is called before the View provider because Java evaluates arguments
        // left to right. The injected fields are still unset during the constructor, so the
        // presenter cannot use them there.
        LinkButtonHistoryPresenter instance = new LinkButtonHistoryPresenter(modelProvider.get(), rootViewProvider.get());
        // Member injection starts only after construction and runs in a fixed order. A throwing
        // provider aborts the build, and the half-filled presenter is not returned.
        LinkButtonHistoryPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        LinkButtonHistoryPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        LinkButtonHistoryPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        LinkButtonHistoryPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Static equivalent of the constructor. It stores the providers and calls none.
     */
    public static LinkButtonHistoryPresenter_Factory create(Provider<LinkButtonHistoryContract.Model> modelProvider, Provider<LinkButtonHistoryContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new LinkButtonHistoryPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Constructs from ready values without field injection. The four framework fields stay unset
     * unless the caller injects them, for example through
     * LinkButtonHistoryPresenter_MembersInjector.
     */
    public static LinkButtonHistoryPresenter newLinkButtonHistoryPresenter(LinkButtonHistoryContract.Model model, LinkButtonHistoryContract.View rootView) {
        return new LinkButtonHistoryPresenter(model, rootView);
    }
}
