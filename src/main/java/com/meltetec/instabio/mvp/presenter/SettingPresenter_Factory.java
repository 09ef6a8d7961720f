/*
 * Builds SettingPresenter instances from six providers. Model and view feed the constructor, and
 * the other four values are written into the new presenter's fields through
 * SettingPresenter_MembersInjector's static setters. get delegates to the static provideInstance
 * so the same steps can run without a factory instance. newSettingPresenter performs only the
 * construction.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.SettingContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SettingPresenter_Factory implements Factory<SettingPresenter> {
    private final Provider<SettingContract.Model> modelProvider;

    private final Provider<SettingContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    /**
     * Only keeps the providers; nothing is fetched until get is called.
     */
    public SettingPresenter_Factory(Provider<SettingContract.Model> modelProvider, Provider<SettingContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public SettingPresenter get() {
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static SettingPresenter provideInstance(Provider<SettingContract.Model> modelProvider, Provider<SettingContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // Model and view are constructor arguments and must come first. The four fields stay null
        // until the following setter calls.
        SettingPresenter instance = new SettingPresenter(modelProvider.get(), rootViewProvider.get());
        // Fields go in the order error handler, app manager, image loader, application. If a
        // provider throws, no presenter is returned.
        SettingPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        SettingPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        SettingPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        SettingPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Creates the factory around the providers without calling any of them.
     */
    public static SettingPresenter_Factory create(Provider<SettingContract.Model> modelProvider, Provider<SettingContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new SettingPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Leaves the four injected fields null; the caller is responsible for setting them if needed.
     */
    public static SettingPresenter newSettingPresenter(SettingContract.Model model, SettingContract.View rootView) {
        return new SettingPresenter(model, rootView);
    }
}
