/*
 * Builds ChooseMailchimpContentPresenter objects for the injection graph. The constructor stores
 * six Provider handles, and each get() call passes them to provideInstance. provideInstance
 * constructs a presenter from a model and a view, then fills four fields through the static
 * setters of ChooseMailchimpContentPresenter_MembersInjector. Because construction comes first,
 * the error handler, app manager, image loader and application are not yet set while the
 * presenter's constructor runs. The static create and newChooseMailchimpContentPresenter let
 * callers obtain the factory, or a bare presenter, without calling get().
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.ChooseMailchimpContentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChooseMailchimpContentPresenter_Factory implements Factory<ChooseMailchimpContentPresenter> {
    /**
     * Supplies the model passed as the first constructor argument; rootViewProvider supplies the
     * second.
     */
    private final Provider<ChooseMailchimpContentContract.Model> modelProvider;

    private final Provider<ChooseMailchimpContentContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    public ChooseMailchimpContentPresenter_Factory(Provider<ChooseMailchimpContentContract.Model> modelProvider, Provider<ChooseMailchimpContentContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public ChooseMailchimpContentPresenter get() {
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Calls each provider's get() once per invocation, in this order: model, view, error handler,
     * app manager, image loader, application. That order only matters if a provider has side
     * effects.
     */
    public static ChooseMailchimpContentPresenter provideInstance(Provider<ChooseMailchimpContentContract.Model> modelProvider, Provider<ChooseMailchimpContentContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        ChooseMailchimpContentPresenter instance = new ChooseMailchimpContentPresenter(modelProvider.get(), rootViewProvider.get());
        ChooseMailchimpContentPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        ChooseMailchimpContentPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        ChooseMailchimpContentPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        ChooseMailchimpContentPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static ChooseMailchimpContentPresenter_Factory create(Provider<ChooseMailchimpContentContract.Model> modelProvider, Provider<ChooseMailchimpContentContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // Returns a new factory around the given providers, the same as calling the constructor.
        return new ChooseMailchimpContentPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Only the constructor runs here; the four injected fields are not assigned. A caller using
     * this path must set them itself, for example through the members injector.
     */
    public static ChooseMailchimpContentPresenter newChooseMailchimpContentPresenter(ChooseMailchimpContentContract.Model model, ChooseMailchimpContentContract.View rootView) {
        return new ChooseMailchimpContentPresenter(model, rootView);
    }
}
