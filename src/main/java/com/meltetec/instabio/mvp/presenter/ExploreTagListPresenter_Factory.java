/*
 * Creates ExploreTagListPresenter objects for a Dagger component. The factory keeps six providers,
 * and each get() asks every provider once. It passes the model and view to the presenter's
 * constructor, then sets the remaining four fields through the static setters of
 * ExploreTagListPresenter_MembersInjector. The static create method builds a factory from the
 * providers, and newExploreTagListPresenter constructs a presenter with no field injection at all.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.ExploreTagListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExploreTagListPresenter_Factory implements Factory<ExploreTagListPresenter> {
    /**
     * The model and view providers feed the constructor; the other four feed field injection.
     */
    private final Provider<ExploreTagListContract.Model> modelProvider;

    private final Provider<ExploreTagListContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    public ExploreTagListPresenter_Factory(Provider<ExploreTagListContract.Model> modelProvider, Provider<ExploreTagListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * Delegates to provideInstance, so every call constructs a new presenter; this class caches
     * nothing.
     */
    @Override
    public ExploreTagListPresenter get() {
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Order matters: the instance must exist before its fields can be assigned, and field
     * injection finishes before the presenter is returned, so this method hands back no
     * half-filled presenter.
     */
    public static ExploreTagListPresenter provideInstance(Provider<ExploreTagListContract.Model> modelProvider, Provider<ExploreTagListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        ExploreTagListPresenter instance = new ExploreTagListPresenter(modelProvider.get(), rootViewProvider.get());
        ExploreTagListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        ExploreTagListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        ExploreTagListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        ExploreTagListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Equivalent to the constructor; it captures the providers without calling any of them.
     */
    public static ExploreTagListPresenter_Factory create(Provider<ExploreTagListContract.Model> modelProvider, Provider<ExploreTagListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new ExploreTagListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * The returned presenter keeps null in mErrorHandler, mAppManager, mImageLoader and
     * mApplication until ExploreTagListPresenter_MembersInjector sets them.
     */
    public static ExploreTagListPresenter newExploreTagListPresenter(ExploreTagListContract.Model model, ExploreTagListContract.View rootView) {
        return new ExploreTagListPresenter(model, rootView);
    }
}
