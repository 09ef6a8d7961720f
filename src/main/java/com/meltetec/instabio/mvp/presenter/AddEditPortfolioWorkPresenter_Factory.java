/*
 * Builds AddEditPortfolioWorkPresenter objects for Dagger. get() hands the six stored providers to
 * provideInstance, which constructs the presenter from the model and view providers. It then sets
 * the error handler, application, image loader and app manager through
 * AddEditPortfolioWorkPresenter_MembersInjector. Every call constructs a new presenter and asks
 * each provider again.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.AddEditPortfolioWorkContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddEditPortfolioWorkPresenter_Factory implements Factory<AddEditPortfolioWorkPresenter> {
    private final Provider<AddEditPortfolioWorkContract.Model> modelProvider;

    private final Provider<AddEditPortfolioWorkContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * The provider parameters come in the order model, view, error handler, application, image
     * loader, app manager, and create() and provideInstance take the same order. Swapping two
     * arguments of the same Provider type would not compile, but the types here all differ.
     */
    public AddEditPortfolioWorkPresenter_Factory(Provider<AddEditPortfolioWorkContract.Model> modelProvider, Provider<AddEditPortfolioWorkContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public AddEditPortfolioWorkPresenter get() {
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    public static AddEditPortfolioWorkPresenter provideInstance(Provider<AddEditPortfolioWorkContract.Model> modelProvider, Provider<AddEditPortfolioWorkContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        // Construction comes first, so the four injected fields are still unset while the
        // presenter's constructor runs. Only model and rootView are available there.
        AddEditPortfolioWorkPresenter instance = new AddEditPortfolioWorkPresenter(modelProvider.get(), rootViewProvider.get());
        // This factory sets the fields in the order error handler, application, image loader, app
        // manager. That matches injectMembers in the paired members injector but differs from the
        // header-button factory.
        AddEditPortfolioWorkPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        AddEditPortfolioWorkPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        AddEditPortfolioWorkPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        AddEditPortfolioWorkPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Wraps the providers without calling any of them, so nothing is resolved before the first
     * get().
     */
    public static AddEditPortfolioWorkPresenter_Factory create(Provider<AddEditPortfolioWorkContract.Model> modelProvider, Provider<AddEditPortfolioWorkContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new AddEditPortfolioWorkPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Constructs the presenter without field injection. The error handler, application, image
     * loader and app manager stay as the constructor left them until something sets them.
     */
    public static AddEditPortfolioWorkPresenter newAddEditPortfolioWorkPresenter(AddEditPortfolioWorkContract.Model model, AddEditPortfolioWorkContract.View rootView) {
        return new AddEditPortfolioWorkPresenter(model, rootView);
    }
}
