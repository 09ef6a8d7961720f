/*
 * Builds ShopeeOpenAuthManagePresenter for Dagger. Each get() constructs the presenter from the
 * model and view providers, then passes the error handler, Application, ImageLoader and AppManager
 * to the matching static methods of ShopeeOpenAuthManagePresenter_MembersInjector. The field
 * providers here are ordered Application, ImageLoader, AppManager, unlike the other factories in
 * this package, which take AppManager first. create() builds the factory, and
 * newShopeeOpenAuthManagePresenter() builds a presenter without field injection.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.ShopeeOpenAuthManageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShopeeOpenAuthManagePresenter_Factory implements Factory<ShopeeOpenAuthManagePresenter> {
    /**
     * Constructor arguments; each get() reads them once.
     */
    private final Provider<ShopeeOpenAuthManageContract.Model> modelProvider;

    private final Provider<ShopeeOpenAuthManageContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    /**
     * This order, Application then ImageLoader then AppManager, is the order every constructor,
     * create and provideInstance call here must use.
     */
    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * The four field providers all have different types, so passing them in the order used by the
     * other factories would not compile rather than mixing up dependencies.
     */
    public ShopeeOpenAuthManagePresenter_Factory(Provider<ShopeeOpenAuthManageContract.Model> modelProvider, Provider<ShopeeOpenAuthManageContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public ShopeeOpenAuthManagePresenter get() {
        // Forwards to provideInstance with the stored providers in the same order they were given.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    public static ShopeeOpenAuthManagePresenter provideInstance(Provider<ShopeeOpenAuthManageContract.Model> modelProvider, Provider<ShopeeOpenAuthManageContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        // Built through the constructor first, since the inject methods need an existing instance
        // to write to.
        ShopeeOpenAuthManagePresenter instance = new ShopeeOpenAuthManagePresenter(modelProvider.get(), rootViewProvider.get());
        // Each field provider is read once per presenter, in the order stored above.
        ShopeeOpenAuthManagePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        ShopeeOpenAuthManagePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        ShopeeOpenAuthManagePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        ShopeeOpenAuthManagePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    public static ShopeeOpenAuthManagePresenter_Factory create(Provider<ShopeeOpenAuthManageContract.Model> modelProvider, Provider<ShopeeOpenAuthManageContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        // Only stores the providers; no dependency is created until get() is called.
        return new ShopeeOpenAuthManagePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Returns a presenter whose field dependencies have not been set.
     */
    public static ShopeeOpenAuthManagePresenter newShopeeOpenAuthManagePresenter(ShopeeOpenAuthManageContract.Model model, ShopeeOpenAuthManageContract.View rootView) {
        return new ShopeeOpenAuthManagePresenter(model, rootView);
    }
}
