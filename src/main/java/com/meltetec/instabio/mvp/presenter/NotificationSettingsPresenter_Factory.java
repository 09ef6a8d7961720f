/*
 * Builds NotificationSettingsPresenter instances for Dagger. The constructor stores six Providers,
 * and get() passes them to provideInstance. provideInstance draws the model and view for the
 * presenter's constructor, then sets the four field dependencies through the static setters of
 * NotificationSettingsPresenter_MembersInjector. Each get() asks every Provider again, so whether
 * presenters share collaborators depends on the Providers' scopes. create is how a component
 * builds this factory. newNotificationSettingsPresenter runs the constructor alone, without field
 * injection.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.NotificationSettingsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NotificationSettingsPresenter_Factory implements Factory<NotificationSettingsPresenter> {
    /**
     * The model and view Providers are used for the constructor. The other four supply fields that
     * are written after the instance exists.
     */
    private final Provider<NotificationSettingsContract.Model> modelProvider;

    private final Provider<NotificationSettingsContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public NotificationSettingsPresenter_Factory(Provider<NotificationSettingsContract.Model> modelProvider, Provider<NotificationSettingsContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public NotificationSettingsPresenter get() {
        // Delegates to the static method so the same construct-then-inject steps also serve
        // callers that hold no factory.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    public static NotificationSettingsPresenter provideInstance(Provider<NotificationSettingsContract.Model> modelProvider, Provider<NotificationSettingsContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        // The constructor must come first because the setters need an instance. The fields are
        // then set in the order error handler, application, image loader, app manager, matching
        // injectMembers.
        NotificationSettingsPresenter instance = new NotificationSettingsPresenter(modelProvider.get(), rootViewProvider.get());
        NotificationSettingsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        NotificationSettingsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        NotificationSettingsPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        NotificationSettingsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    public static NotificationSettingsPresenter_Factory create(Provider<NotificationSettingsContract.Model> modelProvider, Provider<NotificationSettingsContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        // Only wraps the Providers; no value is drawn until get() is called.
        return new NotificationSettingsPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * The four injected fields stay null on this path unless the caller sets them.
     */
    public static NotificationSettingsPresenter newNotificationSettingsPresenter(NotificationSettingsContract.Model model, NotificationSettingsContract.View rootView) {
        return new NotificationSettingsPresenter(model, rootView);
    }
}
