/*
 * Produces SocialFollowersPresenter objects by calling its constructor with the contract's model
 * and view, then filling four fields through SocialFollowersPresenter_MembersInjector. Unlike the
 * other presenter factories here, the extra providers come in the order error handler,
 * application, image loader, app manager. That order is used in the constructor, create,
 * provideInstance and the injection calls alike. Each get resolves all providers again and returns
 * a new presenter.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.SocialFollowersContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Positional arguments here differ from the sibling factories: the application comes fourth and
 * the app manager last, so callers must not copy argument lists from those classes.
 */
public final class SocialFollowersPresenter_Factory implements Factory<SocialFollowersPresenter> {
    private final Provider<SocialFollowersContract.Model> modelProvider;

    private final Provider<SocialFollowersContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Field assignments follow the reordered parameter list; since each Provider has a distinct
     * type argument, a mismatched order is a compile error rather than a silent swap.
     */
    public SocialFollowersPresenter_Factory(Provider<SocialFollowersContract.Model> modelProvider, Provider<SocialFollowersContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public SocialFollowersPresenter get() {
        // Forwards the providers in this factory's own order; no presenter is cached between
        // calls.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    public static SocialFollowersPresenter provideInstance(Provider<SocialFollowersContract.Model> modelProvider, Provider<SocialFollowersContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        // Model and view are the only constructor inputs, so the four injected fields are null
        // until the following lines run.
        SocialFollowersPresenter instance = new SocialFollowersPresenter(modelProvider.get(), rootViewProvider.get());
        // Injection order here is error handler, application, image loader, app manager, matching
        // the members injector's own order.
        SocialFollowersPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        SocialFollowersPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        SocialFollowersPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        SocialFollowersPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    public static SocialFollowersPresenter_Factory create(Provider<SocialFollowersContract.Model> modelProvider, Provider<SocialFollowersContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new SocialFollowersPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Returns a presenter with no fields injected; its application, image loader, app manager and
     * error handler stay null until set.
     */
    public static SocialFollowersPresenter newSocialFollowersPresenter(SocialFollowersContract.Model model, SocialFollowersContract.View rootView) {
        return new SocialFollowersPresenter(model, rootView);
    }
}
