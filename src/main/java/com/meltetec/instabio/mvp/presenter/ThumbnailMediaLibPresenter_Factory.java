/*
 * Supplies ThumbnailMediaLibPresenter objects to Dagger. It keeps six providers: the model and
 * view are passed to the presenter's constructor, and the error handler, application, image loader
 * and app manager are written into its fields afterwards. get() delegates to the static
 * provideInstance, which does both steps through ThumbnailMediaLibPresenter_MembersInjector's
 * setters and returns the result. The factory holds no presenter, so each get() yields a new one.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.ThumbnailMediaLibContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ThumbnailMediaLibPresenter_Factory implements Factory<ThumbnailMediaLibPresenter> {
    private final Provider<ThumbnailMediaLibContract.Model> modelProvider;

    private final Provider<ThumbnailMediaLibContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Only records the providers; none is called before get().
     */
    public ThumbnailMediaLibPresenter_Factory(Provider<ThumbnailMediaLibContract.Model> modelProvider, Provider<ThumbnailMediaLibContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    /**
     * Every call re-resolves all six providers and builds a separate presenter.
     */
    @Override
    public ThumbnailMediaLibPresenter get() {
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    public static ThumbnailMediaLibPresenter provideInstance(Provider<ThumbnailMediaLibContract.Model> modelProvider, Provider<ThumbnailMediaLibContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        // The constructor runs before any field is set, so it sees the four injected fields unset.
        ThumbnailMediaLibPresenter instance = new ThumbnailMediaLibPresenter(modelProvider.get(), rootViewProvider.get());
        // Setters run in the same order as
        // ThumbnailMediaLibPresenter_MembersInjector.injectMembers: error handler, application,
        // image loader, app manager.
        ThumbnailMediaLibPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        ThumbnailMediaLibPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        ThumbnailMediaLibPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        ThumbnailMediaLibPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Static way to build the factory; it takes the providers in the same order as the
     * constructor.
     */
    public static ThumbnailMediaLibPresenter_Factory create(Provider<ThumbnailMediaLibContract.Model> modelProvider, Provider<ThumbnailMediaLibContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new ThumbnailMediaLibPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Calls only the constructor, so the error handler, application, image loader and app manager
     * fields stay unset until filled some other way.
     */
    public static ThumbnailMediaLibPresenter newThumbnailMediaLibPresenter(ThumbnailMediaLibContract.Model model, ThumbnailMediaLibContract.View rootView) {
        return new ThumbnailMediaLibPresenter(model, rootView);
    }
}
