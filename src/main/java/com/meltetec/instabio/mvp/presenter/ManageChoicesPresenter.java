/*
 * Presenter for the choices screen. Beyond what BasePresenter gives, it only holds four injected
 * dependencies and drops them on destroy. It is marked activity-scoped.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.meltetec.instabio.mvp.contract.ManageChoicesContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ManageChoicesPresenter extends BasePresenter<ManageChoicesContract.Model, ManageChoicesContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ManageChoicesPresenter(ManageChoicesContract.Model model, ManageChoicesContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs the base teardown first and then clears the four fields, so a destroyed presenter keeps
     * no reference to them. Any later use of them throws NullPointerException.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
