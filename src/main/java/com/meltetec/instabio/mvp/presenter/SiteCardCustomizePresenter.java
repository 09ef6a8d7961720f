/*
 * Runs the network actions of a site-card editing screen: reordering contents, loading the whole
 * site or one page, updating the cover and a page title, deleting a page and fetching a QiNiu
 * token. Each public method first calls the injected model with the current user id from
 * CommonUtils.getUid(). It subscribes with an ErrorHandleSubscriber built on mErrorHandler, and on
 * a successful BaseResponse it calls one matching callback on the view; otherwise the server's
 * message is shown. Values the caller passes in but the server does not return, such as
 * content_json, pos, title, path and desc, are held by the callback and handed back to the view.
 * The calls are independent: no call order is required and they share no state beyond the injected
 * fields.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RxUtils;
import com.meltetec.instabio.mvp.contract.SiteCardCustomizeContract;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.PageModel;
import com.meltetec.instabio.mvp.model.entity.QiNiuEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.RequestBody;

@ActivityScope
public class SiteCardCustomizePresenter extends BasePresenter<SiteCardCustomizeContract.Model, SiteCardCustomizeContract.View> {
    /**
     * Handed to every subscriber when a request starts, so transport and parsing failures go to
     * this handler instead of to onNext.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public SiteCardCustomizePresenter(SiteCardCustomizeContract.Model model, SiteCardCustomizeContract.View rootView) {
        super(model, rootView);
    }


    /**
     * order contents
     */
    public void orderContents(String linkId, int type, String pageId, RequestBody body, String content_json) {
        // Only body reaches the server. content_json is not sent; the callback holds it and
        // returns it to the view together with pageId once the server accepts the new order.
        mModel.orderContents(CommonUtils.getUid(), linkId, type, pageId, body)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse result) {
                        // isSuccess separates a request the server answered but refused from a
                        // network error. A refusal only shows the server's message and changes
                        // nothing on the view.
                        if (result.isSuccess()) {
                            mRootView.onContentsOrderSuccess(pageId, content_json);
                        } else {
                            mRootView.showMessage(result.getMsg());
                        }
                    }
                });
    }

    public void getWebDetail(String linkId, int type) {
        // Unlike the write calls, threading is set inline here: the request is subscribed on the
        // io scheduler and its result is observed on the main thread before the lifecycle binding
        // is applied.
        mModel.getWebDetail(CommonUtils.getUid(), linkId, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.<BaseResponse<Map<String, List<PageModel>>>>bindToLifecycle(mRootView))//使用 Rxlifecycle,使 View 在走 onDestroy 时自动解绑
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Map<String, List<PageModel>>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Map<String, List<PageModel>>> result) {
                        if (result.isSuccess()) {
                            // The map of String keys to PageModel lists is passed to the view
                            // unchanged.
                            mRootView.onWebDetailRetrieveSuccess(result.getData());
                        } else {
                            mRootView.showMessage(result.getMsg());
                        }
                    }
                });
    }

    public void getPageDetail(String linkId, int type, String pageId) {
        mModel.getPageDetail(CommonUtils.getUid(), linkId, type, pageId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.<BaseResponse<PageModel>>bindToLifecycle(mRootView))//使用 Rxlifecycle,使 View 在走 onDestroy 时自动解绑
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PageModel>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PageModel> result) {
                        if (result.isSuccess()) {
                            mRootView.onPageDetailRetrieveSuccess(result.getData());
                        } else {
                            mRootView.showMessage(result.getMsg());
                        }
                    }
                });
    }

    /**
     * state and thumbnail are forwarded untouched with the other cover fields. On success no data
     * is read back and the view is only told that publishing worked.
     */
    public void updateLinkCover(String linkId, int type, String image, String title, String desc, int state, String thumbnail) {
        mModel.updateLinkCover(CommonUtils.getUid(), linkId, type, image, title, desc, state, thumbnail)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse result) {
                        if (result.isSuccess()) {
                            mRootView.onPublishSuccess();
                        } else {
                            mRootView.showMessage(result.getMsg());
                        }
                    }
                });
    }

    public void updatePageTitle(String linkId, String pageId, String tabId, String title) {
        mModel.updatePageTitle(CommonUtils.getUid(), linkId, pageId, tabId, title)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse result) {
                        if (result.isSuccess()) {
                            // The view gets the title that was sent, not a value from the server,
                            // so it shows what the user entered once the server accepts it.
                            mRootView.onPageTitleUpdateSuccess(title);
                        } else {
                            mRootView.showMessage(result.getMsg());
                        }
                    }
                });
    }

    public void deletePage(String linkId, String pageId, int pos) {
        mModel.deletePage(CommonUtils.getUid(), linkId, pageId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse result) {
                        if (result.isSuccess()) {
                            // pos is the caller's list position and is handed back unchanged,
                            // while the server only sees pageId. pos must therefore still point at
                            // that page when the reply arrives, or the view acts on the wrong
                            // entry.
                            mRootView.onPageDeleteSuccess(pos);
                        } else {
                            mRootView.showMessage(result.getMsg());
                        }
                    }
                });
    }

    public void getQiNiuToken(String path, String desc) {

        // The request itself takes no arguments. path and desc ride along to onTokenGetSuccess so
        // the view knows which file and description the token was fetched for.
        mModel.getQiNiuToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnError(throwable -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<QiNiuEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<QiNiuEntity> result) {
                        if (result.isSuccess()) {
                            mRootView.onTokenGetSuccess(result.getData(), path, desc);
                        } else {
                            mRootView.showMessage(result.getMsg());
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected fields are dropped after the base teardown. A subscriber created earlier
        // keeps the handler it was given, so clearing mErrorHandler here does not affect requests
        // already started.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
