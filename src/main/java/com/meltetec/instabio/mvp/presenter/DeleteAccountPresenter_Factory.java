/*
 * Builds DeleteAccountPresenter instances for Dagger. The model and view providers feed the
 * constructor, and the four remaining providers supply fields that are set right after
 * construction through DeleteAccountPresenter_MembersInjector's static setters. get delegates to
 * the static provideInstance, which does the whole build, so component code can also call
 * provideInstance without a factory object. newDeleteAccountPresenter is the bare constructor path
 * and performs no field injection.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.DeleteAccountContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DeleteAccountPresenter_Factory implements Factory<DeleteAccountPresenter> {
    private final Provider<DeleteAccountContract.Model> modelProvider;

    private final Provider<DeleteAccountContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    /**
     * Only keeps the six providers; none is called until get or provideInstance runs.
     */
    public DeleteAccountPresenter_Factory(Provider<DeleteAccountContract.Model> modelProvider, Provider<DeleteAccountContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public DeleteAccountPresenter get() {
        // Every call builds a fresh presenter and asks all six providers again. This factory keeps
        // no instance of its own.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static DeleteAccountPresenter provideInstance(Provider<DeleteAccountContract.Model> modelProvider, Provider<DeleteAccountContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // Construction must come first because the setters need an existing instance. The fields
        // are then filled in the order error handler, app manager, image loader, application, so
        // none of them is set while the constructor runs.
        DeleteAccountPresenter instance = new DeleteAccountPresenter(modelProvider.get(), rootViewProvider.get());
        DeleteAccountPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        DeleteAccountPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        DeleteAccountPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        DeleteAccountPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static DeleteAccountPresenter_Factory create(Provider<DeleteAccountContract.Model> modelProvider, Provider<DeleteAccountContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new DeleteAccountPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * A presenter made here has all four injected fields still null until something injects them
     * separately, for example through DeleteAccountPresenter_MembersInjector.injectMembers.
     */
    public static DeleteAccountPresenter newDeleteAccountPresenter(DeleteAccountContract.Model model, DeleteAccountContract.View rootView) {
        return new DeleteAccountPresenter(model, rootView);
    }
}
