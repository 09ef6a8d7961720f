/*
 * Produces GiftSettingsPresenter instances. The model and view are passed to the constructor, and
 * four collaborators are assigned afterwards through GiftSettingsPresenter_MembersInjector. Here
 * they are set in this order: error handler, application, image loader, app manager. Every get()
 * call forwards to provideInstance, which resolves each provider anew and constructs a new
 * presenter. create wraps the six providers in a factory, while newGiftSettingsPresenter only
 * constructs and skips field assignment.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.GiftSettingsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GiftSettingsPresenter_Factory implements Factory<GiftSettingsPresenter> {
    /**
     * Yields the model handed to the presenter's constructor; it is read only at get() time.
     */
    private final Provider<GiftSettingsContract.Model> modelProvider;

    private final Provider<GiftSettingsContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Parameter order here puts the application provider before the image loader and app manager.
     * create, get and provideInstance all follow this same order when passing providers along.
     */
    public GiftSettingsPresenter_Factory(Provider<GiftSettingsContract.Model> modelProvider, Provider<GiftSettingsContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public GiftSettingsPresenter get() {
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    public static GiftSettingsPresenter provideInstance(Provider<GiftSettingsContract.Model> modelProvider, Provider<GiftSettingsContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        // The two constructor arguments are resolved before any field provider, so a model or view
        // that fails to build stops creation before any field is touched.
        GiftSettingsPresenter instance = new GiftSettingsPresenter(modelProvider.get(), rootViewProvider.get());
        // Application is set second here, matching
        // GiftSettingsPresenter_MembersInjector.injectMembers, which uses the same sequence.
        GiftSettingsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        GiftSettingsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        GiftSettingsPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        GiftSettingsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    public static GiftSettingsPresenter_Factory create(Provider<GiftSettingsContract.Model> modelProvider, Provider<GiftSettingsContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new GiftSettingsPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Constructs with model and view only. The four fields normally set by the injector remain
     * unassigned on the returned instance.
     */
    public static GiftSettingsPresenter newGiftSettingsPresenter(GiftSettingsContract.Model model, GiftSettingsContract.View rootView) {
        return new GiftSettingsPresenter(model, rootView);
    }
}
