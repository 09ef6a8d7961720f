/*
 * Builds BrandOfferPresenter objects for Dagger. get asks the model and view providers for the
 * constructor arguments, calls the constructor, then fills the four @Inject fields through the
 * static setters of BrandOfferPresenter_MembersInjector. The factory keeps the six providers and
 * no presenter, so every get call yields a new instance.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.BrandOfferContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BrandOfferPresenter_Factory implements Factory<BrandOfferPresenter> {
    private final Provider<BrandOfferContract.Model> modelProvider;

    private final Provider<BrandOfferContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    public BrandOfferPresenter_Factory(Provider<BrandOfferContract.Model> modelProvider, Provider<BrandOfferContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * Delegates to provideInstance with this factory's own providers, and each call returns a
     * distinct presenter.
     */
    @Override
    public BrandOfferPresenter get() {
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Field injection happens only after the constructor returns, so mErrorHandler, mAppManager,
     * mImageLoader and mApplication are still null inside the constructor and must not be used
     * there. Providers are read in the order model, view, error handler, app manager, image
     * loader, Application.
     */
    public static BrandOfferPresenter provideInstance(Provider<BrandOfferContract.Model> modelProvider, Provider<BrandOfferContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        BrandOfferPresenter instance = new BrandOfferPresenter(modelProvider.get(), rootViewProvider.get());
        BrandOfferPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        BrandOfferPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        BrandOfferPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        BrandOfferPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Static entry point equivalent to the constructor; it only stores the providers and calls
     * none of them.
     */
    public static BrandOfferPresenter_Factory create(Provider<BrandOfferContract.Model> modelProvider, Provider<BrandOfferContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new BrandOfferPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Runs the constructor alone with values already in hand, so the four injected fields stay
     * null until something sets them, for example the members injector's static methods.
     */
    public static BrandOfferPresenter newBrandOfferPresenter(BrandOfferContract.Model model, BrandOfferContract.View rootView) {
        return new BrandOfferPresenter(model, rootView);
    }
}
