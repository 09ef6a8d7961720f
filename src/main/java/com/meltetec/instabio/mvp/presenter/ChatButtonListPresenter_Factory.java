/*
 * Creates ChatButtonListPresenter objects for the dependency graph. The model and view providers
 * feed the constructor. The error handler, Application, ImageLoader and AppManager providers feed
 * four fields, set through the static setters of ChatButtonListPresenter_MembersInjector once the
 * object exists. get and provideInstance follow the same path; provideInstance is the static form
 * that takes providers as arguments. newChatButtonListPresenter stops after the constructor.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.ChatButtonListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChatButtonListPresenter_Factory implements Factory<ChatButtonListPresenter> {
    /**
     * Called once per get(), before any field provider.
     */
    private final Provider<ChatButtonListContract.Model> modelProvider;

    private final Provider<ChatButtonListContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public ChatButtonListPresenter_Factory(Provider<ChatButtonListContract.Model> modelProvider, Provider<ChatButtonListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public ChatButtonListPresenter get() {
        // Hands the stored providers to the static builder in the same order the constructor
        // accepted them.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    public static ChatButtonListPresenter provideInstance(Provider<ChatButtonListContract.Model> modelProvider, Provider<ChatButtonListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        // Constructing first is required: the setters below write into this instance and cannot
        // run without it.
        ChatButtonListPresenter instance = new ChatButtonListPresenter(modelProvider.get(), rootViewProvider.get());
        ChatButtonListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        ChatButtonListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        ChatButtonListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        ChatButtonListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        // At this point all four fields hold whatever their providers returned, including null if
        // a provider gave null.
        return instance;
    }

    public static ChatButtonListPresenter_Factory create(Provider<ChatButtonListContract.Model> modelProvider, Provider<ChatButtonListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        // Arguments are positional and must match the constructor's order, with the Application
        // provider fourth.
        return new ChatButtonListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    public static ChatButtonListPresenter newChatButtonListPresenter(ChatButtonListContract.Model model, ChatButtonListContract.View rootView) {
        // The caller gets a presenter with null injected fields and is responsible for setting
        // them.
        return new ChatButtonListPresenter(model, rootView);
    }
}
