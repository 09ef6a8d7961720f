/*
 * Loads the user's label list and changes the label on a product, passing results to the view.
 * Both requests send the current uid from CommonUtils and run through RxUtils.applySchedulers with
 * the view. Backend rejections go to showMessage, and thrown errors go to the injected
 * RxErrorHandler. The two calls are independent and share no state apart from the injected fields.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RxUtils;
import com.meltetec.instabio.mvp.contract.SelectLabelContract;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.LabelModel;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class SelectLabelPresenter extends BasePresenter<SelectLabelContract.Model, SelectLabelContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public SelectLabelPresenter(SelectLabelContract.Model model, SelectLabelContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The labels come back under the "labels" key; the view gets that list only.
     */
    public void getLabels() {
        mModel.getLabels(CommonUtils.getUid())
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Map<String, List<LabelModel>>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Map<String, List<LabelModel>>> resp) {
                        if (resp.isSuccess()) {
                            // A success response with no "labels" key hands the view null rather
                            // than an empty list, since Map.get returns null for a missing key.
                            mRootView.onLabelListLoadSuccess(resp.getData().get("labels"));
                        } else {
                            // A rejection shows the backend message and does not call the list
                            // callback, so the view keeps whatever list it had.
                            mRootView.showMessage(resp.getMsg());
                        }
                    }
                });
    }

    /**
     * Sends the link id, part, product id and chosen label id as given, with no checks here. On
     * success the callback carries no data from the response.
     */
    public void editProductLabel(String linkId, int part, String productId, int labelId) {
        mModel.editProductLabel(CommonUtils.getUid(), linkId, part, productId, labelId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse resp) {
                        if (resp.isSuccess()) {
                            mRootView.onProductLabelUpdateSuccess();
                        } else {
                            // A rejected update uses the same showMessage path as a failed label
                            // load.
                            mRootView.showMessage(resp.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy(). Requests already subscribed keep their own reference to
        // the handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
