/*
 * Builds SiteCardCustomizePresenter for Dagger from six providers. Each get() creates a new
 * presenter from the model and view providers, then hands the error handler, AppManager,
 * ImageLoader and Application to the static setters of SiteCardCustomizePresenter_MembersInjector,
 * which write them into the new instance. The setters can only run once the instance exists, so
 * construction always comes first. create() builds the factory, and
 * newSiteCardCustomizePresenter() skips field injection.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.SiteCardCustomizeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SiteCardCustomizePresenter_Factory implements Factory<SiteCardCustomizePresenter> {
    /**
     * Constructor arguments; how often they yield new objects depends on their bindings, since
     * they are read once per presenter.
     */
    private final Provider<SiteCardCustomizeContract.Model> modelProvider;

    private final Provider<SiteCardCustomizeContract.View> rootViewProvider;

    /**
     * Field dependencies, in the order the members injector sets them.
     */
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    public SiteCardCustomizePresenter_Factory(Provider<SiteCardCustomizeContract.Model> modelProvider, Provider<SiteCardCustomizeContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public SiteCardCustomizePresenter get() {
        // Delegates to the static provideInstance so the providers can also be used without a
        // factory instance.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static SiteCardCustomizePresenter provideInstance(Provider<SiteCardCustomizeContract.Model> modelProvider, Provider<SiteCardCustomizeContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // Model and view come first because the constructor needs them.
        SiteCardCustomizePresenter instance = new SiteCardCustomizePresenter(modelProvider.get(), rootViewProvider.get());
        // These four calls are what give the presenter its fields; without them the fields stay
        // null.
        SiteCardCustomizePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        SiteCardCustomizePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        SiteCardCustomizePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        SiteCardCustomizePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static SiteCardCustomizePresenter_Factory create(Provider<SiteCardCustomizeContract.Model> modelProvider, Provider<SiteCardCustomizeContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // Stores the providers only; nothing is resolved here.
        return new SiteCardCustomizePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * The presenter returned has none of its four injected fields set.
     */
    public static SiteCardCustomizePresenter newSiteCardCustomizePresenter(SiteCardCustomizeContract.Model model, SiteCardCustomizeContract.View rootView) {
        return new SiteCardCustomizePresenter(model, rootView);
    }
}
