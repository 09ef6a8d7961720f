/*
 * Builds OfferLibraryPresenter instances for Dagger. The constructor stores six Providers, and
 * get() hands them to provideInstance. provideInstance draws the model and view for the
 * presenter's constructor, then fills the four field dependencies through the static setters of
 * OfferLibraryPresenter_MembersInjector. Every get() asks each Provider again, so sharing depends
 * on the Providers' scopes. create builds the factory for a component. newOfferLibraryPresenter
 * runs the constructor alone.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.OfferLibraryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OfferLibraryPresenter_Factory implements Factory<OfferLibraryPresenter> {
    /**
     * The model and view Providers feed the constructor. The remaining four feed fields that are
     * written after construction.
     */
    private final Provider<OfferLibraryContract.Model> modelProvider;

    private final Provider<OfferLibraryContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public OfferLibraryPresenter_Factory(Provider<OfferLibraryContract.Model> modelProvider, Provider<OfferLibraryContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public OfferLibraryPresenter get() {
        // Delegates to the static method so the construct-then-inject steps also serve callers
        // without a factory instance.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    public static OfferLibraryPresenter provideInstance(Provider<OfferLibraryContract.Model> modelProvider, Provider<OfferLibraryContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        // The constructor must run before the setters, which need the instance. Fields are set in
        // the order error handler, application, image loader, app manager.
        OfferLibraryPresenter instance = new OfferLibraryPresenter(modelProvider.get(), rootViewProvider.get());
        OfferLibraryPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        OfferLibraryPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        OfferLibraryPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        OfferLibraryPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    public static OfferLibraryPresenter_Factory create(Provider<OfferLibraryContract.Model> modelProvider, Provider<OfferLibraryContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        // Only stores the Providers; no presenter is built until get() is called.
        return new OfferLibraryPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * The four injected fields stay null on this path unless the caller sets them afterwards.
     */
    public static OfferLibraryPresenter newOfferLibraryPresenter(OfferLibraryContract.Model model, OfferLibraryContract.View rootView) {
        return new OfferLibraryPresenter(model, rootView);
    }
}
