/*
 * Supplies ChatButtonCustomizePresenter instances from six Providers. The model and view go to the
 * constructor, and an RxErrorHandler, Application, ImageLoader and AppManager go into fields
 * afterwards. get forwards the stored providers to provideInstance, which builds a new presenter
 * each time and then calls the static setters of ChatButtonCustomizePresenter_MembersInjector one
 * by one. create wraps providers in a factory, while newChatButtonCustomizePresenter runs only the
 * constructor.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.ChatButtonCustomizeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChatButtonCustomizePresenter_Factory implements Factory<ChatButtonCustomizePresenter> {
    private final Provider<ChatButtonCustomizeContract.Model> modelProvider;

    private final Provider<ChatButtonCustomizeContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Parameter order is model, view, error handler, application, image loader, app manager.
     * Application comes before ImageLoader and AppManager here, unlike
     * ChangeEmailSendCodePresenter_Factory, so callers passing providers by position must follow
     * this order.
     */
    public ChatButtonCustomizePresenter_Factory(Provider<ChatButtonCustomizeContract.Model> modelProvider, Provider<ChatButtonCustomizeContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public ChatButtonCustomizePresenter get() {
        // No instance is kept; each call produces a separate presenter.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    public static ChatButtonCustomizePresenter provideInstance(Provider<ChatButtonCustomizeContract.Model> modelProvider, Provider<ChatButtonCustomizeContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        // Model and view are fetched and used before any field provider is called. If a field
        // provider fails, the partly injected presenter that was already constructed is never
        // returned.
        ChatButtonCustomizePresenter instance = new ChatButtonCustomizePresenter(modelProvider.get(), rootViewProvider.get());
        ChatButtonCustomizePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        ChatButtonCustomizePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        ChatButtonCustomizePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        ChatButtonCustomizePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    public static ChatButtonCustomizePresenter_Factory create(Provider<ChatButtonCustomizeContract.Model> modelProvider, Provider<ChatButtonCustomizeContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new ChatButtonCustomizePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    public static ChatButtonCustomizePresenter newChatButtonCustomizePresenter(ChatButtonCustomizeContract.Model model, ChatButtonCustomizeContract.View rootView) {
        // Returns a presenter whose four injected fields are still unset.
        return new ChatButtonCustomizePresenter(model, rootView);
    }
}
