/*
 * Builds OverviewPresenter instances for Dagger. get() constructs the presenter from the model and
 * view providers, then writes its four injected fields through OverviewPresenter_MembersInjector's
 * static methods. Each get() creates a new presenter and draws one value from every provider.
 * Static create and newOverviewPresenter give a factory or an un-injected presenter without
 * needing an instance of this class.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.OverviewContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OverviewPresenter_Factory implements Factory<OverviewPresenter> {
    /**
     * The model and view feed the constructor. The other four providers feed field injection once
     * the presenter exists.
     */
    private final Provider<OverviewContract.Model> modelProvider;

    private final Provider<OverviewContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    public OverviewPresenter_Factory(Provider<OverviewContract.Model> modelProvider, Provider<OverviewContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public OverviewPresenter get() {
        // provideInstance is static, so code holding its own providers can build a fully injected
        // presenter without this factory.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static OverviewPresenter provideInstance(Provider<OverviewContract.Model> modelProvider, Provider<OverviewContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // The instance must exist before any inject method can write to it.
        OverviewPresenter instance = new OverviewPresenter(modelProvider.get(), rootViewProvider.get());
        // This order (error handler, app manager, image loader, application) mirrors the
        // presenter's field declarations. The writes do not depend on one another.
        OverviewPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        OverviewPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        OverviewPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        OverviewPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Positional arguments must match the constructor's order, or a provider would be stored under
     * the wrong field.
     */
    public static OverviewPresenter_Factory create(Provider<OverviewContract.Model> modelProvider, Provider<OverviewContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new OverviewPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Field injection is skipped, so mErrorHandler, mAppManager, mImageLoader and mApplication
     * stay null until injected.
     */
    public static OverviewPresenter newOverviewPresenter(OverviewContract.Model model, OverviewContract.View rootView) {
        return new OverviewPresenter(model, rootView);
    }
}
