/*
 * Builds ShopeeOfferLibraryPresenter for Dagger. It keeps one Provider per dependency, and each
 * get() creates a new presenter through its constructor, then sets the four field dependencies
 * through the static methods of ShopeeOfferLibraryPresenter_MembersInjector. Field injection has
 * to come after construction because it writes into the new instance. create() builds the factory
 * from providers, while newShopeeOfferLibraryPresenter() builds a presenter with no field
 * injection at all.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.ShopeeOfferLibraryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShopeeOfferLibraryPresenter_Factory implements Factory<ShopeeOfferLibraryPresenter> {
    /**
     * Constructor arguments; they are read once for each presenter built, so whether model and
     * view are shared across presenters depends only on how these providers are bound.
     */
    private final Provider<ShopeeOfferLibraryContract.Model> modelProvider;

    private final Provider<ShopeeOfferLibraryContract.View> rootViewProvider;

    /**
     * Providers for the four fields set after construction, kept in the same order as the
     * presenter declares them.
     */
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    public ShopeeOfferLibraryPresenter_Factory(Provider<ShopeeOfferLibraryContract.Model> modelProvider, Provider<ShopeeOfferLibraryContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public ShopeeOfferLibraryPresenter get() {
        // Delegates to the static provideInstance so code that holds the providers directly can
        // build a presenter without a factory object.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static ShopeeOfferLibraryPresenter provideInstance(Provider<ShopeeOfferLibraryContract.Model> modelProvider, Provider<ShopeeOfferLibraryContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // Each provider is asked once per presenter, constructor arguments first and then the four
        // fields.
        ShopeeOfferLibraryPresenter instance = new ShopeeOfferLibraryPresenter(modelProvider.get(), rootViewProvider.get());
        // Without these four calls the presenter would have a null mErrorHandler, which both of
        // its request methods pass to their subscriber.
        ShopeeOfferLibraryPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        ShopeeOfferLibraryPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        ShopeeOfferLibraryPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        ShopeeOfferLibraryPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Only stores the providers; nothing is read from them until get() is called.
     */
    public static ShopeeOfferLibraryPresenter_Factory create(Provider<ShopeeOfferLibraryContract.Model> modelProvider, Provider<ShopeeOfferLibraryContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new ShopeeOfferLibraryPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Leaves every injected field null, so the caller must set them through the members injector
     * before calling getShopeeOfferList or deleteOffer.
     */
    public static ShopeeOfferLibraryPresenter newShopeeOfferLibraryPresenter(ShopeeOfferLibraryContract.Model model, ShopeeOfferLibraryContract.View rootView) {
        return new ShopeeOfferLibraryPresenter(model, rootView);
    }
}
