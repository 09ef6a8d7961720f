/*
 * Builds AddEditTikTokProductPresenter objects for the dependency graph. get() passes the six
 * stored providers to the static provideInstance. provideInstance takes a model and a view, runs
 * the two-argument constructor, and then sets four fields through
 * AddEditTikTokProductPresenter_MembersInjector: error handler, application, image loader and app
 * manager. create stores providers in a new factory. newAddEditTikTokProductPresenter constructs a
 * presenter without setting any field.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.AddEditTikTokProductContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddEditTikTokProductPresenter_Factory implements Factory<AddEditTikTokProductPresenter> {
    /**
     * Only the providers are held; no dependency is resolved at construction time.
     */
    private final Provider<AddEditTikTokProductContract.Model> modelProvider;

    private final Provider<AddEditTikTokProductContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * The parameter order here (error handler, application, image loader, app manager) is not the
     * same as in the support presenter's factory, so callers must pass providers in this class's
     * own order.
     */
    public AddEditTikTokProductPresenter_Factory(Provider<AddEditTikTokProductContract.Model> modelProvider, Provider<AddEditTikTokProductContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public AddEditTikTokProductPresenter get() {
        // Every call reaches a new constructor call in provideInstance, so each get() returns a
        // separate presenter.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    public static AddEditTikTokProductPresenter provideInstance(Provider<AddEditTikTokProductContract.Model> modelProvider, Provider<AddEditTikTokProductContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        // The model and view are the only constructor inputs; the four other dependencies arrive
        // afterwards, so they are null while the constructor runs unless the constructor sets
        // them.
        AddEditTikTokProductPresenter instance = new AddEditTikTokProductPresenter(modelProvider.get(), rootViewProvider.get());
        // Uses the injector's setters in the same order as its injectMembers, so both creation
        // paths set the fields identically.
        AddEditTikTokProductPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        AddEditTikTokProductPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        AddEditTikTokProductPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        AddEditTikTokProductPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Performs no lookups; it just captures the providers.
     */
    public static AddEditTikTokProductPresenter_Factory create(Provider<AddEditTikTokProductContract.Model> modelProvider, Provider<AddEditTikTokProductContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new AddEditTikTokProductPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Leaves all four injected fields unset, so a caller using this must assign them itself, for
     * example through the injector's static methods.
     */
    public static AddEditTikTokProductPresenter newAddEditTikTokProductPresenter(AddEditTikTokProductContract.Model model, AddEditTikTokProductContract.View rootView) {
        return new AddEditTikTokProductPresenter(model, rootView);
    }
}
