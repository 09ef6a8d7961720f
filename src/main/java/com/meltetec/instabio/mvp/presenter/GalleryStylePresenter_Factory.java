/*
 * Creates GalleryStylePresenter instances from six providers. The model and view are passed to the
 * constructor, which only hands them to BasePresenter. The four @Inject fields (error handler, app
 * manager, image loader, application) are then set through GalleryStylePresenter_MembersInjector's
 * static setters. get() forwards to the static provideInstance, so every call resolves each
 * provider again and returns a new presenter; the FragmentScope reuse is applied outside this
 * class. create constructs the factory, and newGalleryStylePresenter returns a presenter whose
 * injected fields are still unassigned.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.GalleryStyleContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GalleryStylePresenter_Factory implements Factory<GalleryStylePresenter> {
    /**
     * Resolved only inside provideInstance, so a model that is costly to build is not created
     * until a presenter is requested.
     */
    private final Provider<GalleryStyleContract.Model> modelProvider;

    private final Provider<GalleryStyleContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    /**
     * Stores the providers as given without calling any of them.
     */
    public GalleryStylePresenter_Factory(Provider<GalleryStyleContract.Model> modelProvider, Provider<GalleryStyleContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public GalleryStylePresenter get() {
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static GalleryStylePresenter provideInstance(Provider<GalleryStyleContract.Model> modelProvider, Provider<GalleryStyleContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // Constructor first, fields second: the presenter's getProductDetail methods need
        // mErrorHandler, so a presenter is not ready until all four setter lines below have run.
        GalleryStylePresenter instance = new GalleryStylePresenter(modelProvider.get(), rootViewProvider.get());
        // Same field order as GalleryStylePresenter_MembersInjector.injectMembers, keeping both
        // construction paths consistent.
        GalleryStylePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        GalleryStylePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        GalleryStylePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        GalleryStylePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static GalleryStylePresenter_Factory create(Provider<GalleryStyleContract.Model> modelProvider, Provider<GalleryStyleContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new GalleryStylePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Skips field injection, so mErrorHandler stays unset; calling either getProductDetail on this
     * result would hand a null handler to the subscriber unless the fields are injected first.
     */
    public static GalleryStylePresenter newGalleryStylePresenter(GalleryStyleContract.Model model, GalleryStyleContract.View rootView) {
        return new GalleryStylePresenter(model, rootView);
    }
}
