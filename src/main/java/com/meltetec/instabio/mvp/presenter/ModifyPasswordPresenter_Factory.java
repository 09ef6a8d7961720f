/*
 * Builds ModifyPasswordPresenter objects for Dagger from six providers. get forwards to
 * provideInstance, which takes the model and view from their providers for the constructor. It
 * then fills the error handler, app manager, image loader and application through the static
 * setters of ModifyPasswordPresenter_MembersInjector. create wraps the providers in a factory,
 * while newModifyPasswordPresenter only calls the constructor.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.ModifyPasswordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ModifyPasswordPresenter_Factory implements Factory<ModifyPasswordPresenter> {
    /**
     * The providers are only stored here, and nothing is fetched until get is called. Creating the
     * factory therefore does not build a model or view.
     */
    private final Provider<ModifyPasswordContract.Model> modelProvider;

    private final Provider<ModifyPasswordContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    public ModifyPasswordPresenter_Factory(Provider<ModifyPasswordContract.Model> modelProvider, Provider<ModifyPasswordContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public ModifyPasswordPresenter get() {
        // Each call returns a new presenter, because provideInstance always uses new. Reuse within
        // an activity depends on whatever caches this factory.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static ModifyPasswordPresenter provideInstance(Provider<ModifyPasswordContract.Model> modelProvider, Provider<ModifyPasswordContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // Construction comes first, so the injected fields are still null inside the constructor.
        // The setters below then fill them in a fixed order.
        ModifyPasswordPresenter instance = new ModifyPasswordPresenter(modelProvider.get(), rootViewProvider.get());
        ModifyPasswordPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        ModifyPasswordPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        ModifyPasswordPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        ModifyPasswordPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static ModifyPasswordPresenter_Factory create(Provider<ModifyPasswordContract.Model> modelProvider, Provider<ModifyPasswordContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new ModifyPasswordPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Returns a presenter with no injected fields. modify passes mErrorHandler to its subscriber,
     * so the setters in ModifyPasswordPresenter_MembersInjector should run first.
     */
    public static ModifyPasswordPresenter newModifyPasswordPresenter(ModifyPasswordContract.Model model, ModifyPasswordContract.View rootView) {
        return new ModifyPasswordPresenter(model, rootView);
    }
}
