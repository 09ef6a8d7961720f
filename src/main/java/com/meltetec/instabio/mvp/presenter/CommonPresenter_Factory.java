/*
 * Constructs CommonPresenter objects from six providers. get() hands them to provideInstance,
 * which builds the presenter from a model and a view and then sets the error handler, application,
 * image loader and app manager through CommonPresenter_MembersInjector. Field assignment happens
 * after the constructor returns, so those four fields are unset during construction. Unlike the
 * City and ChooseMailchimpContent factories, the provider parameters here follow the order error
 * handler, application, image loader, app manager.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.CommonContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommonPresenter_Factory implements Factory<CommonPresenter> {
    /**
     * Provides the model argument. rootViewProvider provides the view, and both are read before
     * any field is injected.
     */
    private final Provider<CommonContract.Model> modelProvider;

    private final Provider<CommonContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public CommonPresenter_Factory(Provider<CommonContract.Model> modelProvider, Provider<CommonContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public CommonPresenter get() {
        // Every call constructs a fresh presenter; this factory keeps no instance.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    public static CommonPresenter provideInstance(Provider<CommonContract.Model> modelProvider, Provider<CommonContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        // Calls each provider's get() once per invocation: model and view first, then the four
        // field values in parameter order.
        CommonPresenter instance = new CommonPresenter(modelProvider.get(), rootViewProvider.get());
        CommonPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        CommonPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        CommonPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        CommonPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    public static CommonPresenter_Factory create(Provider<CommonContract.Model> modelProvider, Provider<CommonContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new CommonPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Skips field injection, so the four fields stay unassigned until something runs the members
     * injector on the result.
     */
    public static CommonPresenter newCommonPresenter(CommonContract.Model model, CommonContract.View rootView) {
        return new CommonPresenter(model, rootView);
    }
}
