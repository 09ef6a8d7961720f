/*
 * Builds ShopeeOfferPresenter for Dagger. It stores one Provider per dependency, and each get()
 * constructs a presenter from the model and view providers, then fills its four fields through the
 * static methods of ShopeeOfferPresenter_MembersInjector. Construction must come first because the
 * setters write into the new instance. create() builds the factory; newShopeeOfferPresenter()
 * returns a presenter whose fields are still unset.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.ShopeeOfferContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShopeeOfferPresenter_Factory implements Factory<ShopeeOfferPresenter> {
    /**
     * Constructor arguments, read once for each presenter built.
     */
    private final Provider<ShopeeOfferContract.Model> modelProvider;

    private final Provider<ShopeeOfferContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    public ShopeeOfferPresenter_Factory(Provider<ShopeeOfferContract.Model> modelProvider, Provider<ShopeeOfferContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public ShopeeOfferPresenter get() {
        // Passes the stored providers to the static builder, which does the actual work.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static ShopeeOfferPresenter provideInstance(Provider<ShopeeOfferContract.Model> modelProvider, Provider<ShopeeOfferContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // Model and view are read before any field provider, matching the presenter's constructor.
        ShopeeOfferPresenter instance = new ShopeeOfferPresenter(modelProvider.get(), rootViewProvider.get());
        // Without this call the presenter would build its ErrorHandleSubscriber with a null
        // handler.
        ShopeeOfferPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        ShopeeOfferPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        ShopeeOfferPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        ShopeeOfferPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static ShopeeOfferPresenter_Factory create(Provider<ShopeeOfferContract.Model> modelProvider, Provider<ShopeeOfferContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // Nothing is read from the providers here; that waits for get().
        return new ShopeeOfferPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Skips field injection, so the four fields stay null until something sets them.
     */
    public static ShopeeOfferPresenter newShopeeOfferPresenter(ShopeeOfferContract.Model model, ShopeeOfferContract.View rootView) {
        return new ShopeeOfferPresenter(model, rootView);
    }
}
