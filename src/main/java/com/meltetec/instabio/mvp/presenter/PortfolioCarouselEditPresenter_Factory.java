/*
 * Creates PortfolioCarouselEditPresenter objects with every dependency in place. Six providers are
 * held from construction. get() passes them to provideInstance, which builds the presenter from
 * the model and view. It then fills the error handler, application, image loader and app manager
 * through PortfolioCarouselEditPresenter_MembersInjector's static setters. A new presenter comes
 * out of each get(), so sharing between presenters happens only if a provider returns the same
 * object. newPortfolioCarouselEditPresenter skips the setters, so its result still needs its four
 * fields injected.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.PortfolioCarouselEditContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PortfolioCarouselEditPresenter_Factory implements Factory<PortfolioCarouselEditPresenter> {
    private final Provider<PortfolioCarouselEditContract.Model> modelProvider;

    private final Provider<PortfolioCarouselEditContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Stored unchecked. A null provider surfaces as NullPointerException when a presenter is
     * built.
     */
    public PortfolioCarouselEditPresenter_Factory(Provider<PortfolioCarouselEditContract.Model> modelProvider, Provider<PortfolioCarouselEditContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public PortfolioCarouselEditPresenter get() {
        // Delegating lets callers with providers but no factory instance use the same construction
        // sequence.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    public static PortfolioCarouselEditPresenter provideInstance(Provider<PortfolioCarouselEditContract.Model> modelProvider, Provider<PortfolioCarouselEditContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        // Model and view are fetched first because the constructor needs them. The setters can
        // only run after that.
        PortfolioCarouselEditPresenter instance = new PortfolioCarouselEditPresenter(modelProvider.get(), rootViewProvider.get());
        // Order: error handler, application, image loader, app manager. It matters only when a
        // provider has side effects or depends on another.
        PortfolioCarouselEditPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        PortfolioCarouselEditPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        PortfolioCarouselEditPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        PortfolioCarouselEditPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        // No caching. Two calls give two presenters, each with its own fetched values.
        return instance;
    }

    public static PortfolioCarouselEditPresenter_Factory create(Provider<PortfolioCarouselEditContract.Model> modelProvider, Provider<PortfolioCarouselEditContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new PortfolioCarouselEditPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Constructs only. The error handler, application, image loader and app manager fields are
     * left as the constructor set them.
     */
    public static PortfolioCarouselEditPresenter newPortfolioCarouselEditPresenter(PortfolioCarouselEditContract.Model model, PortfolioCarouselEditContract.View rootView) {
        return new PortfolioCarouselEditPresenter(model, rootView);
    }
}
