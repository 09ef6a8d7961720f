/*
 * Produces LiteSiteHomePagePresenter objects for Dagger. Each get() forwards the six stored
 * providers to provideInstance. That method builds the presenter from the model and view, then
 * writes the error handler, app manager, image loader and application through
 * LiteSiteHomePagePresenter_MembersInjector. create builds the factory from providers, and
 * newLiteSiteHomePagePresenter offers construction alone, leaving field injection to the caller.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.LiteSiteHomePageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LiteSiteHomePagePresenter_Factory implements Factory<LiteSiteHomePagePresenter> {
    /**
     * The model and view providers feed the constructor, and the other four feed field setters.
     */
    private final Provider<LiteSiteHomePageContract.Model> modelProvider;

    private final Provider<LiteSiteHomePageContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    public LiteSiteHomePagePresenter_Factory(Provider<LiteSiteHomePageContract.Model> modelProvider, Provider<LiteSiteHomePageContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public LiteSiteHomePagePresenter get() {
        // Delegating to the static method keeps one assembly path for both this factory and any
        // caller that only holds providers.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static LiteSiteHomePagePresenter provideInstance(Provider<LiteSiteHomePageContract.Model> modelProvider, Provider<LiteSiteHomePageContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // Both constructor arguments are fetched before the object exists. The four field values
        // are fetched afterwards, one provider at a time.
        LiteSiteHomePagePresenter instance = new LiteSiteHomePagePresenter(modelProvider.get(), rootViewProvider.get());
        // If a provider throws here, the exception escapes before the return, so the half-injected
        // presenter is never handed out.
        LiteSiteHomePagePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        LiteSiteHomePagePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        LiteSiteHomePagePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        LiteSiteHomePagePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        // At this point every injected field has been assigned exactly once from its provider.
        return instance;
    }

    public static LiteSiteHomePagePresenter_Factory create(Provider<LiteSiteHomePageContract.Model> modelProvider, Provider<LiteSiteHomePageContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new LiteSiteHomePagePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * No providers are touched and no fields are set. Run the members injector afterwards if the
     * presenter needs them.
     */
    public static LiteSiteHomePagePresenter newLiteSiteHomePagePresenter(LiteSiteHomePageContract.Model model, LiteSiteHomePageContract.View rootView) {
        return new LiteSiteHomePagePresenter(model, rootView);
    }
}
