/*
 * Builds NotificationCenterPresenter instances for Dagger. The constructor keeps six Providers,
 * and get() passes them to provideInstance. provideInstance draws the model and view for the
 * presenter's constructor, then sets the four field dependencies through the static setters of
 * NotificationCenterPresenter_MembersInjector. Each get() draws from every Provider again, so
 * sharing across presenters depends on each Provider's scope. create is how a component builds the
 * factory. newNotificationCenterPresenter runs the constructor alone.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.NotificationCenterContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NotificationCenterPresenter_Factory implements Factory<NotificationCenterPresenter> {
    /**
     * The model and view Providers feed the constructor. The remaining four Providers feed fields
     * written after construction.
     */
    private final Provider<NotificationCenterContract.Model> modelProvider;

    private final Provider<NotificationCenterContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    public NotificationCenterPresenter_Factory(Provider<NotificationCenterContract.Model> modelProvider, Provider<NotificationCenterContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public NotificationCenterPresenter get() {
        // Delegates to the static method so the construct-then-inject sequence is also available
        // without a factory instance.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static NotificationCenterPresenter provideInstance(Provider<NotificationCenterContract.Model> modelProvider, Provider<NotificationCenterContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // The constructor must run before the setters, which need the instance. This presenter's
        // fields are set in the order error handler, app manager, image loader, application, the
        // same order its members injector uses.
        NotificationCenterPresenter instance = new NotificationCenterPresenter(modelProvider.get(), rootViewProvider.get());
        NotificationCenterPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        NotificationCenterPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        NotificationCenterPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        NotificationCenterPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static NotificationCenterPresenter_Factory create(Provider<NotificationCenterContract.Model> modelProvider, Provider<NotificationCenterContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // Only stores the Providers; nothing is drawn until get() runs.
        return new NotificationCenterPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * The four injected fields stay null on this path unless the caller fills them, for example
     * through the members injector.
     */
    public static NotificationCenterPresenter newNotificationCenterPresenter(NotificationCenterContract.Model model, NotificationCenterContract.View rootView) {
        return new NotificationCenterPresenter(model, rootView);
    }
}
