/*
 * Sends a theme change for one part of a link to the model, using the current user's id, and
 * reports the outcome to the view. The request passes through RxUtils.applySchedulers bound to the
 * view, and stream errors go to the injected RxErrorHandler through ErrorHandleSubscriber. A
 * delivered response that is not successful shows its message instead of reaching onApplySuccess.
 * Dependencies arrive by constructor and field injection, and onDestroy drops the field
 * references.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RxUtils;
import com.meltetec.instabio.mvp.contract.LiteSiteTabEditContract;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.RequestBody;

@ActivityScope
public class LiteSiteTabEditPresenter extends BasePresenter<LiteSiteTabEditContract.Model, LiteSiteTabEditContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public LiteSiteTabEditPresenter(LiteSiteTabEditContract.Model model, LiteSiteTabEditContract.View rootView) {
        super(model, rootView);
    }

    /** As TemplateEditorPresenter.applyTheme. */
    public void applyTheme(String linkId, int part, int themeId, RequestBody body) {
        // The uid is read from CommonUtils on each call rather than passed in, so the request
        // always uses whoever is signed in at that moment.
        mModel.applyTheme(CommonUtils.getUid(), linkId, part, themeId, body)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LinkDetail>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LinkDetail> resp) {
                        // A response can arrive without a stream error and still be a failure;
                        // isSuccess decides between handing the LinkDetail to the view and showing
                        // the server message.
                        if (resp.isSuccess()) {
                            mRootView.onApplySuccess(resp.getData());
                        } else {
                            mRootView.showMessage(resp.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected fields are cleared after the base cleanup, so applyTheme must not run after
        // onDestroy because mErrorHandler would then be null.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
