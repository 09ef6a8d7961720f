/*
 * Builds OfferLinkPresenter instances for Dagger. get() takes the model and view from their
 * providers for the constructor, then sets the four injected fields through
 * OfferLinkPresenter_MembersInjector's static methods. Every get() builds a new presenter and
 * pulls one value from each of the six providers. The static create and newOfferLinkPresenter let
 * callers obtain a factory or a bare presenter without an instance of this class.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.OfferLinkContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OfferLinkPresenter_Factory implements Factory<OfferLinkPresenter> {
    /**
     * The model and view providers feed the constructor. The other four feed field injection,
     * which happens once the presenter exists.
     */
    private final Provider<OfferLinkContract.Model> modelProvider;

    private final Provider<OfferLinkContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    public OfferLinkPresenter_Factory(Provider<OfferLinkContract.Model> modelProvider, Provider<OfferLinkContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public OfferLinkPresenter get() {
        // No caching happens here, so two get() calls return two distinct presenters.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static OfferLinkPresenter provideInstance(Provider<OfferLinkContract.Model> modelProvider, Provider<OfferLinkContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // The presenter must be constructed first, since field injection needs an existing
        // instance.
        OfferLinkPresenter instance = new OfferLinkPresenter(modelProvider.get(), rootViewProvider.get());
        // The order error handler, app manager, image loader, application matches the presenter's
        // field declarations. Each write is independent, so the order has no effect on the result.
        OfferLinkPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        OfferLinkPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        OfferLinkPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        OfferLinkPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Static counterpart to the constructor. The argument order must match the constructor's, or
     * providers would land in the wrong fields.
     */
    public static OfferLinkPresenter_Factory create(Provider<OfferLinkContract.Model> modelProvider, Provider<OfferLinkContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new OfferLinkPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * This skips field injection, so the four injected fields stay null until injectMembers or the
     * static inject methods are called.
     */
    public static OfferLinkPresenter newOfferLinkPresenter(OfferLinkContract.Model model, OfferLinkContract.View rootView) {
        return new OfferLinkPresenter(model, rootView);
    }
}
