/*
 * Creates BioThemeListPresenter objects for the Dagger graph. Six providers are held; get forwards
 * them to provideInstance. provideInstance resolves the model and view for the constructor and
 * then sets the error handler, app manager, image loader and Application through
 * BioThemeListPresenter_MembersInjector. create builds the factory from providers, and
 * newBioThemeListPresenter gives a presenter with only the constructor step.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.BioThemeListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BioThemeListPresenter_Factory implements Factory<BioThemeListPresenter> {
    /**
     * The providers are asked for values only inside provideInstance, once per presenter built.
     */
    private final Provider<BioThemeListContract.Model> modelProvider;

    private final Provider<BioThemeListContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    public BioThemeListPresenter_Factory(Provider<BioThemeListContract.Model> modelProvider, Provider<BioThemeListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public BioThemeListPresenter get() {
        // Delegates to the static method so the factory instance and direct static callers build
        // presenters the same way.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static BioThemeListPresenter provideInstance(Provider<BioThemeListContract.Model> modelProvider, Provider<BioThemeListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // The constructor sees just the model and view; the four helper fields are assigned after
        // it returns.
        BioThemeListPresenter instance = new BioThemeListPresenter(modelProvider.get(), rootViewProvider.get());
        // The field assignments here mirror injectMembers in
        // BioThemeListPresenter_MembersInjector, but they take values resolved in this method.
        BioThemeListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        BioThemeListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        BioThemeListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        BioThemeListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static BioThemeListPresenter_Factory create(Provider<BioThemeListContract.Model> modelProvider, Provider<BioThemeListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new BioThemeListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Does not inject fields; all four helpers remain unset on the returned presenter.
     */
    public static BioThemeListPresenter newBioThemeListPresenter(BioThemeListContract.Model model, BioThemeListContract.View rootView) {
        return new BioThemeListPresenter(model, rootView);
    }
}
