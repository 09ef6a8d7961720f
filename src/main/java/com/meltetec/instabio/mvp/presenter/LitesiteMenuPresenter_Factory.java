/*
 * Builds LitesiteMenuPresenter instances for Dagger. On each get it resolves a model and a view
 * for the constructor, then resolves the error handler, app manager, image loader and application
 * and writes them through LitesiteMenuPresenter_MembersInjector's static setters. No instance is
 * cached here, so each get yields a new presenter. create only wraps providers.
 * newLitesiteMenuPresenter constructs a presenter without setting the four fields.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.LitesiteMenuContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LitesiteMenuPresenter_Factory implements Factory<LitesiteMenuPresenter> {
    /**
     * Providers rather than values are kept, so the dependencies are looked up again for every
     * presenter built.
     */
    private final Provider<LitesiteMenuContract.Model> modelProvider;

    private final Provider<LitesiteMenuContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    /**
     * The constructor parameter order is model, view, error handler, app manager, image loader,
     * application; create and provideInstance use the same order, and swapping two providers of
     * the same type would go unnoticed by the compiler only if the types matched, which none here
     * do.
     */
    public LitesiteMenuPresenter_Factory(Provider<LitesiteMenuContract.Model> modelProvider, Provider<LitesiteMenuContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public LitesiteMenuPresenter get() {
        // Routes through the static provideInstance so construction can also run without holding a
        // factory.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static LitesiteMenuPresenter provideInstance(Provider<LitesiteMenuContract.Model> modelProvider, Provider<LitesiteMenuContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // The model and view must exist before construction, since they are constructor arguments;
        // the remaining four are set on the finished object.
        LitesiteMenuPresenter instance = new LitesiteMenuPresenter(modelProvider.get(), rootViewProvider.get());
        // Each setter writes its own field, so the order error handler, app manager, image loader,
        // application has no effect on the result.
        LitesiteMenuPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        LitesiteMenuPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        LitesiteMenuPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        LitesiteMenuPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Does not touch the providers; resolution is deferred until get.
     */
    public static LitesiteMenuPresenter_Factory create(Provider<LitesiteMenuContract.Model> modelProvider, Provider<LitesiteMenuContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new LitesiteMenuPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * The presenter returned here skips field injection, so its error handler, app manager, image
     * loader and application stay null until set some other way.
     */
    public static LitesiteMenuPresenter newLitesiteMenuPresenter(LitesiteMenuContract.Model model, LitesiteMenuContract.View rootView) {
        return new LitesiteMenuPresenter(model, rootView);
    }
}
