/*
 * Loads, deletes and reorders the content blocks of a link. Each call sends the user id from
 * CommonUtils.getUid() and the link id to the model through a stream composed with
 * RxUtils.applySchedulers(mRootView), with stream errors sent to the injected RxErrorHandler. A
 * successful response triggers a view callback; otherwise the server message is shown. A
 * successful reorder also posts a tagged EventBus event before the view is told.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RxUtils;
import com.meltetec.instabio.mvp.contract.LiteSiteHomePageContract;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.LinkDetailModel;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;

@ActivityScope
public class LiteSiteHomePagePresenter extends BasePresenter<LiteSiteHomePageContract.Model, LiteSiteHomePageContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public LiteSiteHomePagePresenter(LiteSiteHomePageContract.Model model, LiteSiteHomePageContract.View rootView) {
        super(model, rootView);
    }


    /**
     * part is forwarded to the model; of the returned LinkDetailModel only its content field
     * reaches the view, and a success response with null data would throw here.
     */
    public void getLinkDetail(String linkId, int part) {
        mModel.getLinkDetail(CommonUtils.getUid(), linkId, part)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LinkDetailModel>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LinkDetailModel> linkDetailModelBaseResponse) {
                        if (linkDetailModelBaseResponse.isSuccess()) {
                            mRootView.onContentLoadSuccess(linkDetailModelBaseResponse.getData().content);
                        } else {
                            mRootView.showMessage(linkDetailModelBaseResponse.getMsg());
                        }
                    }
                });
    }

    public void deleteContent(String linkId, String ctnId, int pos) {
        // The third argument is always the literal "content"; pos is not sent and only returns to
        // onContentDeleteSuccess so the view can drop that row.
        mModel.deleteContent(CommonUtils.getUid(), linkId, "content", ctnId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.onContentDeleteSuccess(pos);
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }

    public void orderContent(String linkId, RequestBody requestBody) {
        // requestBody carries the new order as built by the caller; the two trailing "content"
        // literals are the same for every call from this method.
        mModel.orderContent(CommonUtils.getUid(), linkId, requestBody, "content", "content")
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // 触发EventBus，通知站点内容已变更
                            EventBus.getDefault().post("", "site_changed");
                            mRootView.onContentSortSuccess();
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Injected references are cleared after the base class's own teardown.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
