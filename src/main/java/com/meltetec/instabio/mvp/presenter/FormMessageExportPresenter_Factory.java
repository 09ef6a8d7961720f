/*
 * Creates FormMessageExportPresenter objects for Dagger. The model and view Providers supply the
 * constructor arguments. After construction, values from the error handler, application, image
 * loader and app manager Providers are written into the presenter's fields through
 * FormMessageExportPresenter_MembersInjector. The constructor and create take their six Providers
 * in that order, which differs from the order used by FormEditPresenter_Factory. The fields are
 * filled only after the constructor returns, so they are null during construction, and
 * newFormMessageExportPresenter leaves them unset.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.FormMessageExportContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FormMessageExportPresenter_Factory implements Factory<FormMessageExportPresenter> {
    /**
     * Together with the view Provider, this supplies the constructor arguments; the other four
     * Providers are used only for field assignment.
     */
    private final Provider<FormMessageExportContract.Model> modelProvider;

    private final Provider<FormMessageExportContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    /**
     * The application Provider comes before the image loader and app manager Providers here, and
     * every method of this class keeps that order.
     */
    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public FormMessageExportPresenter_Factory(Provider<FormMessageExportContract.Model> modelProvider, Provider<FormMessageExportContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public FormMessageExportPresenter get() {
        // Calls provideInstance with the stored Providers, so each get() yields a new presenter
        // and triggers one get() on every Provider.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    public static FormMessageExportPresenter provideInstance(Provider<FormMessageExportContract.Model> modelProvider, Provider<FormMessageExportContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        // The constructor receives model and view; because the four field writes below happen
        // afterward, constructor code cannot use them.
        FormMessageExportPresenter instance = new FormMessageExportPresenter(modelProvider.get(), rootViewProvider.get());
        // The field writes run in the order error handler, application, image loader, app manager,
        // the same order as FormMessageExportPresenter_MembersInjector.injectMembers.
        FormMessageExportPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        FormMessageExportPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        FormMessageExportPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        FormMessageExportPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Static equivalent of the constructor, with the same positional parameter order.
     */
    public static FormMessageExportPresenter_Factory create(Provider<FormMessageExportContract.Model> modelProvider, Provider<FormMessageExportContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new FormMessageExportPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Builds a presenter with only model and view; the error handler, application, image loader
     * and app manager fields stay null unless a MembersInjector assigns them afterward.
     */
    public static FormMessageExportPresenter newFormMessageExportPresenter(FormMessageExportContract.Model model, FormMessageExportContract.View rootView) {
        return new FormMessageExportPresenter(model, rootView);
    }
}
