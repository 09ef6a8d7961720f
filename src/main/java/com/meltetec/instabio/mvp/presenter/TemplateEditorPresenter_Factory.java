/*
 * Builds TemplateEditorPresenter instances for Dagger from six providers. get calls
 * provideInstance, which constructs the presenter from the model and view providers. It then
 * assigns the error handler, app manager, image loader and application, in that order, through
 * TemplateEditorPresenter_MembersInjector's static setters. create returns a new factory over the
 * given providers. newTemplateEditorPresenter runs only the constructor and leaves the four fields
 * unset.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.TemplateEditorContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Only providers are stored here. Each get call asks all six of them again, and their scoping
 * decides whether the values are shared between presenters.
 */
public final class TemplateEditorPresenter_Factory implements Factory<TemplateEditorPresenter> {
    private final Provider<TemplateEditorContract.Model> modelProvider;

    private final Provider<TemplateEditorContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    public TemplateEditorPresenter_Factory(Provider<TemplateEditorContract.Model> modelProvider, Provider<TemplateEditorContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public TemplateEditorPresenter get() {
        // No presenter is cached, so each call returns a new one.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static TemplateEditorPresenter provideInstance(Provider<TemplateEditorContract.Model> modelProvider, Provider<TemplateEditorContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // The model and view are obtained and passed to the constructor first. Field injection
        // follows, so the fields are null during construction.
        TemplateEditorPresenter instance = new TemplateEditorPresenter(modelProvider.get(), rootViewProvider.get());
        TemplateEditorPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        TemplateEditorPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        TemplateEditorPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        TemplateEditorPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static TemplateEditorPresenter_Factory create(Provider<TemplateEditorContract.Model> modelProvider, Provider<TemplateEditorContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new TemplateEditorPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * The presenter returned here has no injected fields. applyTheme hands mErrorHandler to its
     * subscriber, so that field needs setting, for example through the members injector, before
     * the call.
     */
    public static TemplateEditorPresenter newTemplateEditorPresenter(TemplateEditorContract.Model model, TemplateEditorContract.View rootView) {
        return new TemplateEditorPresenter(model, rootView);
    }
}
