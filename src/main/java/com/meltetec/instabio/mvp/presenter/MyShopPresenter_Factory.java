/*
 * Creates MyShopPresenter for Dagger. provideInstance fetches the model and view and constructs
 * the presenter with them. It then sets the error handler, Application, image loader and
 * AppManager through MyShopPresenter_MembersInjector's static setters. get() runs provideInstance
 * with the stored providers, so each call gives a new presenter and queries every provider once;
 * the factory keeps no instance.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.MyShopContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyShopPresenter_Factory implements Factory<MyShopPresenter> {
    private final Provider<MyShopContract.Model> modelProvider;

    private final Provider<MyShopContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Here the Application provider comes before the ImageLoader and AppManager providers, unlike
     * MyMessageListPresenter_Factory. Each provider has a distinct type, so a mixed-up order fails
     * to compile rather than assigning a value to the wrong field.
     */
    public MyShopPresenter_Factory(Provider<MyShopContract.Model> modelProvider, Provider<MyShopContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public MyShopPresenter get() {
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    public static MyShopPresenter provideInstance(Provider<MyShopContract.Model> modelProvider, Provider<MyShopContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        // The model and view go to the constructor, and the other four dependencies are set only
        // after it returns, so they are null during construction.
        MyShopPresenter instance = new MyShopPresenter(modelProvider.get(), rootViewProvider.get());
        MyShopPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        MyShopPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        MyShopPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        MyShopPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Stores the providers without calling any of them.
     */
    public static MyShopPresenter_Factory create(Provider<MyShopContract.Model> modelProvider, Provider<MyShopContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new MyShopPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Skips field injection, so the error handler, Application, image loader and AppManager stay
     * null until something sets them.
     */
    public static MyShopPresenter newMyShopPresenter(MyShopContract.Model model, MyShopContract.View rootView) {
        return new MyShopPresenter(model, rootView);
    }
}
