/*
 * Builds a new EditCountdownComponentPresenter for each get() call. The model and view from their
 * providers go to the constructor. Then an error handler, the Application, an image loader and an
 * AppManager are written into the presenter's fields through
 * EditCountdownComponentPresenter_MembersInjector. The factory holds no instance of its own, so
 * every call queries all six providers again. newEditCountdownComponentPresenter offers
 * construction alone, without field injection.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.EditCountdownComponentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EditCountdownComponentPresenter_Factory implements Factory<EditCountdownComponentPresenter> {
    /**
     * Supplies the first constructor argument; it is read before rootViewProvider to match the
     * constructor's parameter order.
     */
    private final Provider<EditCountdownComponentContract.Model> modelProvider;

    private final Provider<EditCountdownComponentContract.View> rootViewProvider;

    /**
     * The four providers from here down serve field injection, in the order used by
     * provideInstance.
     */
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Stores the providers without calling any of them; values are only requested inside
     * provideInstance.
     */
    public EditCountdownComponentPresenter_Factory(Provider<EditCountdownComponentContract.Model> modelProvider, Provider<EditCountdownComponentContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public EditCountdownComponentPresenter get() {
        // Delegates to the static provideInstance, so the factory and any direct caller of that
        // method follow the same build steps.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    public static EditCountdownComponentPresenter provideInstance(Provider<EditCountdownComponentContract.Model> modelProvider, Provider<EditCountdownComponentContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        // The constructor must run first, since the setters below assign fields on this instance.
        // The fields are then filled in the order error handler, Application, image loader,
        // AppManager.
        EditCountdownComponentPresenter instance = new EditCountdownComponentPresenter(modelProvider.get(), rootViewProvider.get());
        EditCountdownComponentPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        EditCountdownComponentPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        EditCountdownComponentPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        EditCountdownComponentPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Wraps the six providers in a factory; the argument order must match the constructor's, or
     * the providers would be stored under the wrong fields.
     */
    public static EditCountdownComponentPresenter_Factory create(Provider<EditCountdownComponentContract.Model> modelProvider, Provider<EditCountdownComponentContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new EditCountdownComponentPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Constructor only: the four injected fields are not touched and must be filled separately,
     * for example by EditCountdownComponentPresenter_MembersInjector.
     */
    public static EditCountdownComponentPresenter newEditCountdownComponentPresenter(EditCountdownComponentContract.Model model, EditCountdownComponentContract.View rootView) {
        return new EditCountdownComponentPresenter(model, rootView);
    }
}
