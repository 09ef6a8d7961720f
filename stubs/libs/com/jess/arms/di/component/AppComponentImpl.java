// Stand-in for MVPArms (com.jess.arms), not served by any registry: only the members this app calls.
// (MVPArms generates this with Dagger; here AppDelegate builds it by hand.)
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds only the six objects AppDelegate passes in; unlike MVPArms' Dagger component it has no
 * inject(AppDelegate) and no okHttpClient(), extras() or cacheFactory() accessors.
 */
public final class AppComponentImpl implements AppComponent {
    private final Application application;
    private final AppManager appManager;
    private final IRepositoryManager repositoryManager;
    private final RxErrorHandler rxErrorHandler;
    private final ImageLoader imageLoader;
    private final Gson gson;

    public AppComponentImpl(Application application, AppManager appManager, IRepositoryManager repositoryManager,
                            RxErrorHandler rxErrorHandler, ImageLoader imageLoader, Gson gson) {
        this.application = application;
        this.appManager = appManager;
        this.repositoryManager = repositoryManager;
        this.rxErrorHandler = rxErrorHandler;
        this.imageLoader = imageLoader;
        this.gson = gson;
    }

    @Override
    public Application application() {
        return application;
    }

    @Override
    public AppManager appManager() {
        return appManager;
    }

    @Override
    public IRepositoryManager repositoryManager() {
        return repositoryManager;
    }

    @Override
    public RxErrorHandler rxErrorHandler() {
        return rxErrorHandler;
    }

    @Override
    public ImageLoader imageLoader() {
        return imageLoader;
    }

    @Override
    public Gson gson() {
        return gson;
    }
}
