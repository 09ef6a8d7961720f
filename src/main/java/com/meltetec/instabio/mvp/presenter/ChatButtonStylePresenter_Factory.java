/*
 * Produces ChatButtonStylePresenter instances. Two of its six Providers, model and view, are
 * passed to the constructor. The other four supply the error handler, Application, ImageLoader and
 * AppManager, which the static setters of ChatButtonStylePresenter_MembersInjector write into the
 * new object. get is a thin call into the static provideInstance, create builds the factory from
 * providers, and newChatButtonStylePresenter builds a bare presenter without field injection.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.ChatButtonStyleContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChatButtonStylePresenter_Factory implements Factory<ChatButtonStylePresenter> {
    /**
     * Queried once for every presenter built, just before the view provider.
     */
    private final Provider<ChatButtonStyleContract.Model> modelProvider;

    private final Provider<ChatButtonStyleContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public ChatButtonStylePresenter_Factory(Provider<ChatButtonStyleContract.Model> modelProvider, Provider<ChatButtonStyleContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public ChatButtonStylePresenter get() {
        // Every call returns a different presenter; this factory caches nothing.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    public static ChatButtonStylePresenter provideInstance(Provider<ChatButtonStyleContract.Model> modelProvider, Provider<ChatButtonStyleContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        // Both constructor arguments are fetched first, model then view, since Java evaluates
        // arguments left to right.
        ChatButtonStylePresenter instance = new ChatButtonStylePresenter(modelProvider.get(), rootViewProvider.get());
        // Field injection order is error handler, application, image loader, app manager; each
        // setter is independent of the others.
        ChatButtonStylePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        ChatButtonStylePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        ChatButtonStylePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        ChatButtonStylePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    public static ChatButtonStylePresenter_Factory create(Provider<ChatButtonStyleContract.Model> modelProvider, Provider<ChatButtonStyleContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        // Only stores the providers; none is called until get().
        return new ChatButtonStylePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    public static ChatButtonStylePresenter newChatButtonStylePresenter(ChatButtonStyleContract.Model model, ChatButtonStyleContract.View rootView) {
        // No field is set, so mErrorHandler and the rest stay null until the caller assigns them.
        return new ChatButtonStylePresenter(model, rootView);
    }
}
