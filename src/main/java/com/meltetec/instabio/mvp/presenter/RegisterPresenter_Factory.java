/*
 * Creates RegisterPresenter objects. The model and view from the first two providers go to the
 * @Inject constructor, then RegisterPresenter_MembersInjector fills the four injected fields from
 * the other providers. The order is fixed: the constructor hands BasePresenter the model and view
 * before any field exists to set. create() and newRegisterPresenter are static shortcuts: one
 * returns a factory, the other returns a bare presenter.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.RegisterContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
    /**
     * Read once per get(), together with rootViewProvider, as the constructor's arguments.
     */
    private final Provider<RegisterContract.Model> modelProvider;

    private final Provider<RegisterContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    public RegisterPresenter_Factory(Provider<RegisterContract.Model> modelProvider, Provider<RegisterContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public RegisterPresenter get() {
        // Every call returns a new presenter built from fresh provider values; this class keeps no
        // instance.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Usable without a factory instance. The injector's static setters write the fields right
     * after the constructor returns, so the presenter is complete when this returns.
     */
    public static RegisterPresenter provideInstance(Provider<RegisterContract.Model> modelProvider, Provider<RegisterContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        RegisterPresenter instance = new RegisterPresenter(modelProvider.get(), rootViewProvider.get());
        RegisterPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        RegisterPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        RegisterPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        RegisterPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Only stores the six providers, and none is read yet.
     */
    public static RegisterPresenter_Factory create(Provider<RegisterContract.Model> modelProvider, Provider<RegisterContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new RegisterPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Skips field injection, so the returned presenter's error handler is null. Both login chains
     * pass that handler to their final subscriber.
     */
    public static RegisterPresenter newRegisterPresenter(RegisterContract.Model model, RegisterContract.View rootView) {
        return new RegisterPresenter(model, rootView);
    }
}
