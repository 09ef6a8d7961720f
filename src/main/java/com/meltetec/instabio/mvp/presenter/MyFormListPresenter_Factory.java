/*
 * Creates MyFormListPresenter objects for Dagger. get passes its six stored providers to
 * provideInstance, which constructs the presenter from the model and view. It then fills the error
 * handler, app manager, image loader and application by calling the static setters of
 * MyFormListPresenter_MembersInjector. create builds the factory from providers, and
 * newMyFormListPresenter calls the constructor alone.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.MyFormListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyFormListPresenter_Factory implements Factory<MyFormListPresenter> {
    /**
     * Providers are held rather than values, so the model and view are requested again on each
     * get.
     */
    private final Provider<MyFormListContract.Model> modelProvider;

    private final Provider<MyFormListContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    public MyFormListPresenter_Factory(Provider<MyFormListContract.Model> modelProvider, Provider<MyFormListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public MyFormListPresenter get() {
        // Every call constructs a separate presenter. Sharing one per activity relies on whatever
        // wraps this factory.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static MyFormListPresenter provideInstance(Provider<MyFormListContract.Model> modelProvider, Provider<MyFormListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // The model and view go to the constructor first, so the four fields are still null while
        // the constructor and the BasePresenter setup run.
        MyFormListPresenter instance = new MyFormListPresenter(modelProvider.get(), rootViewProvider.get());
        // The setters run in declaration order, and a null from any provider is stored as it is.
        MyFormListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        MyFormListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        MyFormListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        MyFormListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static MyFormListPresenter_Factory create(Provider<MyFormListContract.Model> modelProvider, Provider<MyFormListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new MyFormListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Gives a presenter with null injected fields. Its methods pass mErrorHandler to their
     * subscribers, so the MembersInjector setters should be applied before any request.
     */
    public static MyFormListPresenter newMyFormListPresenter(MyFormListContract.Model model, MyFormListContract.View rootView) {
        return new MyFormListPresenter(model, rootView);
    }
}
