/*
 * Builds PurchasePresenter instances. get() takes the model and view from their providers, runs
 * the @Inject constructor, then sets the four field dependencies through
 * PurchasePresenter_MembersInjector. The constructor runs first so BasePresenter receives the
 * model and view before any field is written, and the fields can only be set once the object
 * exists. newPurchasePresenter stops after the constructor and skips the field step.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.PurchaseContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PurchasePresenter_Factory implements Factory<PurchasePresenter> {
    /**
     * Only the model and view providers feed the constructor. The remaining four feed field
     * injection.
     */
    private final Provider<PurchaseContract.Model> modelProvider;

    private final Provider<PurchaseContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    public PurchasePresenter_Factory(Provider<PurchaseContract.Model> modelProvider, Provider<PurchaseContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public PurchasePresenter get() {
        // Nothing is cached: every get() builds a new presenter and draws a new value from all six
        // providers, so reuse of one instance per activity is not handled in this class.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Static, so a caller holding the providers can build a fully injected presenter without
     * creating a factory first. Example: with six providers in hand, one call returns a presenter
     * whose four fields are already set.
     */
    public static PurchasePresenter provideInstance(Provider<PurchaseContract.Model> modelProvider, Provider<PurchaseContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        PurchasePresenter instance = new PurchasePresenter(modelProvider.get(), rootViewProvider.get());
        PurchasePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        PurchasePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        PurchasePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        PurchasePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Only stores the providers. No presenter is built until get() is called.
     */
    public static PurchasePresenter_Factory create(Provider<PurchaseContract.Model> modelProvider, Provider<PurchaseContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new PurchasePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static PurchasePresenter newPurchasePresenter(PurchaseContract.Model model, PurchaseContract.View rootView) {
        return new PurchasePresenter(model, rootView);
    }
}
