/*
 * Supplies BrandOfferLibraryPresenter objects to the Dagger graph. It holds providers for the
 * model, view, error handler, app manager, image loader and Application. get forwards them to
 * provideInstance, which constructs the presenter from the model and view and then sets the other
 * four fields. Both getBrandOfferList and deleteOffer create subscribers from mErrorHandler, so
 * that field must be set before either is called.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.BrandOfferLibraryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BrandOfferLibraryPresenter_Factory implements Factory<BrandOfferLibraryPresenter> {
    /**
     * Stored unresolved, so the model and view are fetched again for each presenter get builds.
     */
    private final Provider<BrandOfferLibraryContract.Model> modelProvider;

    private final Provider<BrandOfferLibraryContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    public BrandOfferLibraryPresenter_Factory(Provider<BrandOfferLibraryContract.Model> modelProvider, Provider<BrandOfferLibraryContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public BrandOfferLibraryPresenter get() {
        // provideInstance keeps no cache, so each call returns a separate presenter.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static BrandOfferLibraryPresenter provideInstance(Provider<BrandOfferLibraryContract.Model> modelProvider, Provider<BrandOfferLibraryContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // Only the constructor dependencies are resolved here. The helper fields are still unset
        // while the constructor runs.
        BrandOfferLibraryPresenter instance = new BrandOfferLibraryPresenter(modelProvider.get(), rootViewProvider.get());
        // The error handler is assigned before the instance is returned, so the presenter's
        // request methods have it when first called.
        BrandOfferLibraryPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        BrandOfferLibraryPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        BrandOfferLibraryPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        BrandOfferLibraryPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Stores the providers and resolves nothing; building the factory cannot fail on a missing
     * dependency.
     */
    public static BrandOfferLibraryPresenter_Factory create(Provider<BrandOfferLibraryContract.Model> modelProvider, Provider<BrandOfferLibraryContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new BrandOfferLibraryPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Constructor only. The returned presenter has no error handler, app manager, image loader or
     * Application until a caller assigns them, so its request methods would build subscribers from
     * an unset mErrorHandler.
     */
    public static BrandOfferLibraryPresenter newBrandOfferLibraryPresenter(BrandOfferLibraryContract.Model model, BrandOfferLibraryContract.View rootView) {
        return new BrandOfferLibraryPresenter(model, rootView);
    }
}
