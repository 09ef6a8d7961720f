/*
 * Fills the four injectable fields of an AddEditGraphicTextPresenter that already exists. The
 * constructor or create() stores one Dagger Provider per dependency, and injectMembers takes a
 * value from each provider and hands it to the matching static setter. A factory that builds the
 * presenter itself can also call the static setters one at a time.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddEditGraphicTextPresenter_MembersInjector implements MembersInjector<AddEditGraphicTextPresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    public AddEditGraphicTextPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
    }

    public static MembersInjector<AddEditGraphicTextPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider) {
        return new AddEditGraphicTextPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, mImageLoaderProvider);
    }

    @Override
    public void injectMembers(AddEditGraphicTextPresenter instance) {
        // Each get() is made at injection time, so the presenter keeps whatever the provider
        // returns at that moment. The four steps run in this order, and a provider that throws
        // leaves the later fields unset.
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
    }

    /**
     * Writes the presenter's field directly, which only compiles if that field is not private.
     * None of these setters checks for null, so a null value is stored as it is.
     */
    public static void injectMErrorHandler(AddEditGraphicTextPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMAppManager(AddEditGraphicTextPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }

    public static void injectMApplication(AddEditGraphicTextPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(AddEditGraphicTextPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }
}
