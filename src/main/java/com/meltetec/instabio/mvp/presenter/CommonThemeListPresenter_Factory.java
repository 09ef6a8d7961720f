/*
 * Produces CommonThemeListPresenter objects. get() passes the six stored providers to
 * provideInstance, which constructs the presenter from a model and a view and then assigns four
 * fields through CommonThemeListPresenter_MembersInjector. Those fields are set only after the
 * constructor returns. The provider order here is error handler, app manager, image loader,
 * application, which differs from CommonPresenter_Factory. A caller of create or the constructor
 * must follow this order.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.CommonThemeListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommonThemeListPresenter_Factory implements Factory<CommonThemeListPresenter> {
    /**
     * Supplies the model constructor argument; rootViewProvider supplies the view.
     */
    private final Provider<CommonThemeListContract.Model> modelProvider;

    private final Provider<CommonThemeListContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    public CommonThemeListPresenter_Factory(Provider<CommonThemeListContract.Model> modelProvider, Provider<CommonThemeListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public CommonThemeListPresenter get() {
        // Builds a new presenter per call instead of reusing one.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static CommonThemeListPresenter provideInstance(Provider<CommonThemeListContract.Model> modelProvider, Provider<CommonThemeListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // Calls each provider once per invocation: model and view first, then the error handler,
        // app manager, image loader and application values.
        CommonThemeListPresenter instance = new CommonThemeListPresenter(modelProvider.get(), rootViewProvider.get());
        CommonThemeListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        CommonThemeListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        CommonThemeListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        CommonThemeListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static CommonThemeListPresenter_Factory create(Provider<CommonThemeListContract.Model> modelProvider, Provider<CommonThemeListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // Returns a new factory over the providers, the same as calling the constructor.
        return new CommonThemeListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static CommonThemeListPresenter newCommonThemeListPresenter(CommonThemeListContract.Model model, CommonThemeListContract.View rootView) {
        // Runs only the constructor, leaving the four injected fields unset until the members
        // injector is applied.
        return new CommonThemeListPresenter(model, rootView);
    }
}
