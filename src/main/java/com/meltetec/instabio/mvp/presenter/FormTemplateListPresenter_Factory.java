/*
 * Builds FormTemplateListPresenter objects for Dagger. Each request reads the model and view
 * Providers and calls the presenter's @Inject constructor, then reads the error handler, app
 * manager, image loader and application Providers. Those four values are written into the
 * presenter's fields through FormTemplateListPresenter_MembersInjector. Because the writes follow
 * construction, the constructor sees null in those fields, and onDestroy in the presenter later
 * sets them back to null. newFormTemplateListPresenter builds a presenter without the field
 * writes.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.FormTemplateListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FormTemplateListPresenter_Factory implements Factory<FormTemplateListPresenter> {
    /**
     * Together with the view Provider, this feeds the constructor; the other four Providers serve
     * only the field assignments made afterward.
     */
    private final Provider<FormTemplateListContract.Model> modelProvider;

    private final Provider<FormTemplateListContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    public FormTemplateListPresenter_Factory(Provider<FormTemplateListContract.Model> modelProvider, Provider<FormTemplateListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public FormTemplateListPresenter get() {
        // Delegates to provideInstance, so this factory itself builds a new presenter on every
        // get(); reuse under the presenter's activity scope has to be arranged by whoever holds
        // this factory.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static FormTemplateListPresenter provideInstance(Provider<FormTemplateListContract.Model> modelProvider, Provider<FormTemplateListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // The constructor receives model and view, which is all the presenter needs to issue its
        // template request; the four fields below are assigned only after it returns.
        FormTemplateListPresenter instance = new FormTemplateListPresenter(modelProvider.get(), rootViewProvider.get());
        // The order here, error handler, app manager, image loader, application, matches the field
        // declarations in FormTemplateListPresenter.
        FormTemplateListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        FormTemplateListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        FormTemplateListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        FormTemplateListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Static equivalent of the constructor, taking the six Providers by position in the same
     * order.
     */
    public static FormTemplateListPresenter_Factory create(Provider<FormTemplateListContract.Model> modelProvider, Provider<FormTemplateListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new FormTemplateListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Builds a presenter without field injection, so mErrorHandler stays null and
     * getFormTemplateList would hand a null handler to ErrorHandleSubscriber unless the fields are
     * assigned first.
     */
    public static FormTemplateListPresenter newFormTemplateListPresenter(FormTemplateListContract.Model model, FormTemplateListContract.View rootView) {
        return new FormTemplateListPresenter(model, rootView);
    }
}
