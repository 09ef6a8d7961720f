/*
 * Dagger factory for MusicSettingsPresenter. get builds a new presenter from the model and view
 * providers, then sets its error handler, application, image loader and app manager through
 * MusicSettingsPresenter_MembersInjector. The providers arrive and are used in that order. The
 * sibling presenters use a different order: error handler, app manager, image loader, application.
 * newMusicSettingsPresenter skips field injection entirely.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.MusicSettingsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MusicSettingsPresenter_Factory implements Factory<MusicSettingsPresenter> {
    private final Provider<MusicSettingsContract.Model> modelProvider;

    private final Provider<MusicSettingsContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Every provider has a different type, so passing them in the other presenters' order fails to
     * compile instead of wiring the wrong object into a field.
     */
    public MusicSettingsPresenter_Factory(Provider<MusicSettingsContract.Model> modelProvider, Provider<MusicSettingsContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public MusicSettingsPresenter get() {
        // This forwards the stored providers to provideInstance, so get and the static method
        // always build presenters the same way.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    public static MusicSettingsPresenter provideInstance(Provider<MusicSettingsContract.Model> modelProvider, Provider<MusicSettingsContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        // The constructor runs with the model and view before any field is set, so those fields
        // are null during construction.
        MusicSettingsPresenter instance = new MusicSettingsPresenter(modelProvider.get(), rootViewProvider.get());
        MusicSettingsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        // Application is injected second here, ahead of the image loader and app manager, matching
        // the parameter order above.
        MusicSettingsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        MusicSettingsPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        MusicSettingsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    public static MusicSettingsPresenter_Factory create(Provider<MusicSettingsContract.Model> modelProvider, Provider<MusicSettingsContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new MusicSettingsPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Calls only the constructor, so the four injected fields stay null until
     * MusicSettingsPresenter_MembersInjector sets them.
     */
    public static MusicSettingsPresenter newMusicSettingsPresenter(MusicSettingsContract.Model model, MusicSettingsContract.View rootView) {
        return new MusicSettingsPresenter(model, rootView);
    }
}
