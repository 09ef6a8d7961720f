/*
 * Creates AddTikTokPresenter instances for the dependency graph. get() delegates to the static
 * provideInstance. provideInstance resolves a model and a view, runs the two-argument constructor,
 * and then sets four fields through AddTikTokPresenter_MembersInjector: error handler,
 * application, image loader and app manager. create wraps providers in a new factory, and
 * newAddTikTokPresenter constructs a presenter without injecting any field.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.AddTikTokContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddTikTokPresenter_Factory implements Factory<AddTikTokPresenter> {
    /**
     * Stored as providers, so dependency lookup is deferred until get().
     */
    private final Provider<AddTikTokContract.Model> modelProvider;

    private final Provider<AddTikTokContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public AddTikTokPresenter_Factory(Provider<AddTikTokContract.Model> modelProvider, Provider<AddTikTokContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public AddTikTokPresenter get() {
        // Every call constructs a separate presenter, because provideInstance always uses new.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    public static AddTikTokPresenter provideInstance(Provider<AddTikTokContract.Model> modelProvider, Provider<AddTikTokContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        // Only the model and view go to the constructor; the other four fields are filled after it
        // returns.
        AddTikTokPresenter instance = new AddTikTokPresenter(modelProvider.get(), rootViewProvider.get());
        // Same setter order as injectMembers in the injector, so both creation paths set the
        // fields alike.
        AddTikTokPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        AddTikTokPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        AddTikTokPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        AddTikTokPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Captures providers without resolving any of them.
     */
    public static AddTikTokPresenter_Factory create(Provider<AddTikTokContract.Model> modelProvider, Provider<AddTikTokContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new AddTikTokPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * The returned presenter has none of its four injected fields assigned, so the caller must set
     * them.
     */
    public static AddTikTokPresenter newAddTikTokPresenter(AddTikTokContract.Model model, AddTikTokContract.View rootView) {
        return new AddTikTokPresenter(model, rootView);
    }
}
