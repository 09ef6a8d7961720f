/*
 * Builds TextComponentEditPresenter instances for Dagger from six providers. get calls
 * provideInstance, which constructs the presenter from the model and view providers. It then sets
 * the error handler, app manager, image loader and application fields, in that order, through
 * TextComponentEditPresenter_MembersInjector's static methods. create returns a factory over the
 * given providers. newTextComponentEditPresenter builds a presenter from the model and view alone,
 * with none of the four fields assigned.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.TextComponentEditContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Providers are kept rather than values, so each get call requests all six dependencies afresh.
 * How each provider is scoped decides whether a dependency is shared.
 */
public final class TextComponentEditPresenter_Factory implements Factory<TextComponentEditPresenter> {
    private final Provider<TextComponentEditContract.Model> modelProvider;

    private final Provider<TextComponentEditContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    public TextComponentEditPresenter_Factory(Provider<TextComponentEditContract.Model> modelProvider, Provider<TextComponentEditContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public TextComponentEditPresenter get() {
        // A new presenter is made on every call, because this factory holds no instance between
        // calls.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static TextComponentEditPresenter provideInstance(Provider<TextComponentEditContract.Model> modelProvider, Provider<TextComponentEditContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // The model and view are fetched and passed to the constructor before any field injection
        // happens, so the constructor sees only those two arguments.
        TextComponentEditPresenter instance = new TextComponentEditPresenter(modelProvider.get(), rootViewProvider.get());
        TextComponentEditPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        TextComponentEditPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        TextComponentEditPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        TextComponentEditPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static TextComponentEditPresenter_Factory create(Provider<TextComponentEditContract.Model> modelProvider, Provider<TextComponentEditContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new TextComponentEditPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * The result has no injected fields. A caller who uses this path has to assign the error
     * handler, app manager, image loader and application separately, for example with the members
     * injector.
     */
    public static TextComponentEditPresenter newTextComponentEditPresenter(TextComponentEditContract.Model model, TextComponentEditContract.View rootView) {
        return new TextComponentEditPresenter(model, rootView);
    }
}
