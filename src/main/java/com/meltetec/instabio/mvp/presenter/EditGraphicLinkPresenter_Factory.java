/*
 * Creates a fresh EditGraphicLinkPresenter whenever get() is called. The model and view from their
 * providers feed the constructor. An error handler, the Application, an image loader and an
 * AppManager are then written into its fields using EditGraphicLinkPresenter_MembersInjector.
 * Nothing is kept between calls, so each get() queries all six providers anew.
 * newEditGraphicLinkPresenter gives a constructor-only path.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.EditGraphicLinkContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EditGraphicLinkPresenter_Factory implements Factory<EditGraphicLinkPresenter> {
    /**
     * Provides the first constructor argument; read before rootViewProvider to follow the
     * parameter order.
     */
    private final Provider<EditGraphicLinkContract.Model> modelProvider;

    private final Provider<EditGraphicLinkContract.View> rootViewProvider;

    /**
     * The remaining providers serve field injection only.
     */
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Only records the providers; none is invoked here.
     */
    public EditGraphicLinkPresenter_Factory(Provider<EditGraphicLinkContract.Model> modelProvider, Provider<EditGraphicLinkContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public EditGraphicLinkPresenter get() {
        // Passes the stored providers to the static provideInstance, which returns a new presenter
        // on every call.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    public static EditGraphicLinkPresenter provideInstance(Provider<EditGraphicLinkContract.Model> modelProvider, Provider<EditGraphicLinkContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        // The instance must exist before the setters below can assign its fields. The fields are
        // then filled in the order error handler, Application, image loader, AppManager.
        EditGraphicLinkPresenter instance = new EditGraphicLinkPresenter(modelProvider.get(), rootViewProvider.get());
        EditGraphicLinkPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        EditGraphicLinkPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        EditGraphicLinkPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        EditGraphicLinkPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Builds the factory from six providers; arguments must follow the constructor's order,
     * because providers of the same type would be mixed up without any error.
     */
    public static EditGraphicLinkPresenter_Factory create(Provider<EditGraphicLinkContract.Model> modelProvider, Provider<EditGraphicLinkContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new EditGraphicLinkPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Constructor only; the four injected fields stay untouched until something like
     * EditGraphicLinkPresenter_MembersInjector fills them.
     */
    public static EditGraphicLinkPresenter newEditGraphicLinkPresenter(EditGraphicLinkContract.Model model, EditGraphicLinkContract.View rootView) {
        return new EditGraphicLinkPresenter(model, rootView);
    }
}
