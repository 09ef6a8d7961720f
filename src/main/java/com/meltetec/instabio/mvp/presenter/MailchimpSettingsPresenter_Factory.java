/*
 * Creates MailchimpSettingsPresenter instances in two steps. The model and view providers feed the
 * constructor, and the four remaining providers feed MailchimpSettingsPresenter_MembersInjector
 * setters that assign fields on the new object. The factory keeps no presenter of its own, so
 * every get call yields a separate object. newMailchimpSettingsPresenter builds one from ready
 * values without touching the four fields.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.MailchimpSettingsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MailchimpSettingsPresenter_Factory implements Factory<MailchimpSettingsPresenter> {
    /**
     * Each provider is held from construction and asked for a value only while a presenter is
     * being built.
     */
    private final Provider<MailchimpSettingsContract.Model> modelProvider;

    private final Provider<MailchimpSettingsContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    public MailchimpSettingsPresenter_Factory(Provider<MailchimpSettingsContract.Model> modelProvider, Provider<MailchimpSettingsContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public MailchimpSettingsPresenter get() {
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Order is fixed: constructor arguments from the model and view providers, then error handler,
     * app manager, image loader, application. An exception from any provider ends the call without
     * a result.
     */
    public static MailchimpSettingsPresenter provideInstance(Provider<MailchimpSettingsContract.Model> modelProvider, Provider<MailchimpSettingsContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        MailchimpSettingsPresenter instance = new MailchimpSettingsPresenter(modelProvider.get(), rootViewProvider.get());
        // Field writes come after construction, so the presenter's constructor runs before any of
        // these four values are in place.
        MailchimpSettingsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        MailchimpSettingsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        MailchimpSettingsPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        MailchimpSettingsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Same as calling the constructor. The providers are stored and none is invoked.
     */
    public static MailchimpSettingsPresenter_Factory create(Provider<MailchimpSettingsContract.Model> modelProvider, Provider<MailchimpSettingsContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new MailchimpSettingsPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Only the constructor runs here. The four injected fields are left as the class declares them
     * until something sets them.
     */
    public static MailchimpSettingsPresenter newMailchimpSettingsPresenter(MailchimpSettingsContract.Model model, MailchimpSettingsContract.View rootView) {
        return new MailchimpSettingsPresenter(model, rootView);
    }
}
