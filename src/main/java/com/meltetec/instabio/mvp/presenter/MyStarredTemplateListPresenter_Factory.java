/*
 * Produces MyStarredTemplateListPresenter objects for Dagger. provideInstance asks the model and
 * view providers for values and passes them to the constructor. It then sets the error handler,
 * Application, image loader and AppManager on the new presenter through the static setters of
 * MyStarredTemplateListPresenter_MembersInjector. get() only forwards its six stored providers, so
 * every call builds a separate presenter and asks each provider once; no instance is kept here.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.MyStarredTemplateListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyStarredTemplateListPresenter_Factory implements Factory<MyStarredTemplateListPresenter> {
    private final Provider<MyStarredTemplateListContract.Model> modelProvider;

    private final Provider<MyStarredTemplateListContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * The providers follow the same order as the shop factory, error handler, Application, image
     * loader and AppManager, and that order carries through to provideInstance and create.
     */
    public MyStarredTemplateListPresenter_Factory(Provider<MyStarredTemplateListContract.Model> modelProvider, Provider<MyStarredTemplateListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public MyStarredTemplateListPresenter get() {
        // A static provideInstance lets the build sequence run without a factory object.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    public static MyStarredTemplateListPresenter provideInstance(Provider<MyStarredTemplateListContract.Model> modelProvider, Provider<MyStarredTemplateListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        // The constructor sees only the model and view; the four injected fields are still null
        // until the setters below run.
        MyStarredTemplateListPresenter instance = new MyStarredTemplateListPresenter(modelProvider.get(), rootViewProvider.get());
        // Each setter assigns one field, so their order does not change the result.
        MyStarredTemplateListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        MyStarredTemplateListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        MyStarredTemplateListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        MyStarredTemplateListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Keeps the providers and calls none of them.
     */
    public static MyStarredTemplateListPresenter_Factory create(Provider<MyStarredTemplateListContract.Model> modelProvider, Provider<MyStarredTemplateListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new MyStarredTemplateListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * The presenter built here has no injected fields; the error handler, Application, image
     * loader and AppManager remain null until set.
     */
    public static MyStarredTemplateListPresenter newMyStarredTemplateListPresenter(MyStarredTemplateListContract.Model model, MyStarredTemplateListContract.View rootView) {
        return new MyStarredTemplateListPresenter(model, rootView);
    }
}
