/*
 * Supplies LiteSiteLogoEditPresenter instances to Dagger. The constructor stores six providers,
 * and get() passes them to the static provideInstance. That method constructs the presenter from
 * the model and view, then sets its error handler, app manager, image loader and application via
 * LiteSiteLogoEditPresenter_MembersInjector. create is the static way to build the factory, while
 * newLiteSiteLogoEditPresenter only constructs.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.LiteSiteLogoEditContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LiteSiteLogoEditPresenter_Factory implements Factory<LiteSiteLogoEditPresenter> {
    /**
     * The model and view providers are consumed by the presenter's constructor, and the four after
     * them are for field injection.
     */
    private final Provider<LiteSiteLogoEditContract.Model> modelProvider;

    private final Provider<LiteSiteLogoEditContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    public LiteSiteLogoEditPresenter_Factory(Provider<LiteSiteLogoEditContract.Model> modelProvider, Provider<LiteSiteLogoEditContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public LiteSiteLogoEditPresenter get() {
        // No caching: every call runs provideInstance and returns a separate presenter.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static LiteSiteLogoEditPresenter provideInstance(Provider<LiteSiteLogoEditContract.Model> modelProvider, Provider<LiteSiteLogoEditContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // Construction happens before any field is set, so the presenter's constructor must not
        // read the injected fields.
        LiteSiteLogoEditPresenter instance = new LiteSiteLogoEditPresenter(modelProvider.get(), rootViewProvider.get());
        // Setters run in declaration order: error handler, app manager, image loader, application.
        // Each provider's get() is called exactly once here.
        LiteSiteLogoEditPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        LiteSiteLogoEditPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        LiteSiteLogoEditPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        LiteSiteLogoEditPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        // If any provider's get() throws, the exception propagates and no presenter is returned.
        return instance;
    }

    public static LiteSiteLogoEditPresenter_Factory create(Provider<LiteSiteLogoEditContract.Model> modelProvider, Provider<LiteSiteLogoEditContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // Takes the providers in the same order as the constructor and provideInstance.
        return new LiteSiteLogoEditPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static LiteSiteLogoEditPresenter newLiteSiteLogoEditPresenter(LiteSiteLogoEditContract.Model model, LiteSiteLogoEditContract.View rootView) {
        // The result has its four injected fields untouched. Run the members injector on it before
        // any code that reads them.
        return new LiteSiteLogoEditPresenter(model, rootView);
    }
}
