/*
 * Supplies BioFontPresenter objects to the Dagger graph. It holds providers for the model, the
 * view and four helpers, and get hands them to provideInstance. provideInstance resolves the model
 * and view for the constructor, then sets the error handler, app manager, image loader and
 * Application through BioFontPresenter_MembersInjector. create wraps the providers in a factory,
 * and newBioFontPresenter builds a bare presenter without the field step.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.BioFontContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BioFontPresenter_Factory implements Factory<BioFontPresenter> {
    /**
     * None of the six providers is queried when the factory is built. Each is resolved inside
     * provideInstance, once per get call.
     */
    private final Provider<BioFontContract.Model> modelProvider;

    private final Provider<BioFontContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    public BioFontPresenter_Factory(Provider<BioFontContract.Model> modelProvider, Provider<BioFontContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public BioFontPresenter get() {
        // provideInstance never reuses a presenter, so each call here builds a separate one.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static BioFontPresenter provideInstance(Provider<BioFontContract.Model> modelProvider, Provider<BioFontContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // Constructor first, fields second: the helper fields are empty while the BioFontPresenter
        // constructor runs, so that constructor can use only the model and view it receives.
        BioFontPresenter instance = new BioFontPresenter(modelProvider.get(), rootViewProvider.get());
        BioFontPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        BioFontPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        BioFontPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        BioFontPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static BioFontPresenter_Factory create(Provider<BioFontContract.Model> modelProvider, Provider<BioFontContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new BioFontPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Constructor only; the four injected fields stay empty until something assigns them.
     */
    public static BioFontPresenter newBioFontPresenter(BioFontContract.Model model, BioFontContract.View rootView) {
        return new BioFontPresenter(model, rootView);
    }
}
