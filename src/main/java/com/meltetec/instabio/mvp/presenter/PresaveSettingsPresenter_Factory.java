/*
 * Builds PresaveSettingsPresenter objects with their model, view and four framework fields. The
 * constructor holds six providers. get() forwards them to provideInstance, which constructs the
 * presenter from the model and view. It then assigns the remaining fields through
 * PresaveSettingsPresenter_MembersInjector's static setters. Each call creates a fresh presenter.
 * newPresaveSettingsPresenter does not run the setters, so the caller must inject those fields
 * afterwards.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.PresaveSettingsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PresaveSettingsPresenter_Factory implements Factory<PresaveSettingsPresenter> {
    private final Provider<PresaveSettingsContract.Model> modelProvider;

    private final Provider<PresaveSettingsContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Kept without validation. Problems appear only once get() is called on a provider.
     */
    public PresaveSettingsPresenter_Factory(Provider<PresaveSettingsContract.Model> modelProvider, Provider<PresaveSettingsContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public PresaveSettingsPresenter get() {
        // One static build path is shared by this instance and by callers that hold only the
        // providers.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    public static PresaveSettingsPresenter provideInstance(Provider<PresaveSettingsContract.Model> modelProvider, Provider<PresaveSettingsContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        // The constructor takes only the model and view. The other values are set once the object
        // exists.
        PresaveSettingsPresenter instance = new PresaveSettingsPresenter(modelProvider.get(), rootViewProvider.get());
        // Fetch order: error handler, application, image loader, app manager. This matches
        // injectMembers in the sibling injector.
        PresaveSettingsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        PresaveSettingsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        PresaveSettingsPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        PresaveSettingsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        // A new presenter on each call. Nothing is retained by the factory.
        return instance;
    }

    public static PresaveSettingsPresenter_Factory create(Provider<PresaveSettingsContract.Model> modelProvider, Provider<PresaveSettingsContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new PresaveSettingsPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * No injection happens. The four framework fields stay as the constructor set them.
     */
    public static PresaveSettingsPresenter newPresaveSettingsPresenter(PresaveSettingsContract.Model model, PresaveSettingsContract.View rootView) {
        return new PresaveSettingsPresenter(model, rootView);
    }
}
