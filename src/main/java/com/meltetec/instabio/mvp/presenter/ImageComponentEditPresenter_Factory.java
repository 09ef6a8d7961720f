/*
 * Builds ImageComponentEditPresenter objects for a Dagger graph. It keeps six Providers. The
 * contract Model and View go to the presenter constructor, and the other four (error handler, app
 * manager, image loader, application) are written afterwards through the static inject methods of
 * ImageComponentEditPresenter_MembersInjector. get() runs that whole sequence through
 * provideInstance, so every call yields a new, fully injected presenter, and nothing is cached
 * here.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.ImageComponentEditContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ImageComponentEditPresenter_Factory implements Factory<ImageComponentEditPresenter> {
    private final Provider<ImageComponentEditContract.Model> modelProvider;

    private final Provider<ImageComponentEditContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    public ImageComponentEditPresenter_Factory(Provider<ImageComponentEditContract.Model> modelProvider, Provider<ImageComponentEditContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public ImageComponentEditPresenter get() {
        // Delegates to the static provideInstance with the stored providers, so get() and direct
        // static callers share one construction path.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static ImageComponentEditPresenter provideInstance(Provider<ImageComponentEditContract.Model> modelProvider, Provider<ImageComponentEditContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // Java evaluates arguments left to right, so the Model provider is called before the View
        // provider. The four member fields are still unset while the constructor runs, so the
        // presenter constructor cannot rely on mErrorHandler, mAppManager, mImageLoader or
        // mApplication.
        ImageComponentEditPresenter instance = new ImageComponentEditPresenter(modelProvider.get(), rootViewProvider.get());
        // Field injection happens only after construction, in a fixed order. If any provider
        // throws, the partly injected instance is dropped and never returned.
        ImageComponentEditPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        ImageComponentEditPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        ImageComponentEditPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        ImageComponentEditPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Does the same as the public constructor: it stores the providers without calling any of
     * them.
     */
    public static ImageComponentEditPresenter_Factory create(Provider<ImageComponentEditContract.Model> modelProvider, Provider<ImageComponentEditContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new ImageComponentEditPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Builds the presenter from values the caller already has and skips member injection. Its four
     * framework fields stay unset until the caller fills them, for example through
     * ImageComponentEditPresenter_MembersInjector.
     */
    public static ImageComponentEditPresenter newImageComponentEditPresenter(ImageComponentEditContract.Model model, ImageComponentEditContract.View rootView) {
        return new ImageComponentEditPresenter(model, rootView);
    }
}
