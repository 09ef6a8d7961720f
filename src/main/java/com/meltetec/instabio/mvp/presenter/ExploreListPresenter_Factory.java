/*
 * Builds ExploreListPresenter objects from six providers: the model and view go into the
 * constructor, and four more values are set on fields afterwards. get() passes the stored
 * providers to the static provideInstance. provideInstance constructs the presenter and then calls
 * the four setters of ExploreListPresenter_MembersInjector for the error handler, app manager,
 * image loader and application. The static create wraps providers in a new factory.
 * newExploreListPresenter calls only the constructor and leaves the fields null.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.ExploreListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExploreListPresenter_Factory implements Factory<ExploreListPresenter> {
    /**
     * Read once per presenter to get the model passed to the constructor.
     */
    private final Provider<ExploreListContract.Model> modelProvider;

    /**
     * Read once per presenter to get the view passed to the constructor.
     */
    private final Provider<ExploreListContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    /**
     * Only stores the providers. None of them is asked for a value until a presenter is built.
     */
    public ExploreListPresenter_Factory(Provider<ExploreListContract.Model> modelProvider, Provider<ExploreListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * No instance is cached, so every call constructs and injects a new ExploreListPresenter.
     */
    @Override
    public ExploreListPresenter get() {
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static ExploreListPresenter provideInstance(Provider<ExploreListContract.Model> modelProvider, Provider<ExploreListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // Construction comes first, so the injected fields are null while the constructor runs.
        ExploreListPresenter instance = new ExploreListPresenter(modelProvider.get(), rootViewProvider.get());
        // Each field value is taken from its provider at this moment. A null value is assigned
        // without a check.
        ExploreListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        ExploreListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        ExploreListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        ExploreListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Static entry point with the same effect as the constructor.
     */
    public static ExploreListPresenter_Factory create(Provider<ExploreListContract.Model> modelProvider, Provider<ExploreListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new ExploreListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * ExploreListPresenter gives these fields no initial value, so they stay null here until
     * something injects them.
     */
    public static ExploreListPresenter newExploreListPresenter(ExploreListContract.Model model, ExploreListContract.View rootView) {
        return new ExploreListPresenter(model, rootView);
    }
}
