/*
 * Builds AppliedLinksPresenter objects from six providers: the model and view go to the
 * constructor, then the error handler, app manager, image loader and Application are written into
 * fields through AppliedLinksPresenter_MembersInjector. The Dagger graph gets a factory through
 * create, keeps it, and calls get whenever a presenter is needed. get defers to the static
 * provideInstance, which callers holding only providers can also use. newAppliedLinksPresenter
 * runs the constructor alone.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.AppliedLinksContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AppliedLinksPresenter_Factory implements Factory<AppliedLinksPresenter> {
    /**
     * Providers are stored, not resolved, so no dependency is fetched until get runs, and each get
     * asks every provider again.
     */
    private final Provider<AppliedLinksContract.Model> modelProvider;

    private final Provider<AppliedLinksContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    public AppliedLinksPresenter_Factory(Provider<AppliedLinksContract.Model> modelProvider, Provider<AppliedLinksContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public AppliedLinksPresenter get() {
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static AppliedLinksPresenter provideInstance(Provider<AppliedLinksContract.Model> modelProvider, Provider<AppliedLinksContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // The constructor runs first and gets only the model and view, so the four injected fields
        // are still unset while it executes and cannot be relied on there.
        AppliedLinksPresenter instance = new AppliedLinksPresenter(modelProvider.get(), rootViewProvider.get());
        // Field injection follows in a fixed order: error handler, app manager, image loader, then
        // Application.
        AppliedLinksPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        AppliedLinksPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        AppliedLinksPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        AppliedLinksPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static AppliedLinksPresenter_Factory create(Provider<AppliedLinksContract.Model> modelProvider, Provider<AppliedLinksContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new AppliedLinksPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Skips all four field injections, so a presenter made here keeps its injected fields unset
     * until the caller fills them, for example with the members injector.
     */
    public static AppliedLinksPresenter newAppliedLinksPresenter(AppliedLinksContract.Model model, AppliedLinksContract.View rootView) {
        return new AppliedLinksPresenter(model, rootView);
    }
}
