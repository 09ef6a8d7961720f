/*
 * Assembles WebAppCoverEditPresenter instances for Dagger. The model and view providers feed the
 * constructor. Four further providers are resolved afterwards and written through
 * WebAppCoverEditPresenter_MembersInjector's static setters. get() runs the static provideInstance
 * with the stored providers, create wraps the constructor, and newWebAppCoverEditPresenter builds
 * the presenter without setting the injected fields.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.WebAppCoverEditContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WebAppCoverEditPresenter_Factory implements Factory<WebAppCoverEditPresenter> {
    /**
     * Provides the constructor's model argument; it is called once for each presenter built, ahead
     * of the view provider.
     */
    private final Provider<WebAppCoverEditContract.Model> modelProvider;

    private final Provider<WebAppCoverEditContract.View> rootViewProvider;

    /**
     * With the three providers after it, this one is resolved only for field setters after
     * construction; distinct types keep the argument order checked at compile time.
     */
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    /**
     * Saves the providers; dependency values are fetched later, in get().
     */
    public WebAppCoverEditPresenter_Factory(Provider<WebAppCoverEditContract.Model> modelProvider, Provider<WebAppCoverEditContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * Each call yields a new presenter; whether the values placed in it are shared is determined
     * by the providers' scoping.
     */
    @Override
    public WebAppCoverEditPresenter get() {
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Builds the object before filling fields, so nothing in the presenter constructor can use the
     * four fields this method sets afterwards.
     */
    public static WebAppCoverEditPresenter provideInstance(Provider<WebAppCoverEditContract.Model> modelProvider, Provider<WebAppCoverEditContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        WebAppCoverEditPresenter instance = new WebAppCoverEditPresenter(modelProvider.get(), rootViewProvider.get());
        // Fields are set as error handler, app manager, image loader, application. A throwing
        // provider aborts the build before the instance is returned.
        WebAppCoverEditPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        WebAppCoverEditPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        WebAppCoverEditPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        WebAppCoverEditPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Static entry point that passes the six providers to the constructor unchanged and resolves
     * none of them.
     */
    public static WebAppCoverEditPresenter_Factory create(Provider<WebAppCoverEditContract.Model> modelProvider, Provider<WebAppCoverEditContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new WebAppCoverEditPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Leaves the four injected fields unset by this path; they must be supplied separately, for
     * example via the injector's static setters.
     */
    public static WebAppCoverEditPresenter newWebAppCoverEditPresenter(WebAppCoverEditContract.Model model, WebAppCoverEditContract.View rootView) {
        return new WebAppCoverEditPresenter(model, rootView);
    }
}
