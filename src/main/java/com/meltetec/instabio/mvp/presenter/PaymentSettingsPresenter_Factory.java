/*
 * Produces PaymentSettingsPresenter objects with their model, view and four framework fields all
 * set. The six providers are held from construction. get() forwards them to provideInstance, which
 * first builds the presenter from the model and view. It then assigns the remaining fields through
 * PaymentSettingsPresenter_MembersInjector's static setters. No instance is reused between calls.
 * newPaymentSettingsPresenter skips those setters, so the caller must inject the four fields
 * afterwards.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.PaymentSettingsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PaymentSettingsPresenter_Factory implements Factory<PaymentSettingsPresenter> {
    private final Provider<PaymentSettingsContract.Model> modelProvider;

    private final Provider<PaymentSettingsContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Kept without validation. A missing provider shows up only when a presenter is built.
     */
    public PaymentSettingsPresenter_Factory(Provider<PaymentSettingsContract.Model> modelProvider, Provider<PaymentSettingsContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public PaymentSettingsPresenter get() {
        // Keeps the build steps in one static method that code holding only the providers can also
        // call.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    public static PaymentSettingsPresenter provideInstance(Provider<PaymentSettingsContract.Model> modelProvider, Provider<PaymentSettingsContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        // The constructor takes just the model and view. The other four values are written after
        // the object exists.
        PaymentSettingsPresenter instance = new PaymentSettingsPresenter(modelProvider.get(), rootViewProvider.get());
        // Fetch order: error handler, application, image loader, app manager. It matters only if a
        // provider has side effects or depends on another.
        PaymentSettingsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        PaymentSettingsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        PaymentSettingsPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        PaymentSettingsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        // A new object on every call, with all six values fetched during this call.
        return instance;
    }

    public static PaymentSettingsPresenter_Factory create(Provider<PaymentSettingsContract.Model> modelProvider, Provider<PaymentSettingsContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new PaymentSettingsPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * No field injection happens here. The error handler, application, image loader and app
     * manager fields remain as the constructor set them.
     */
    public static PaymentSettingsPresenter newPaymentSettingsPresenter(PaymentSettingsContract.Model model, PaymentSettingsContract.View rootView) {
        return new PaymentSettingsPresenter(model, rootView);
    }
}
