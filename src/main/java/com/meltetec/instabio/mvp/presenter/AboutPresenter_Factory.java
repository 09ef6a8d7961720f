/*
 * Builds AboutPresenter instances for the Dagger graph. It holds one Provider per dependency, and
 * every get() asks each of them for a value and creates a new presenter: the model and view go to
 * the constructor, then the error handler, app manager, image loader and application are set
 * through AboutPresenter_MembersInjector. The factory caches nothing, so repeated get() calls
 * return distinct presenters.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.AboutContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AboutPresenter_Factory implements Factory<AboutPresenter> {
    /**
     * Providers rather than values, so each get() draws its dependencies from the graph at that
     * moment.
     */
    private final Provider<AboutContract.Model> modelProvider;

    private final Provider<AboutContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    public AboutPresenter_Factory(Provider<AboutContract.Model> modelProvider, Provider<AboutContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public AboutPresenter get() {
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static AboutPresenter provideInstance(Provider<AboutContract.Model> modelProvider, Provider<AboutContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // Constructor injection must come first; the member injections below need an existing
        // instance.
        AboutPresenter instance = new AboutPresenter(modelProvider.get(), rootViewProvider.get());
        // All four members are set before the instance is returned, so callers of get() never
        // receive a presenter with them unset.
        AboutPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        AboutPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        AboutPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        AboutPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Static way to build the factory from the six providers; same result as the constructor.
     */
    public static AboutPresenter_Factory create(Provider<AboutContract.Model> modelProvider, Provider<AboutContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new AboutPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Calls only the constructor; unlike provideInstance, it performs no member injection.
     */
    public static AboutPresenter newAboutPresenter(AboutContract.Model model, AboutContract.View rootView) {
        return new AboutPresenter(model, rootView);
    }
}
