/*
 * Builds CommonTemplateListPresenter objects. The six providers are stored at construction, and
 * each get() passes them to provideInstance. provideInstance calls the presenter constructor with
 * a model and a view, then sets four fields through CommonTemplateListPresenter_MembersInjector's
 * static setters. The injected fields are therefore not available inside the presenter's
 * constructor. Provider parameters follow the same order as CommonPresenter_Factory: error
 * handler, application, image loader, app manager. newCommonTemplateListPresenter offers a
 * constructor-only path.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.CommonTemplateListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommonTemplateListPresenter_Factory implements Factory<CommonTemplateListPresenter> {
    /**
     * Source of the model argument. The view comes from rootViewProvider, and both are fetched
     * before any field is set.
     */
    private final Provider<CommonTemplateListContract.Model> modelProvider;

    private final Provider<CommonTemplateListContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public CommonTemplateListPresenter_Factory(Provider<CommonTemplateListContract.Model> modelProvider, Provider<CommonTemplateListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public CommonTemplateListPresenter get() {
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    public static CommonTemplateListPresenter provideInstance(Provider<CommonTemplateListContract.Model> modelProvider, Provider<CommonTemplateListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        // One get() per provider per call. The setters run in this order: error handler,
        // application, image loader, app manager.
        CommonTemplateListPresenter instance = new CommonTemplateListPresenter(modelProvider.get(), rootViewProvider.get());
        CommonTemplateListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        CommonTemplateListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        CommonTemplateListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        CommonTemplateListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    public static CommonTemplateListPresenter_Factory create(Provider<CommonTemplateListContract.Model> modelProvider, Provider<CommonTemplateListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        // Wraps the given providers in a new factory, the same as calling the constructor.
        return new CommonTemplateListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Runs only the constructor. The four injected fields stay unassigned unless the caller
     * applies the members injector afterwards.
     */
    public static CommonTemplateListPresenter newCommonTemplateListPresenter(CommonTemplateListContract.Model model, CommonTemplateListContract.View rootView) {
        return new CommonTemplateListPresenter(model, rootView);
    }
}
