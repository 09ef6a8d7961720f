/*
 * Produces BioLinkTemplateCustomizePresenter objects for the Dagger graph. Six providers are
 * stored: model, view, error handler, app manager, image loader and Application. get passes them
 * to provideInstance, which builds the presenter from the model and view and then writes the other
 * four into its fields through BioLinkTemplateCustomizePresenter_MembersInjector. Once injected,
 * the presenter's applyTheme can use mErrorHandler in its subscriber.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.BioLinkTemplateCustomizeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BioLinkTemplateCustomizePresenter_Factory implements Factory<BioLinkTemplateCustomizePresenter> {
    /**
     * The providers are kept unresolved, so a dependency that cannot yet be built does not fail
     * factory creation, only a later get.
     */
    private final Provider<BioLinkTemplateCustomizeContract.Model> modelProvider;

    private final Provider<BioLinkTemplateCustomizeContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    public BioLinkTemplateCustomizePresenter_Factory(Provider<BioLinkTemplateCustomizeContract.Model> modelProvider, Provider<BioLinkTemplateCustomizeContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public BioLinkTemplateCustomizePresenter get() {
        // Builds a new presenter on each call; provideInstance holds no cache.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static BioLinkTemplateCustomizePresenter provideInstance(Provider<BioLinkTemplateCustomizeContract.Model> modelProvider, Provider<BioLinkTemplateCustomizeContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // Only the model and view are resolved before construction.
        BioLinkTemplateCustomizePresenter instance = new BioLinkTemplateCustomizePresenter(modelProvider.get(), rootViewProvider.get());
        // mErrorHandler must be set before applyTheme runs, because the subscriber it creates is
        // built from that field. Injection completes before the instance is returned.
        BioLinkTemplateCustomizePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        BioLinkTemplateCustomizePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        BioLinkTemplateCustomizePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        BioLinkTemplateCustomizePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Entry point the graph uses; it only stores the providers and resolves nothing.
     */
    public static BioLinkTemplateCustomizePresenter_Factory create(Provider<BioLinkTemplateCustomizeContract.Model> modelProvider, Provider<BioLinkTemplateCustomizeContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new BioLinkTemplateCustomizePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Builds a presenter with the constructor only. Its mErrorHandler stays unset, so applyTheme
     * on such an instance would pass an unset handler to the subscriber unless the caller injects
     * the fields first.
     */
    public static BioLinkTemplateCustomizePresenter newBioLinkTemplateCustomizePresenter(BioLinkTemplateCustomizeContract.Model model, BioLinkTemplateCustomizeContract.View rootView) {
        return new BioLinkTemplateCustomizePresenter(model, rootView);
    }
}
