/*
 * Loads one page of themes for a fragment and gives the themes list from the reply to the view.
 * The request runs on the io scheduler, is delivered on the main thread and is bound to the view's
 * lifecycle through RxLifecycleUtils, so it does not outlive the fragment. A non-success reply
 * shows the server message, and transport errors go to the injected RxErrorHandler.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.mvp.contract.CommonThemeListContract;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ThemesWrapper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class CommonThemeListPresenter extends BasePresenter<CommonThemeListContract.Model, CommonThemeListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public CommonThemeListPresenter(CommonThemeListContract.Model model, CommonThemeListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取主题列表
     */
    public void getThemeList(int linkType, int page, Integer type, int loadType) {

        // type may be null and is passed on as given. The model takes uid, linkType, type, page,
        // which is not this method's argument order. loadType is never sent; it is only echoed to
        // onThemeListLoadSuccess so the view can tell which load a page answers.
        mModel.getThemeList(CommonUtils.getUid(), linkType, type, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ThemesWrapper>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ThemesWrapper> response) {
                        if (response.isSuccess()) {
                            mRootView.onThemeListLoadSuccess(response.getData().themes, loadType);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base teardown runs before the injected collaborators are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
