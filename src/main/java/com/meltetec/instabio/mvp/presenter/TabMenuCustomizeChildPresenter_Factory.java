/*
 * Builds TabMenuCustomizeChildPresenter instances for Dagger from six providers: the model and
 * view feed the constructor, then TabMenuCustomizeChildPresenter_MembersInjector's static setters
 * fill the error handler, app manager, image loader and application fields. get() forwards the
 * stored providers to the static provideInstance, create() wraps a set of providers into a
 * factory, and newTabMenuCustomizeChildPresenter builds with the constructor only. The field
 * writes come after construction, so the constructor sees those fields as null.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.TabMenuCustomizeChildContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TabMenuCustomizeChildPresenter_Factory implements Factory<TabMenuCustomizeChildPresenter> {
    private final Provider<TabMenuCustomizeChildContract.Model> modelProvider;

    private final Provider<TabMenuCustomizeChildContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    /**
     * Stores the providers; none is queried until get().
     */
    public TabMenuCustomizeChildPresenter_Factory(Provider<TabMenuCustomizeChildContract.Model> modelProvider, Provider<TabMenuCustomizeChildContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public TabMenuCustomizeChildPresenter get() {
        // Delegates so that the static provideInstance stays the single place where construction
        // and injection order are defined.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Each call draws one value from every provider and yields a new presenter; this factory
     * caches nothing between calls.
     */
    public static TabMenuCustomizeChildPresenter provideInstance(Provider<TabMenuCustomizeChildContract.Model> modelProvider, Provider<TabMenuCustomizeChildContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        TabMenuCustomizeChildPresenter instance = new TabMenuCustomizeChildPresenter(modelProvider.get(), rootViewProvider.get());
        // Injection runs after the constructor returns, in the order error handler, app manager,
        // image loader, application, which matches the field order in the presenter.
        TabMenuCustomizeChildPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        TabMenuCustomizeChildPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        TabMenuCustomizeChildPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        TabMenuCustomizeChildPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static TabMenuCustomizeChildPresenter_Factory create(Provider<TabMenuCustomizeChildContract.Model> modelProvider, Provider<TabMenuCustomizeChildContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new TabMenuCustomizeChildPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Skips injection: all four injected fields stay null on the returned presenter until other
     * code sets them.
     */
    public static TabMenuCustomizeChildPresenter newTabMenuCustomizeChildPresenter(TabMenuCustomizeChildContract.Model model, TabMenuCustomizeChildContract.View rootView) {
        return new TabMenuCustomizeChildPresenter(model, rootView);
    }
}
