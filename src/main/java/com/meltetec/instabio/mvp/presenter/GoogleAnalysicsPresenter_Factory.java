/*
 * Creates GoogleAnalysicsPresenter instances for injection. The model and view feed the
 * constructor. The error handler, app manager, image loader and application are then assigned
 * through the static setters of GoogleAnalysicsPresenter_MembersInjector. get() delegates to
 * provideInstance, so each call resolves all six providers again and returns a new object; reuse,
 * if any, comes from a wrapper around this factory. create builds the factory from providers, and
 * newGoogleAnalysicsPresenter gives a bare instance with only model and view.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.GoogleAnalysicsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GoogleAnalysicsPresenter_Factory implements Factory<GoogleAnalysicsPresenter> {
    /**
     * Supplies the model for GoogleAnalysicsContract; it is resolved lazily inside
     * provideInstance.
     */
    private final Provider<GoogleAnalysicsContract.Model> modelProvider;

    private final Provider<GoogleAnalysicsContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    /**
     * Only keeps references to the providers; nothing is resolved until get() is called.
     */
    public GoogleAnalysicsPresenter_Factory(Provider<GoogleAnalysicsContract.Model> modelProvider, Provider<GoogleAnalysicsContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public GoogleAnalysicsPresenter get() {
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static GoogleAnalysicsPresenter provideInstance(Provider<GoogleAnalysicsContract.Model> modelProvider, Provider<GoogleAnalysicsContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // The constructor receives model and view before any field is injected, so the four fields
        // below are still unassigned while it runs.
        GoogleAnalysicsPresenter instance = new GoogleAnalysicsPresenter(modelProvider.get(), rootViewProvider.get());
        // Assignment order (error handler, app manager, image loader, application) is the same as
        // in GoogleAnalysicsPresenter_MembersInjector.injectMembers.
        GoogleAnalysicsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        GoogleAnalysicsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        GoogleAnalysicsPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        GoogleAnalysicsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static GoogleAnalysicsPresenter_Factory create(Provider<GoogleAnalysicsContract.Model> modelProvider, Provider<GoogleAnalysicsContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new GoogleAnalysicsPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Bypasses field injection entirely; the returned presenter lacks its four injected
     * collaborators until something assigns them.
     */
    public static GoogleAnalysicsPresenter newGoogleAnalysicsPresenter(GoogleAnalysicsContract.Model model, GoogleAnalysicsContract.View rootView) {
        return new GoogleAnalysicsPresenter(model, rootView);
    }
}
