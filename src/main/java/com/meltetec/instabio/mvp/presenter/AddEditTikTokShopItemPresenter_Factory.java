/*
 * Produces AddEditTikTokShopItemPresenter instances for the dependency graph. get() forwards the
 * six stored providers to the static provideInstance. provideInstance resolves a model and a view,
 * calls the two-argument constructor, then sets four fields through
 * AddEditTikTokShopItemPresenter_MembersInjector: error handler, application, image loader and app
 * manager. create wraps providers in a new factory, and newAddEditTikTokShopItemPresenter
 * constructs without any field injection.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.AddEditTikTokShopItemContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddEditTikTokShopItemPresenter_Factory implements Factory<AddEditTikTokShopItemPresenter> {
    /**
     * Providers are stored as given; resolution waits until get().
     */
    private final Provider<AddEditTikTokShopItemContract.Model> modelProvider;

    private final Provider<AddEditTikTokShopItemContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Parameters follow this class's order (model, view, error handler, application, image loader,
     * app manager), and create takes them in the same order.
     */
    public AddEditTikTokShopItemPresenter_Factory(Provider<AddEditTikTokShopItemContract.Model> modelProvider, Provider<AddEditTikTokShopItemContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public AddEditTikTokShopItemPresenter get() {
        // Always ends in a new constructor call, so repeated get() calls never return the same
        // presenter.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    public static AddEditTikTokShopItemPresenter provideInstance(Provider<AddEditTikTokShopItemContract.Model> modelProvider, Provider<AddEditTikTokShopItemContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        // The constructor gets only the model and view; the remaining dependencies are written
        // afterwards, so they are not yet set while it runs.
        AddEditTikTokShopItemPresenter instance = new AddEditTikTokShopItemPresenter(modelProvider.get(), rootViewProvider.get());
        // Same setters and same order as the injector's injectMembers, keeping both creation paths
        // consistent.
        AddEditTikTokShopItemPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        AddEditTikTokShopItemPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        AddEditTikTokShopItemPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        AddEditTikTokShopItemPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Captures providers without calling any of them.
     */
    public static AddEditTikTokShopItemPresenter_Factory create(Provider<AddEditTikTokShopItemContract.Model> modelProvider, Provider<AddEditTikTokShopItemContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new AddEditTikTokShopItemPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * The caller owns field setup here, because none of the four injected fields are assigned on
     * this path.
     */
    public static AddEditTikTokShopItemPresenter newAddEditTikTokShopItemPresenter(AddEditTikTokShopItemContract.Model model, AddEditTikTokShopItemContract.View rootView) {
        return new AddEditTikTokShopItemPresenter(model, rootView);
    }
}
