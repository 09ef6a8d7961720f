/*
 * Builds MyMessageListPresenter instances for Dagger. get() hands the stored providers to
 * provideInstance. provideInstance takes the model and view, passes them to the constructor, and
 * then fills the four field dependencies through MyMessageListPresenter_MembersInjector's static
 * setters before returning. Each get() makes a new presenter and queries all six providers once,
 * because the factory caches nothing itself.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.MyMessageListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyMessageListPresenter_Factory implements Factory<MyMessageListPresenter> {
    private final Provider<MyMessageListContract.Model> modelProvider;

    private final Provider<MyMessageListContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    public MyMessageListPresenter_Factory(Provider<MyMessageListContract.Model> modelProvider, Provider<MyMessageListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public MyMessageListPresenter get() {
        // The work sits in static provideInstance so the same build sequence can run without a
        // factory instance.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static MyMessageListPresenter provideInstance(Provider<MyMessageListContract.Model> modelProvider, Provider<MyMessageListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // Only the model and view exist while the constructor runs; the four injected fields are
        // still null until the setters below are called.
        MyMessageListPresenter instance = new MyMessageListPresenter(modelProvider.get(), rootViewProvider.get());
        // The setters only assign, so their order has no effect on the finished presenter.
        MyMessageListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        MyMessageListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        MyMessageListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        MyMessageListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Wraps the providers without calling any of them; nothing is fetched until get().
     */
    public static MyMessageListPresenter_Factory create(Provider<MyMessageListContract.Model> modelProvider, Provider<MyMessageListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new MyMessageListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Builds a presenter from constructor arguments alone; its four injected fields stay null
     * unless they are set afterwards, for example through the injector.
     */
    public static MyMessageListPresenter newMyMessageListPresenter(MyMessageListContract.Model model, MyMessageListContract.View rootView) {
        return new MyMessageListPresenter(model, rootView);
    }
}
