/*
 * Builds SlideshowEditPresenter for Dagger. It keeps a Provider for the model, the view and four
 * field dependencies. Each get() constructs a new presenter from the first two, then hands the
 * error handler, AppManager, ImageLoader and Application to the static setters of
 * SlideshowEditPresenter_MembersInjector. create() builds the factory from providers, and
 * newSlideshowEditPresenter() constructs a presenter with no field injection.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.SlideshowEditContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SlideshowEditPresenter_Factory implements Factory<SlideshowEditPresenter> {
    /**
     * Constructor arguments, read once for every presenter built.
     */
    private final Provider<SlideshowEditContract.Model> modelProvider;

    private final Provider<SlideshowEditContract.View> rootViewProvider;

    /**
     * Field dependencies, stored in the order the injector calls below use them.
     */
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    public SlideshowEditPresenter_Factory(Provider<SlideshowEditContract.Model> modelProvider, Provider<SlideshowEditContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public SlideshowEditPresenter get() {
        // Forwards to the static builder so it can also be used without a factory object.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static SlideshowEditPresenter provideInstance(Provider<SlideshowEditContract.Model> modelProvider, Provider<SlideshowEditContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // Construction comes first because the setters below need an existing instance.
        SlideshowEditPresenter instance = new SlideshowEditPresenter(modelProvider.get(), rootViewProvider.get());
        // Each field provider is read once per presenter; skipping these calls would leave the
        // fields null.
        SlideshowEditPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        SlideshowEditPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        SlideshowEditPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        SlideshowEditPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static SlideshowEditPresenter_Factory create(Provider<SlideshowEditContract.Model> modelProvider, Provider<SlideshowEditContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // Only keeps the providers; nothing is created until get() is called.
        return new SlideshowEditPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Leaves the four injected fields unset on the returned presenter.
     */
    public static SlideshowEditPresenter newSlideshowEditPresenter(SlideshowEditContract.Model model, SlideshowEditContract.View rootView) {
        return new SlideshowEditPresenter(model, rootView);
    }
}
