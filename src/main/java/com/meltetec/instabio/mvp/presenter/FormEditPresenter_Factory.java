/*
 * Builds FormEditPresenter objects for Dagger from six stored Providers. Each request pulls the
 * model and the view and passes them to the presenter's two-argument constructor. It then pulls
 * the error handler, app manager, image loader and application and assigns them to the presenter's
 * fields through the static setters of FormEditPresenter_MembersInjector. Construction always
 * happens before those assignments, so the four fields are still null while the constructor runs.
 * newFormEditPresenter is a separate path that skips the field assignments entirely.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.FormEditContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FormEditPresenter_Factory implements Factory<FormEditPresenter> {
    /**
     * The model and view Providers feed the constructor; the remaining four Providers feed fields
     * that are assigned after construction.
     */
    private final Provider<FormEditContract.Model> modelProvider;

    private final Provider<FormEditContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    public FormEditPresenter_Factory(Provider<FormEditContract.Model> modelProvider, Provider<FormEditContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public FormEditPresenter get() {
        // Delegates to the static provideInstance, so each get() builds a new presenter and calls
        // every Provider once; whether those Providers return shared objects depends on their own
        // bindings.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static FormEditPresenter provideInstance(Provider<FormEditContract.Model> modelProvider, Provider<FormEditContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // Model and view go in through the constructor; the fields set below are assigned only
        // afterward, so constructor code cannot rely on them.
        FormEditPresenter instance = new FormEditPresenter(modelProvider.get(), rootViewProvider.get());
        // The assignments follow the same order as
        // FormEditPresenter_MembersInjector.injectMembers: error handler, app manager, image
        // loader, application.
        FormEditPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        FormEditPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        FormEditPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        FormEditPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Static equivalent of the constructor. Arguments are taken by position, and each Provider
     * type must line up with its parameter.
     */
    public static FormEditPresenter_Factory create(Provider<FormEditContract.Model> modelProvider, Provider<FormEditContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new FormEditPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Returns a presenter with only model and view set; its error handler, app manager, image
     * loader and application stay null unless a MembersInjector fills them later.
     */
    public static FormEditPresenter newFormEditPresenter(FormEditContract.Model model, FormEditContract.View rootView) {
        return new FormEditPresenter(model, rootView);
    }
}
