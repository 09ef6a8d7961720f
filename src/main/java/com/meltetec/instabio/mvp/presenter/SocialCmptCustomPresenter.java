/*
 * Applies a theme to one social component. applyTheme sends the user id, link, type, component id
 * cid, page id and a request body through the model; on a successful response it tells the view
 * that the theme called name was applied. A refused response only shows the server's message, and
 * network errors go to the injected RxErrorHandler.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RxUtils;
import com.meltetec.instabio.mvp.contract.SocialCmptCustomContract;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.RequestBody;

@ActivityScope
public class SocialCmptCustomPresenter extends BasePresenter<SocialCmptCustomContract.Model, SocialCmptCustomContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public SocialCmptCustomPresenter(SocialCmptCustomContract.Model model, SocialCmptCustomContract.View rootView) {
        super(model, rootView);
    }


    /**
     * apply theme to social component
     */
    public void applyTheme(String linkId, int type, String cid, String pageId, RequestBody body, String name) {
        // name is not sent to the server. The callback keeps it and returns it to the view, so the
        // view can report which theme took effect.
        mModel.applyTheme(CommonUtils.getUid(), linkId, type, cid, pageId, body)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse result) {
                        if (result.isSuccess()) {
                            mRootView.onThemeAppliedSuccess(name);
                        } else {
                            mRootView.showMessage(result.getMsg());
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        // Dropped after the base teardown; a subscriber already running keeps the handler it was
        // built with.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
