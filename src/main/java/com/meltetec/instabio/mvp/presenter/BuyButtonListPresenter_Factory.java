/*
 * Builds fully wired BuyButtonListPresenter objects for Dagger. get delegates to provideInstance.
 * That method constructs the presenter from the model and view providers, then sets the four
 * field-injected dependencies through BuyButtonListPresenter_MembersInjector's static methods. The
 * constructor and create only store the providers. newBuyButtonListPresenter skips field injection
 * and leaves those fields null.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.BuyButtonListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BuyButtonListPresenter_Factory implements Factory<BuyButtonListPresenter> {
    /**
     * Only the model and view providers reach the constructor; the remaining four are used for
     * field writes afterwards.
     */
    private final Provider<BuyButtonListContract.Model> modelProvider;

    private final Provider<BuyButtonListContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    public BuyButtonListPresenter_Factory(Provider<BuyButtonListContract.Model> modelProvider, Provider<BuyButtonListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * Each call builds a new presenter and reads all six providers; this class holds no instance
     * between calls.
     */
    @Override
    public BuyButtonListPresenter get() {
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static BuyButtonListPresenter provideInstance(Provider<BuyButtonListContract.Model> modelProvider, Provider<BuyButtonListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // Construction must happen before the setters below, which write into this instance.
        BuyButtonListPresenter instance = new BuyButtonListPresenter(modelProvider.get(), rootViewProvider.get());
        // Order matches the injector's injectMembers: error handler, app manager, image loader,
        // application.
        BuyButtonListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        BuyButtonListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        BuyButtonListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        BuyButtonListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Static equivalent of the constructor; the six providers are positional and must follow the
     * listed order.
     */
    public static BuyButtonListPresenter_Factory create(Provider<BuyButtonListContract.Model> modelProvider, Provider<BuyButtonListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new BuyButtonListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * No field injection happens here, so mErrorHandler, mAppManager, mImageLoader and
     * mApplication stay null until set some other way.
     */
    public static BuyButtonListPresenter newBuyButtonListPresenter(BuyButtonListContract.Model model, BuyButtonListContract.View rootView) {
        return new BuyButtonListPresenter(model, rootView);
    }
}
