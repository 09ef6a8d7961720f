/*
 * Builds ExploreSearchPresenter objects from six providers. Two feed the constructor, and four
 * fill fields right after construction. get() gives the stored providers to the static
 * provideInstance. provideInstance constructs the presenter and then calls the
 * ExploreSearchPresenter_MembersInjector setters for the error handler, app manager, image loader
 * and application, in that order. The static create wraps providers in a new factory.
 * newExploreSearchPresenter only constructs, so the four fields remain null until something
 * injects them.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.ExploreSearchContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExploreSearchPresenter_Factory implements Factory<ExploreSearchPresenter> {
    /**
     * Asked once per built presenter, for the model that the search calls use.
     */
    private final Provider<ExploreSearchContract.Model> modelProvider;

    /**
     * Asked once per built presenter, for the view that receives results and messages.
     */
    private final Provider<ExploreSearchContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    /**
     * Stores the providers without resolving any of them.
     */
    public ExploreSearchPresenter_Factory(Provider<ExploreSearchContract.Model> modelProvider, Provider<ExploreSearchContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * No caching happens here, so every call builds and injects a new presenter.
     */
    @Override
    public ExploreSearchPresenter get() {
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static ExploreSearchPresenter provideInstance(Provider<ExploreSearchContract.Model> modelProvider, Provider<ExploreSearchContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // The constructor runs before injection, so the injected fields are null inside it.
        ExploreSearchPresenter instance = new ExploreSearchPresenter(modelProvider.get(), rootViewProvider.get());
        // Each provider is read once at this point, and its value is assigned without a check.
        ExploreSearchPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        ExploreSearchPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        ExploreSearchPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        ExploreSearchPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Static entry point with the same effect as the constructor.
     */
    public static ExploreSearchPresenter_Factory create(Provider<ExploreSearchContract.Model> modelProvider, Provider<ExploreSearchContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new ExploreSearchPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Bypasses field injection, so pair it with ExploreSearchPresenter_MembersInjector if the
     * error handler or other fields are needed.
     */
    public static ExploreSearchPresenter newExploreSearchPresenter(ExploreSearchContract.Model model, ExploreSearchContract.View rootView) {
        return new ExploreSearchPresenter(model, rootView);
    }
}
