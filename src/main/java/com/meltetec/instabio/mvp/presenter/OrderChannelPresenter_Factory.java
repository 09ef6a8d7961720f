/*
 * Builds OrderChannelPresenter instances for Dagger. get() constructs the presenter from the model
 * and view providers, then sets its error handler, application, image loader and app manager
 * through OrderChannelPresenter_MembersInjector's static methods. Each get() yields a fresh
 * presenter and takes one value from each of the six providers. Static create and
 * newOrderChannelPresenter build a factory or a bare, un-injected presenter.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.OrderChannelContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderChannelPresenter_Factory implements Factory<OrderChannelPresenter> {
    /**
     * The model and view go to the constructor. The remaining four providers serve field injection
     * afterwards.
     */
    private final Provider<OrderChannelContract.Model> modelProvider;

    private final Provider<OrderChannelContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public OrderChannelPresenter_Factory(Provider<OrderChannelContract.Model> modelProvider, Provider<OrderChannelContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public OrderChannelPresenter get() {
        // provideInstance does all the work. Keeping it static lets callers with their own
        // providers build a presenter without this factory.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    public static OrderChannelPresenter provideInstance(Provider<OrderChannelContract.Model> modelProvider, Provider<OrderChannelContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        // Construction comes first because the inject methods need an existing instance to write
        // into.
        OrderChannelPresenter instance = new OrderChannelPresenter(modelProvider.get(), rootViewProvider.get());
        // Fields are written in the order error handler, application, image loader, app manager.
        // The writes are independent of one another.
        OrderChannelPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        OrderChannelPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        OrderChannelPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        OrderChannelPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * The argument order must line up with the constructor's, since all four injected providers
     * share no type with the model or view but differ among themselves only by position in the
     * call.
     */
    public static OrderChannelPresenter_Factory create(Provider<OrderChannelContract.Model> modelProvider, Provider<OrderChannelContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new OrderChannelPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * No field injection happens here, so the four injected fields remain null until the members
     * injector or the static inject methods fill them.
     */
    public static OrderChannelPresenter newOrderChannelPresenter(OrderChannelContract.Model model, OrderChannelContract.View rootView) {
        return new OrderChannelPresenter(model, rootView);
    }
}
