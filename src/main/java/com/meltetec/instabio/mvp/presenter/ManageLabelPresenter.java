/*
 * Loads, deletes and saves the current user's labels for the label screen. Each method sends the
 * user id from CommonUtils.getUid with one model request and passes the stream through
 * RxUtils.applySchedulers with the view. In onNext, a successful response triggers a view
 * callback, and any other response shows its message. Errors raised by the stream skip onNext and
 * go to the RxErrorHandler given to each ErrorHandleSubscriber.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RxUtils;
import com.meltetec.instabio.mvp.contract.ManageLabelContract;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.LabelModel;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ManageLabelPresenter extends BasePresenter<ManageLabelContract.Model, ManageLabelContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ManageLabelPresenter(ManageLabelContract.Model model, ManageLabelContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The labels come back under the "labels" key; the view gets that list only.
     */
    public void getLabels() {
        // The user id is read when the method is called, not stored in the presenter, so each
        // request uses whatever id is current at that moment.
        mModel.getLabels(CommonUtils.getUid())
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Map<String, List<LabelModel>>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Map<String, List<LabelModel>>> resp) {
                        if (resp.isSuccess()) {
                            // Map.get returns null for a missing key, so a data map without a
                            // "labels" entry hands null to the view.
                            mRootView.onLabelListLoadSuccess(resp.getData().get("labels"));
                        } else {
                            // A failed response calls only showMessage, and no list callback runs.
                            mRootView.showMessage(resp.getMsg());
                        }
                    }
                });
    }

    /**
     * position is not sent; it goes back to the view with the id.
     */
    public void deleteLabel(int id, int position) {
        // Only the user id and label id are sent. Failures thrown by the request reach
        // mErrorHandler, not this onNext.
        mModel.deleteLabel(CommonUtils.getUid(), id)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse resp) {
                        if (resp.isSuccess()) {
                            // id and position come from the method call captured by this
                            // subscriber. The response is checked only for success and its
                            // message.
                            mRootView.onLabelDeleteSuccess(id, position);
                        } else {
                            mRootView.showMessage(resp.getMsg());
                        }
                    }
                });
    }

    /**
     * The same request adds (id 0) and edits; add only picks which callback gets the saved label.
     */
    public void editLabel(int id, String name, String color, boolean add) {
        // The captured add flag does not change the request. It is read only after a successful
        // response arrives.
        mModel.editLabel(CommonUtils.getUid(), id, name, color)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LabelModel>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LabelModel> resp) {
                        if (resp.isSuccess()) {
                            // Both branches pass the label returned in the response, not the name
                            // and color that were sent.
                            if (add) {
                                mRootView.onLabelAddSuccess(resp.getData());
                            } else {
                                mRootView.onLabelEditSuccess(resp.getData());
                            }
                        } else {
                            mRootView.showMessage(resp.getMsg());
                        }
                    }
                });
    }

    /**
     * Base teardown runs first, then the four injected fields are set to null and can no longer be
     * used.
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
