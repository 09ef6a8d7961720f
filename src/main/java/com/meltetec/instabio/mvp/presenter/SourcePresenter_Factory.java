/*
 * Builds SourcePresenter instances for Dagger. get() passes the six stored providers to
 * provideInstance. That method constructs the presenter from a model and a view, then fills its
 * four remaining fields through SourcePresenter_MembersInjector's static setters. A component
 * obtains the factory through create(), and newSourcePresenter builds a presenter with no field
 * injection at all.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltetec.instabio.mvp.contract.SourceContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SourcePresenter_Factory implements Factory<SourcePresenter> {
    /**
     * Model and view feed the constructor; the other four providers feed field injection.
     */
    private final Provider<SourceContract.Model> modelProvider;

    private final Provider<SourceContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<Application> mApplicationProvider;

    public SourcePresenter_Factory(Provider<SourceContract.Model> modelProvider, Provider<SourceContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public SourcePresenter get() {
        // Each get() produces a new presenter and reads every provider again; any reuse under
        // @FragmentScope has to come from the component wrapping this factory.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static SourcePresenter provideInstance(Provider<SourceContract.Model> modelProvider, Provider<SourceContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        // The constructor runs first and the fields are set second, so the four @Inject fields are
        // still null while the constructor runs and it must not use them.
        SourcePresenter instance = new SourcePresenter(modelProvider.get(), rootViewProvider.get());
        // The setters run in the same order as SourcePresenter_MembersInjector.injectMembers, so
        // both paths leave the presenter in the same state.
        SourcePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        SourcePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        SourcePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        SourcePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static SourcePresenter_Factory create(Provider<SourceContract.Model> modelProvider, Provider<SourceContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
        return new SourcePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
    }

    public static SourcePresenter newSourcePresenter(SourceContract.Model model, SourceContract.View rootView) {
        // Only the constructor runs here; mErrorHandler and the other three fields stay null until
        // something such as SourcePresenter_MembersInjector.injectMembers sets them.
        return new SourcePresenter(model, rootView);
    }
}
