/*
 * Builds a fully wired LinkSearchPresenter for Dagger from six providers. The model and view go to
 * the constructor, then the error handler, app manager, image loader and application are set on
 * the presenter's fields through LinkSearchPresenter_MembersInjector. get() delegates to the
 * static provideInstance, so callers that hold the providers but no factory take the same assembly
 * path. create is the usual way to obtain a factory, and newLinkSearchPresenter skips field
 * injection entirely.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.LinkSearchContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LinkSearchPresenter_Factory implements Factory<LinkSearchPresenter> {
    /**
     * Providers are stored rather than resolved here, so nothing is fetched until get() is called,
     * and each get() call resolves them again.
     */
    private final Provider<LinkSearchContract.Model> modelProvider;

    private final Provider<LinkSearchContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    public LinkSearchPresenter_Factory(Provider<LinkSearchContract.Model> modelProvider, Provider<LinkSearchContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public LinkSearchPresenter get() {
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static LinkSearchPresenter provideInstance(Provider<LinkSearchContract.Model> modelProvider, Provider<LinkSearchContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // Constructor arguments are resolved first. Field injection only runs once the object
        // exists, so the presenter's constructor cannot rely on those four fields.
        LinkSearchPresenter instance = new LinkSearchPresenter(modelProvider.get(), rootViewProvider.get());
        // Fields are set in a fixed order, with one provider get() each, before the instance is
        // handed out.
        LinkSearchPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        LinkSearchPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        LinkSearchPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        LinkSearchPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static LinkSearchPresenter_Factory create(Provider<LinkSearchContract.Model> modelProvider, Provider<LinkSearchContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new LinkSearchPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    /**
     * Returns a presenter whose injected fields are left unset. Whoever uses it must run the
     * members injector before anything reads them.
     */
    public static LinkSearchPresenter newLinkSearchPresenter(LinkSearchContract.Model model, LinkSearchContract.View rootView) {
        return new LinkSearchPresenter(model, rootView);
    }
}
