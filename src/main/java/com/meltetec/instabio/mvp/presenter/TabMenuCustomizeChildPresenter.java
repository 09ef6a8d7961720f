/*
 * Fragment-scoped presenter that holds a model, a view and four injected collaborators and defines
 * no requests of its own. Its only behaviour beyond the base class is dropping the injected
 * references on destroy.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.meltetec.instabio.mvp.contract.TabMenuCustomizeChildContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class TabMenuCustomizeChildPresenter extends BasePresenter<TabMenuCustomizeChildContract.Model, TabMenuCustomizeChildContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public TabMenuCustomizeChildPresenter(TabMenuCustomizeChildContract.Model model, TabMenuCustomizeChildContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then the four injected references are nulled so they are
        // not held after the view ends.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
