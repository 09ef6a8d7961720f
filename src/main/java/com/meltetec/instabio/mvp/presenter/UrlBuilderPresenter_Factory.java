/*
 * Builds UrlBuilderPresenter instances for Dagger by holding one Provider per dependency. Each
 * get() asks the model and view providers for values and passes them to the constructor. It then
 * sets the four remaining fields through the static setters of
 * UrlBuilderPresenter_MembersInjector. The static provideInstance repeats that same construction
 * order for callers with their own providers. create only wraps the constructor, and
 * newUrlBuilderPresenter returns a presenter on which none of the four injected fields have been
 * set.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.UrlBuilderContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UrlBuilderPresenter_Factory implements Factory<UrlBuilderPresenter> {
    /**
     * Source of the first constructor argument; it is queried once per built presenter, before the
     * view provider.
     */
    private final Provider<UrlBuilderContract.Model> modelProvider;

    private final Provider<UrlBuilderContract.View> rootViewProvider;

    /**
     * This provider and the three below feed field setters rather than the constructor. Their
     * order here matches the constructor, create and provideInstance, and the differing Provider
     * types make a misordered call fail to compile.
     */
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    public UrlBuilderPresenter_Factory(Provider<UrlBuilderContract.Model> modelProvider, Provider<UrlBuilderContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * Delegates to provideInstance with the stored providers, so every call builds a new presenter
     * object. Whether the dependencies placed in it are shared between presenters depends on how
     * each Provider is scoped.
     */
    @Override
    public UrlBuilderPresenter get() {
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * The presenter is constructed first and its fields are set afterwards. The presenter
     * constructor therefore runs before this method has assigned mErrorHandler, mAppManager,
     * mImageLoader or mApplication.
     */
    public static UrlBuilderPresenter provideInstance(Provider<UrlBuilderContract.Model> modelProvider, Provider<UrlBuilderContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        UrlBuilderPresenter instance = new UrlBuilderPresenter(modelProvider.get(), rootViewProvider.get());
        // Fields are set in the order error handler, app manager, image loader, application. If
        // any provider throws, the partly filled instance is never returned.
        UrlBuilderPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        UrlBuilderPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        UrlBuilderPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        UrlBuilderPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Stores the six providers without calling any of them; nothing is built until get() is
     * invoked.
     */
    public static UrlBuilderPresenter_Factory create(Provider<UrlBuilderContract.Model> modelProvider, Provider<UrlBuilderContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new UrlBuilderPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Skips field injection entirely. Callers must set the four fields themselves, for example
     * through the MembersInjector's static setters, before the presenter uses them.
     */
    public static UrlBuilderPresenter newUrlBuilderPresenter(UrlBuilderContract.Model model, UrlBuilderContract.View rootView) {
        return new UrlBuilderPresenter(model, rootView);
    }
}
