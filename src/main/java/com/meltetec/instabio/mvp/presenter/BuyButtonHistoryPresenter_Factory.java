/*
 * Builds fully wired BuyButtonHistoryPresenter objects for Dagger. get delegates to the static
 * provideInstance. That method first constructs the presenter from the model and view providers.
 * It then sets the four remaining fields through the static setters of
 * BuyButtonHistoryPresenter_MembersInjector. The constructor and create only store the six
 * providers, and newBuyButtonHistoryPresenter constructs a presenter with no field injection at
 * all.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.BuyButtonHistoryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BuyButtonHistoryPresenter_Factory implements Factory<BuyButtonHistoryPresenter> {
    /**
     * Model and view feed the presenter constructor; the other four providers feed field writes
     * made after construction.
     */
    private final Provider<BuyButtonHistoryContract.Model> modelProvider;

    private final Provider<BuyButtonHistoryContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    public BuyButtonHistoryPresenter_Factory(Provider<BuyButtonHistoryContract.Model> modelProvider, Provider<BuyButtonHistoryContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * Nothing is cached here: every call runs provideInstance again, returns a new presenter and
     * pulls one value from all six providers.
     */
    @Override
    public BuyButtonHistoryPresenter get() {
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static BuyButtonHistoryPresenter provideInstance(Provider<BuyButtonHistoryContract.Model> modelProvider, Provider<BuyButtonHistoryContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // The constructor call has to come first because the member setters below need the built
        // instance.
        BuyButtonHistoryPresenter instance = new BuyButtonHistoryPresenter(modelProvider.get(), rootViewProvider.get());
        // Fields are set in the same order as the injector's injectMembers: error handler, app
        // manager, image loader, application.
        BuyButtonHistoryPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        BuyButtonHistoryPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        BuyButtonHistoryPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        BuyButtonHistoryPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Static factory equal to the constructor; the six providers must be passed in the listed
     * order.
     */
    public static BuyButtonHistoryPresenter_Factory create(Provider<BuyButtonHistoryContract.Model> modelProvider, Provider<BuyButtonHistoryContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new BuyButtonHistoryPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Returns a presenter whose four injected fields are still null; a caller must set them, for
     * example with the injector's static methods, before the presenter uses them.
     */
    public static BuyButtonHistoryPresenter newBuyButtonHistoryPresenter(BuyButtonHistoryContract.Model model, BuyButtonHistoryContract.View rootView) {
        return new BuyButtonHistoryPresenter(model, rootView);
    }
}
