/*
 * Builds ZapierWebhookPresenter objects for Dagger. The model and view are constructor arguments,
 * and the error handler, application, image loader and app manager are assigned afterwards through
 * ZapierWebhookPresenter_MembersInjector. get() forwards the stored providers to provideInstance,
 * so each call fetches six values and yields a new presenter. create() wraps providers in a
 * factory. newZapierWebhookPresenter() constructs a presenter without assigning the four fields.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.ZapierWebhookContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ZapierWebhookPresenter_Factory implements Factory<ZapierWebhookPresenter> {
    private final Provider<ZapierWebhookContract.Model> modelProvider;

    private final Provider<ZapierWebhookContract.View> rootViewProvider;

    /**
     * The provider order is error handler, application, image loader, app manager, for the fields,
     * the constructor and create() alike.
     */
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public ZapierWebhookPresenter_Factory(Provider<ZapierWebhookContract.Model> modelProvider, Provider<ZapierWebhookContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public ZapierWebhookPresenter get() {
        // No instance is kept, so each call returns a different presenter.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    public static ZapierWebhookPresenter provideInstance(Provider<ZapierWebhookContract.Model> modelProvider, Provider<ZapierWebhookContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        // The presenter exists before any field is written, so the constructor cannot see the four
        // injected values.
        ZapierWebhookPresenter instance = new ZapierWebhookPresenter(modelProvider.get(), rootViewProvider.get());
        // Assignment order: error handler, application, image loader, app manager; each provider
        // is asked once per presenter.
        ZapierWebhookPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        ZapierWebhookPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        ZapierWebhookPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        ZapierWebhookPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    public static ZapierWebhookPresenter_Factory create(Provider<ZapierWebhookContract.Model> modelProvider, Provider<ZapierWebhookContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new ZapierWebhookPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    public static ZapierWebhookPresenter newZapierWebhookPresenter(ZapierWebhookContract.Model model, ZapierWebhookContract.View rootView) {
        // Leaves the four injected fields unassigned by this method.
        return new ZapierWebhookPresenter(model, rootView);
    }
}
