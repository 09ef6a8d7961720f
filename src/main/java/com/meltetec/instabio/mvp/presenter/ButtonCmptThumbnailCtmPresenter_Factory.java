/*
 * Creates ButtonCmptThumbnailCtmPresenter instances with all their dependencies in place. The six
 * providers are held from construction. get() forwards them to provideInstance, which first calls
 * the presenter's constructor, where only the model and view are passed on to BasePresenter. It
 * then assigns the four @Inject fields through ButtonCmptThumbnailCtmPresenter_MembersInjector.
 * newButtonCmptThumbnailCtmPresenter returns a presenter without that second step.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.ButtonCmptThumbnailCtmContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ButtonCmptThumbnailCtmPresenter_Factory implements Factory<ButtonCmptThumbnailCtmPresenter> {
    /**
     * Model and view providers feed the constructor; the other four providers feed field
     * injection.
     */
    private final Provider<ButtonCmptThumbnailCtmContract.Model> modelProvider;

    private final Provider<ButtonCmptThumbnailCtmContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    public ButtonCmptThumbnailCtmPresenter_Factory(Provider<ButtonCmptThumbnailCtmContract.Model> modelProvider, Provider<ButtonCmptThumbnailCtmContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public ButtonCmptThumbnailCtmPresenter get() {
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static ButtonCmptThumbnailCtmPresenter provideInstance(Provider<ButtonCmptThumbnailCtmContract.Model> modelProvider, Provider<ButtonCmptThumbnailCtmContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // The model is resolved before the view, following Java's left-to-right argument order.
        // The @Inject fields are null while the constructor runs, which is fine here because the
        // constructor only forwards model and view to super.
        ButtonCmptThumbnailCtmPresenter instance = new ButtonCmptThumbnailCtmPresenter(modelProvider.get(), rootViewProvider.get());
        // Field setters run only once construction has finished: error handler, then app manager,
        // image loader and application. If one provider throws, no presenter is returned.
        ButtonCmptThumbnailCtmPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        ButtonCmptThumbnailCtmPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        ButtonCmptThumbnailCtmPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        ButtonCmptThumbnailCtmPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Static builder for the factory; it resolves nothing itself.
     */
    public static ButtonCmptThumbnailCtmPresenter_Factory create(Provider<ButtonCmptThumbnailCtmContract.Model> modelProvider, Provider<ButtonCmptThumbnailCtmContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new ButtonCmptThumbnailCtmPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static ButtonCmptThumbnailCtmPresenter newButtonCmptThumbnailCtmPresenter(ButtonCmptThumbnailCtmContract.Model model, ButtonCmptThumbnailCtmContract.View rootView) {
        return new ButtonCmptThumbnailCtmPresenter(model, rootView);
    }
}
