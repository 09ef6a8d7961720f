/*
 * Builds SlideshowListPresenter instances for Dagger in two stages. First the model and view go
 * through the constructor. Then the error handler, app manager, image loader and application are
 * set through SlideshowListPresenter_MembersInjector's static setters. The six providers are
 * captured once, by create or the constructor, and read again on every get. get delegates to the
 * static provideInstance, so the same construction path can also run without a factory object.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.SlideshowListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SlideshowListPresenter_Factory implements Factory<SlideshowListPresenter> {
    /**
     * Only this provider and the view provider feed the presenter constructor; the other four are
     * used for field injection after the constructor returns.
     */
    private final Provider<SlideshowListContract.Model> modelProvider;

    private final Provider<SlideshowListContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    public SlideshowListPresenter_Factory(Provider<SlideshowListContract.Model> modelProvider, Provider<SlideshowListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public SlideshowListPresenter get() {
        // No instance is cached here, so every get yields a new presenter with fresh provider
        // values. Keeping one presenter per scope is up to whatever wraps this factory.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static SlideshowListPresenter provideInstance(Provider<SlideshowListContract.Model> modelProvider, Provider<SlideshowListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // Field injection happens after construction, so the injected members are still null while
        // the SlideshowListPresenter constructor runs and must not be used there.
        SlideshowListPresenter instance = new SlideshowListPresenter(modelProvider.get(), rootViewProvider.get());
        SlideshowListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        SlideshowListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        SlideshowListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        SlideshowListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static SlideshowListPresenter_Factory create(Provider<SlideshowListContract.Model> modelProvider, Provider<SlideshowListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new SlideshowListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Builds a presenter with no field injection. Its error handler, app manager, image loader and
     * application stay null until something sets them.
     */
    public static SlideshowListPresenter newSlideshowListPresenter(SlideshowListContract.Model model, SlideshowListContract.View rootView) {
        return new SlideshowListPresenter(model, rootView);
    }
}
