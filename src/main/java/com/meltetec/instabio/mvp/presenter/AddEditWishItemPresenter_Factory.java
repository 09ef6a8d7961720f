/*
 * Creates AddEditWishItemPresenter instances for the dependency graph. get() calls the static
 * provideInstance with the six stored providers. provideInstance resolves a model and a view,
 * constructs the presenter, and then sets four fields through
 * AddEditWishItemPresenter_MembersInjector: error handler, application, image loader and app
 * manager. create builds a factory around providers, and newAddEditWishItemPresenter skips field
 * injection entirely.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.AddEditWishItemContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddEditWishItemPresenter_Factory implements Factory<AddEditWishItemPresenter> {
    /**
     * Providers are kept as given, and nothing is resolved until get().
     */
    private final Provider<AddEditWishItemContract.Model> modelProvider;

    private final Provider<AddEditWishItemContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public AddEditWishItemPresenter_Factory(Provider<AddEditWishItemContract.Model> modelProvider, Provider<AddEditWishItemContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public AddEditWishItemPresenter get() {
        // A new presenter is built on every call, because provideInstance always invokes the
        // constructor.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    public static AddEditWishItemPresenter provideInstance(Provider<AddEditWishItemContract.Model> modelProvider, Provider<AddEditWishItemContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        // The constructor sees only the model and view; the four other dependencies are written
        // after it returns.
        AddEditWishItemPresenter instance = new AddEditWishItemPresenter(modelProvider.get(), rootViewProvider.get());
        // Uses the same order as the injector's injectMembers, so both creation paths yield
        // identically wired presenters.
        AddEditWishItemPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        AddEditWishItemPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        AddEditWishItemPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        AddEditWishItemPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Only captures providers; no lookups happen here.
     */
    public static AddEditWishItemPresenter_Factory create(Provider<AddEditWishItemContract.Model> modelProvider, Provider<AddEditWishItemContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new AddEditWishItemPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * None of the four injected fields are assigned here; the caller must set them, for example
     * through the injector's static methods.
     */
    public static AddEditWishItemPresenter newAddEditWishItemPresenter(AddEditWishItemContract.Model model, AddEditWishItemContract.View rootView) {
        return new AddEditWishItemPresenter(model, rootView);
    }
}
