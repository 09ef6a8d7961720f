/*
 * Supplies StripeListPresenter instances to Dagger. The factory keeps six providers, and get()
 * hands them to provideInstance. That method calls the constructor with the model and view, then
 * sets the four remaining fields through StripeListPresenter_MembersInjector's static setters
 * before returning. newStripeListPresenter gives back a presenter that has only been constructed.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.StripeListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StripeListPresenter_Factory implements Factory<StripeListPresenter> {
    /**
     * Only these two providers reach the constructor; the rest reach fields.
     */
    private final Provider<StripeListContract.Model> modelProvider;

    private final Provider<StripeListContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    public StripeListPresenter_Factory(Provider<StripeListContract.Model> modelProvider, Provider<StripeListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public StripeListPresenter get() {
        // Each get() builds a new presenter; single-instance behaviour under @ActivityScope
        // depends on how the component wraps this factory.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static StripeListPresenter provideInstance(Provider<StripeListContract.Model> modelProvider, Provider<StripeListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // The presenter's fields are still null here, so its constructor cannot use the error
        // handler, app manager, image loader or Application.
        StripeListPresenter instance = new StripeListPresenter(modelProvider.get(), rootViewProvider.get());
        // These four setters make the same assignments as
        // StripeListPresenter_MembersInjector.injectMembers, without creating an injector.
        StripeListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        StripeListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        StripeListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        StripeListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static StripeListPresenter_Factory create(Provider<StripeListContract.Model> modelProvider, Provider<StripeListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // Each Provider has a distinct type argument, so passing them in the wrong order does not
        // compile.
        return new StripeListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static StripeListPresenter newStripeListPresenter(StripeListContract.Model model, StripeListContract.View rootView) {
        // A presenter made here has all four injected fields null until
        // StripeListPresenter_MembersInjector sets them.
        return new StripeListPresenter(model, rootView);
    }
}
