/*
 * Produces CarouselBasicInfoPresenter objects with all dependencies in place for Dagger. get calls
 * provideInstance, which builds the presenter from the model and view providers. It then writes
 * the remaining fields through CarouselBasicInfoPresenter_MembersInjector's static methods. Unlike
 * the other presenter factories here, the parameter order puts the application provider before the
 * image loader provider, and create, the constructor and provideInstance all use that order.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.CarouselBasicInfoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CarouselBasicInfoPresenter_Factory implements Factory<CarouselBasicInfoPresenter> {
    /**
     * Model and view go to the presenter constructor; the other four providers supply fields set
     * afterwards.
     */
    private final Provider<CarouselBasicInfoContract.Model> modelProvider;

    private final Provider<CarouselBasicInfoContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    /**
     * The fifth argument is the Application provider and the sixth the ImageLoader provider;
     * swapping them will not compile, since their types differ.
     */
    public CarouselBasicInfoPresenter_Factory(Provider<CarouselBasicInfoContract.Model> modelProvider, Provider<CarouselBasicInfoContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
    }

    /**
     * Builds and returns a new presenter on every call; no result is kept.
     */
    @Override
    public CarouselBasicInfoPresenter get() {
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, mImageLoaderProvider);
    }

    public static CarouselBasicInfoPresenter provideInstance(Provider<CarouselBasicInfoContract.Model> modelProvider, Provider<CarouselBasicInfoContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider) {
        // The instance must exist before the field setters below can write into it.
        CarouselBasicInfoPresenter instance = new CarouselBasicInfoPresenter(modelProvider.get(), rootViewProvider.get());
        // Fields are written in the order error handler, app manager, application, image loader,
        // one provider get each.
        CarouselBasicInfoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        CarouselBasicInfoPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        CarouselBasicInfoPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        CarouselBasicInfoPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        return instance;
    }

    /**
     * Static equivalent of the constructor with the same application-before-image-loader order.
     */
    public static CarouselBasicInfoPresenter_Factory create(Provider<CarouselBasicInfoContract.Model> modelProvider, Provider<CarouselBasicInfoContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider) {
        return new CarouselBasicInfoPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, mImageLoaderProvider);
    }

    /**
     * Constructs without field injection; the four injected fields remain null until something
     * sets them.
     */
    public static CarouselBasicInfoPresenter newCarouselBasicInfoPresenter(CarouselBasicInfoContract.Model model, CarouselBasicInfoContract.View rootView) {
        return new CarouselBasicInfoPresenter(model, rootView);
    }
}
