/*
 * Builds TemplateSearchPresenter instances for Dagger from six providers. get delegates to
 * provideInstance, which constructs the presenter from the model and view providers. It then sets
 * four fields through TemplateSearchPresenter_MembersInjector, in this order: error handler,
 * application, image loader, app manager. That order differs from the editor presenters but
 * matches this class's constructor parameters. create wraps the providers, and
 * newTemplateSearchPresenter builds the presenter without setting any of the four fields.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.TemplateSearchContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The factory keeps providers rather than objects, so each get call asks all six providers again.
 * Their scoping decides whether the same objects are reused.
 */
public final class TemplateSearchPresenter_Factory implements Factory<TemplateSearchPresenter> {
    private final Provider<TemplateSearchContract.Model> modelProvider;

    private final Provider<TemplateSearchContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public TemplateSearchPresenter_Factory(Provider<TemplateSearchContract.Model> modelProvider, Provider<TemplateSearchContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public TemplateSearchPresenter get() {
        // Each call creates a separate presenter, because nothing is cached in the factory.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    public static TemplateSearchPresenter provideInstance(Provider<TemplateSearchContract.Model> modelProvider, Provider<TemplateSearchContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        // Constructor arguments are resolved first and field assignments follow, so the fields are
        // not yet set while the constructor runs.
        TemplateSearchPresenter instance = new TemplateSearchPresenter(modelProvider.get(), rootViewProvider.get());
        TemplateSearchPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        TemplateSearchPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        TemplateSearchPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        TemplateSearchPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    public static TemplateSearchPresenter_Factory create(Provider<TemplateSearchContract.Model> modelProvider, Provider<TemplateSearchContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new TemplateSearchPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Only the constructor runs here. The error handler, application, image loader and app manager
     * fields stay unset until they are injected separately.
     */
    public static TemplateSearchPresenter newTemplateSearchPresenter(TemplateSearchContract.Model model, TemplateSearchContract.View rootView) {
        return new TemplateSearchPresenter(model, rootView);
    }
}
