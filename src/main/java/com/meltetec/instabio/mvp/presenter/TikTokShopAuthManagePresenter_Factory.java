/*
 * Builds TikTokShopAuthManagePresenter objects for Dagger from six providers. The model and view
 * providers feed the constructor. The error handler, application, image loader and app manager
 * providers feed fields that are assigned through TikTokShopAuthManagePresenter_MembersInjector's
 * static setters after construction. get() passes everything to the static provideInstance, and
 * because the factory keeps no presenter, each call returns a newly built one.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.TikTokShopAuthManageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TikTokShopAuthManagePresenter_Factory implements Factory<TikTokShopAuthManagePresenter> {
    private final Provider<TikTokShopAuthManageContract.Model> modelProvider;

    private final Provider<TikTokShopAuthManageContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Captures the providers only; no dependency is created until get().
     */
    public TikTokShopAuthManagePresenter_Factory(Provider<TikTokShopAuthManageContract.Model> modelProvider, Provider<TikTokShopAuthManageContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    /**
     * Resolves every provider again and returns a separate presenter each time.
     */
    @Override
    public TikTokShopAuthManagePresenter get() {
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    public static TikTokShopAuthManagePresenter provideInstance(Provider<TikTokShopAuthManageContract.Model> modelProvider, Provider<TikTokShopAuthManageContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        // Building first is required, since the setters below need an instance to write into; the
        // constructor therefore runs with these four fields still unset.
        TikTokShopAuthManagePresenter instance = new TikTokShopAuthManagePresenter(modelProvider.get(), rootViewProvider.get());
        // Order of assignment is error handler, application, image loader, app manager, and each
        // call touches its own field.
        TikTokShopAuthManagePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        TikTokShopAuthManagePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        TikTokShopAuthManagePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        TikTokShopAuthManagePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Static counterpart of the constructor; parameter order is model, view, error handler,
     * application, image loader, app manager.
     */
    public static TikTokShopAuthManagePresenter_Factory create(Provider<TikTokShopAuthManageContract.Model> modelProvider, Provider<TikTokShopAuthManageContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new TikTokShopAuthManagePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Runs only the constructor, so the presenter comes back without its error handler,
     * application, image loader or app manager, and the caller has to set them before the
     * presenter relies on them.
     */
    public static TikTokShopAuthManagePresenter newTikTokShopAuthManagePresenter(TikTokShopAuthManageContract.Model model, TikTokShopAuthManageContract.View rootView) {
        return new TikTokShopAuthManagePresenter(model, rootView);
    }
}
