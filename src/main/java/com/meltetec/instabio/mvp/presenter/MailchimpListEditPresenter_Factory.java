/*
 * Builds MailchimpListEditPresenter objects for Dagger. The model and view go into the
 * constructor, and then four more dependencies are written into the new object's fields through
 * MailchimpListEditPresenter_MembersInjector. Each call to get pulls fresh values from all six
 * stored providers and returns a new presenter, because nothing here keeps an instance.
 * newMailchimpListEditPresenter is the only path that stops after the constructor and leaves those
 * four fields unset.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.MailchimpListEditContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MailchimpListEditPresenter_Factory implements Factory<MailchimpListEditPresenter> {
    /**
     * All six providers are stored unchanged. None of them is called until get or provideInstance
     * runs, so each is read once per presenter built.
     */
    private final Provider<MailchimpListEditContract.Model> modelProvider;

    private final Provider<MailchimpListEditContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    public MailchimpListEditPresenter_Factory(Provider<MailchimpListEditContract.Model> modelProvider, Provider<MailchimpListEditContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public MailchimpListEditPresenter get() {
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Providers are called in a fixed order: model and view first, then error handler, app
     * manager, image loader and application. If any of them throws, no presenter is returned.
     */
    public static MailchimpListEditPresenter provideInstance(Provider<MailchimpListEditContract.Model> modelProvider, Provider<MailchimpListEditContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        MailchimpListEditPresenter instance = new MailchimpListEditPresenter(modelProvider.get(), rootViewProvider.get());
        // These four fields are set only after the constructor has returned, so code running
        // inside the constructor cannot see them on this path.
        MailchimpListEditPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        MailchimpListEditPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        MailchimpListEditPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        MailchimpListEditPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Static form of the constructor. It only stores the providers and fetches nothing from them.
     */
    public static MailchimpListEditPresenter_Factory create(Provider<MailchimpListEditContract.Model> modelProvider, Provider<MailchimpListEditContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new MailchimpListEditPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Skips field injection entirely. The caller must fill the four fields, for example through
     * the members injector, before the presenter relies on them.
     */
    public static MailchimpListEditPresenter newMailchimpListEditPresenter(MailchimpListEditContract.Model model, MailchimpListEditContract.View rootView) {
        return new MailchimpListEditPresenter(model, rootView);
    }
}
