/*
 * Builds fully wired PaymentProviderListPresenter objects on demand. The constructor keeps six
 * providers. get() passes them to provideInstance, which constructs the presenter from a model and
 * a view. It then fills the error handler, application, image loader and app manager through the
 * sibling members injector's static setters. Each get() call makes a new presenter, so any sharing
 * comes only from the providers. newPaymentProviderListPresenter builds from ready values and
 * skips the four setters, so whoever calls it must fill those fields afterwards.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.PaymentProviderListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PaymentProviderListPresenter_Factory implements Factory<PaymentProviderListPresenter> {
    private final Provider<PaymentProviderListContract.Model> modelProvider;

    private final Provider<PaymentProviderListContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Stores the providers without checking them. A null provider surfaces as a
     * NullPointerException only when get() reaches it.
     */
    public PaymentProviderListPresenter_Factory(Provider<PaymentProviderListContract.Model> modelProvider, Provider<PaymentProviderListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public PaymentProviderListPresenter get() {
        // Delegates to the static method, so callers that hold the providers but no factory object
        // run the same build steps.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    public static PaymentProviderListPresenter provideInstance(Provider<PaymentProviderListContract.Model> modelProvider, Provider<PaymentProviderListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        // The model and view are taken first because the constructor needs them. The four setters
        // can only run once the object exists.
        PaymentProviderListPresenter instance = new PaymentProviderListPresenter(modelProvider.get(), rootViewProvider.get());
        // Values are fetched in the order error handler, application, image loader, app manager.
        // This matches the members injector's own injectMembers order.
        PaymentProviderListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        PaymentProviderListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        PaymentProviderListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        PaymentProviderListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        // Nothing is cached here, so a second call returns a separate presenter holding freshly
        // fetched values.
        return instance;
    }

    public static PaymentProviderListPresenter_Factory create(Provider<PaymentProviderListContract.Model> modelProvider, Provider<PaymentProviderListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new PaymentProviderListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Only runs the constructor, so the four injected fields stay as the constructor left them
     * until something sets them.
     */
    public static PaymentProviderListPresenter newPaymentProviderListPresenter(PaymentProviderListContract.Model model, PaymentProviderListContract.View rootView) {
        return new PaymentProviderListPresenter(model, rootView);
    }
}
