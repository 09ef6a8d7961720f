/*
 * Creates FormRespSettingsPresenter instances for Dagger. The model and view are read from their
 * Providers and passed to the presenter constructor. After that, values from the error handler,
 * application, image loader and app manager Providers are written into the presenter's fields
 * through FormRespSettingsPresenter_MembersInjector. This parameter and assignment order matches
 * FormMessageExportPresenter_Factory rather than FormEditPresenter_Factory. Because the fields are
 * written after the constructor returns, they are null during construction, and
 * newFormRespSettingsPresenter leaves them unset altogether.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.FormRespSettingsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FormRespSettingsPresenter_Factory implements Factory<FormRespSettingsPresenter> {
    /**
     * The model and view Providers are the only ones used for construction; the remaining four
     * serve the field assignments that follow.
     */
    private final Provider<FormRespSettingsContract.Model> modelProvider;

    private final Provider<FormRespSettingsContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    /**
     * Placed before the image loader and app manager Providers, an order kept in the constructor,
     * create and provideInstance alike.
     */
    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public FormRespSettingsPresenter_Factory(Provider<FormRespSettingsContract.Model> modelProvider, Provider<FormRespSettingsContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public FormRespSettingsPresenter get() {
        // Goes through provideInstance each time, so each get() returns a newly built presenter
        // and reads every Provider once.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    public static FormRespSettingsPresenter provideInstance(Provider<FormRespSettingsContract.Model> modelProvider, Provider<FormRespSettingsContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        // Model and view are supplied through the constructor; the field writes below come later
        // and are not visible to constructor code.
        FormRespSettingsPresenter instance = new FormRespSettingsPresenter(modelProvider.get(), rootViewProvider.get());
        // The order here, error handler, application, image loader, app manager, matches
        // FormRespSettingsPresenter_MembersInjector.injectMembers.
        FormRespSettingsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        FormRespSettingsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        FormRespSettingsPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        FormRespSettingsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Static equivalent of the constructor; its six Provider parameters are matched by position in
     * the same order.
     */
    public static FormRespSettingsPresenter_Factory create(Provider<FormRespSettingsContract.Model> modelProvider, Provider<FormRespSettingsContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new FormRespSettingsPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Builds the presenter from model and view alone, without field injection, so its error
     * handler, application, image loader and app manager stay null until assigned elsewhere.
     */
    public static FormRespSettingsPresenter newFormRespSettingsPresenter(FormRespSettingsContract.Model model, FormRespSettingsContract.View rootView) {
        return new FormRespSettingsPresenter(model, rootView);
    }
}
