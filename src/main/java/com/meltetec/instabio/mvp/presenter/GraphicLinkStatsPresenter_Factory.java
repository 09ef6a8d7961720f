/*
 * Produces GraphicLinkStatsPresenter objects by constructing one from the model and view, then
 * setting its error handler, application, image loader and app manager through
 * GraphicLinkStatsPresenter_MembersInjector's static setters. The factory instance only holds the
 * providers, and each get runs provideInstance anew. The field order here differs from the other
 * presenter factories: the application comes second and the app manager last, matching this
 * presenter's own injector.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.GraphicLinkStatsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GraphicLinkStatsPresenter_Factory implements Factory<GraphicLinkStatsPresenter> {
    /**
     * Model and view are the constructor arguments; the remaining four providers are used only for
     * field injection.
     */
    private final Provider<GraphicLinkStatsContract.Model> modelProvider;

    private final Provider<GraphicLinkStatsContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    /**
     * Declared in the same order as the constructor and create parameters: application before
     * image loader and app manager.
     */
    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public GraphicLinkStatsPresenter_Factory(Provider<GraphicLinkStatsContract.Model> modelProvider, Provider<GraphicLinkStatsContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    /**
     * Returns a new presenter per call; nothing is cached.
     */
    @Override
    public GraphicLinkStatsPresenter get() {
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    public static GraphicLinkStatsPresenter provideInstance(Provider<GraphicLinkStatsContract.Model> modelProvider, Provider<GraphicLinkStatsContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        // All six providers are read once per build, in parameter order, starting with model and
        // view for the constructor.
        GraphicLinkStatsPresenter instance = new GraphicLinkStatsPresenter(modelProvider.get(), rootViewProvider.get());
        // Fields are set after construction, so the presenter's constructor cannot use any of
        // them.
        GraphicLinkStatsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        GraphicLinkStatsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        GraphicLinkStatsPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        GraphicLinkStatsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Arguments are positional and follow the order error handler, application, image loader, app
     * manager, not the order used by the other factories.
     */
    public static GraphicLinkStatsPresenter_Factory create(Provider<GraphicLinkStatsContract.Model> modelProvider, Provider<GraphicLinkStatsContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new GraphicLinkStatsPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Leaves the four field dependencies unset, so a caller using this must inject them itself.
     */
    public static GraphicLinkStatsPresenter newGraphicLinkStatsPresenter(GraphicLinkStatsContract.Model model, GraphicLinkStatsContract.View rootView) {
        return new GraphicLinkStatsPresenter(model, rootView);
    }
}
