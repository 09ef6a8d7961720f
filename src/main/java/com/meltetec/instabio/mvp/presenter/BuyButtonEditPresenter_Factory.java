/*
 * Assembles BuyButtonEditPresenter instances for dependency injection. The six providers are
 * captured by the constructor. get() passes them to provideInstance, which calls the presenter's
 * two-argument constructor and then sets four framework fields through
 * BuyButtonEditPresenter_MembersInjector's static setters. create builds the factory statically,
 * and newBuyButtonEditPresenter gives a presenter with constructor arguments only.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.BuyButtonEditContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BuyButtonEditPresenter_Factory implements Factory<BuyButtonEditPresenter> {
    /**
     * The model and view providers supply the constructor arguments; the four remaining providers
     * supply field injection.
     */
    private final Provider<BuyButtonEditContract.Model> modelProvider;

    private final Provider<BuyButtonEditContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    public BuyButtonEditPresenter_Factory(Provider<BuyButtonEditContract.Model> modelProvider, Provider<BuyButtonEditContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public BuyButtonEditPresenter get() {
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static BuyButtonEditPresenter provideInstance(Provider<BuyButtonEditContract.Model> modelProvider, Provider<BuyButtonEditContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // The model is fetched before the view. The framework fields are assigned only after this
        // line, so they are null inside the constructor.
        BuyButtonEditPresenter instance = new BuyButtonEditPresenter(modelProvider.get(), rootViewProvider.get());
        // Setters are applied in the order error handler, app manager, image loader, application.
        // An exception from any provider ends the method without returning the instance.
        BuyButtonEditPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        BuyButtonEditPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        BuyButtonEditPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        BuyButtonEditPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Static way to build the factory; providers are stored, not called.
     */
    public static BuyButtonEditPresenter_Factory create(Provider<BuyButtonEditContract.Model> modelProvider, Provider<BuyButtonEditContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new BuyButtonEditPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * The presenter from this path has no fields injected, so its error handler, app manager,
     * image loader and application are null until set.
     */
    public static BuyButtonEditPresenter newBuyButtonEditPresenter(BuyButtonEditContract.Model model, BuyButtonEditContract.View rootView) {
        return new BuyButtonEditPresenter(model, rootView);
    }
}
