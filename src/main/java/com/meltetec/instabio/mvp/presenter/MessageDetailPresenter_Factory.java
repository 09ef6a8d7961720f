/*
 * Dagger factory that builds a MessageDetailPresenter from six providers. Each get call asks the
 * model and view providers for the constructor arguments and constructs a new presenter. It then
 * sets the error handler, app manager, image loader and application through
 * MessageDetailPresenter_MembersInjector. Because the fields are set after construction, the
 * presenter's constructor cannot use them. create is the static entry point, and
 * newMessageDetailPresenter builds a presenter without any field injection.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.MessageDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessageDetailPresenter_Factory implements Factory<MessageDetailPresenter> {
    private final Provider<MessageDetailContract.Model> modelProvider;

    private final Provider<MessageDetailContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    public MessageDetailPresenter_Factory(Provider<MessageDetailContract.Model> modelProvider, Provider<MessageDetailContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public MessageDetailPresenter get() {
        // This delegates to the static provideInstance, so each call builds a separate presenter.
        // Any sharing under ActivityScope has to come from a caching wrapper around this factory.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static MessageDetailPresenter provideInstance(Provider<MessageDetailContract.Model> modelProvider, Provider<MessageDetailContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // The model and view are fetched first and passed to the constructor. The four field
        // providers are read only afterwards, in the order error handler, app manager, image
        // loader, application.
        MessageDetailPresenter instance = new MessageDetailPresenter(modelProvider.get(), rootViewProvider.get());
        MessageDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        MessageDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        MessageDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        MessageDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static MessageDetailPresenter_Factory create(Provider<MessageDetailContract.Model> modelProvider, Provider<MessageDetailContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new MessageDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Leaves all four injected fields null. deleteFormMsg passes mErrorHandler to its subscriber,
     * so the fields should be set through the MembersInjector setters before that method runs.
     */
    public static MessageDetailPresenter newMessageDetailPresenter(MessageDetailContract.Model model, MessageDetailContract.View rootView) {
        return new MessageDetailPresenter(model, rootView);
    }
}
