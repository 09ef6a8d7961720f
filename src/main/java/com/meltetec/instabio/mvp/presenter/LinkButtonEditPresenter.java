/*
 * Sends the edits a user makes to a link's bio buttons (reorder, toggle, delete, add, and the
 * paging and search switches) to the model, one request per public method. Each request carries
 * the uid from CommonUtils.getUid() and goes through RxUtils.applySchedulers(mRootView). On a
 * successful BaseResponse the matching view callback runs; otherwise the server's msg is shown.
 * Transport failures go to the injected RxErrorHandler through ErrorHandleSubscriber. Several
 * arguments are never sent and are only handed back to the view with the result.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RxUtils;
import com.meltetec.instabio.mvp.contract.LinkButtonEditContract;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.Component;
import com.meltetec.instabio.mvp.model.entity.ContentModel;
import com.meltetec.instabio.mvp.model.entity.ContentWrapper;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.RequestBody;

@ActivityScope
public class LinkButtonEditPresenter extends BasePresenter<LinkButtonEditContract.Model, LinkButtonEditContract.View> {
    /**
     * Given to every ErrorHandleSubscriber below, so errors in a request chain are handled here
     * rather than in onNext.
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
    public LinkButtonEditPresenter(LinkButtonEditContract.Model model, LinkButtonEditContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs the base teardown first, then drops the injected references so the destroyed presenter
     * no longer holds them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Both linkOrderDetail and body are sent. On success the view gets onButtonSortSuccess with no
     * data, so it receives no order back from the server.
     */
    public void orderBioButtons(String linkId, String linkOrderDetail, RequestBody body){
        mModel.orderBioButtons(CommonUtils.getUid(), linkId, linkOrderDetail, body)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // A response that arrives but is not successful counts as a business
                        // error: the server's msg is shown and no success callback runs.
                        if (response.isSuccess()) {
                            mRootView.onButtonSortSuccess();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Unlike deleteBioButton, position is sent to the model here, together with type, value and
     * the new buttonIsActive flag. The view receives the ContentModel the server returns.
     */
    public void toggleBioButton(String linkId, String type, String value, int buttonIsActive, int position) {
        mModel.toggleBioButton(CommonUtils.getUid(), linkId, type, value, buttonIsActive, position)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ContentModel>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ContentModel> response) {
                        if (response.isSuccess()) {
                            mRootView.onToggleButtonSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * position is not sent. It is echoed back on success so the view can remove that row.
     */
    public void deleteBioButton(String linkId, String buttonId, String cmptId, int position) {
        mModel.deleteBioButton(CommonUtils.getUid(), linkId, buttonId, cmptId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            // buttonId and position are the method's own arguments, captured by
                            // the anonymous subscriber, not values read from the response.
                            mRootView.onButtonDeleteSuccess(buttonId, position);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * The numbering switch: autoPaging is null, so only sort_num is sent. The view gets the null
     * back as the state, which tells it the numbering switch was toggled.
     */
    public void togglePaging(String linkId, String cmptId, Integer autoPaging, Integer sortNum) {
        // Both Integers are forwarded exactly as given, nulls included, so the fields a request
        // carries depend on the caller. The same autoPaging object is passed back to the view
        // together with the returned Component.
        mModel.updateBioButtonInfo(CommonUtils.getUid(), linkId, cmptId, autoPaging, sortNum)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Component>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Component> response) {
                        if (response.isSuccess()) {
                            mRootView.onTogglePagingSuccess(autoPaging, response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * The search switch: sortNum is null, so only auto_paging is sent, and the view gets the sent
     * auto_paging back as the state.
     */
    public void toggleSearch(String linkId, String cmptId, Integer autoPaging, Integer sortNum) {
        // Uses the same request and the same onTogglePagingSuccess callback as togglePaging, so
        // the view can tell the two switches apart only by the autoPaging value it gets back.
        togglePaging(linkId, cmptId, autoPaging, sortNum);
    }

    /**
     * Behaves like the six-argument overload with url sent as null. On success the view gets the
     * created link from the ContentWrapper plus the typeName the caller passed.
     */
    public void addNewButton(String linkId, String type, String typeName, int cnt, String title) {
        mModel.addNewButton(CommonUtils.getUid(), linkId, type, typeName, cnt, title, null)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ContentWrapper>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ContentWrapper> response) {
                        if (response.isSuccess()) {
                            mRootView.onButtonAddSuccess(response.getData().link, typeName);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Sends url along with the other fields and reports through the same onButtonAddSuccess
     * callback as the overload without a url.
     */
    public void addNewButton(String linkId, String type, String typeName, int cnt, String title, String url) {
        mModel.addNewButton(CommonUtils.getUid(), linkId, type, typeName, cnt, title, url)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ContentWrapper>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ContentWrapper> response) {
                        if (response.isSuccess()) {
                            mRootView.onButtonAddSuccess(response.getData().link, typeName);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }
}
