/*
 * Loads a page of the user's saved buttons, deletes one, or adds a set of buttons to a link or to
 * one of its content blocks. Every model call carries the user id from CommonUtils.getUid(), and
 * each subscriber checks isSuccess() before acting, showing the server message otherwise. The two
 * add methods do more than notify the view: they write the returned buttons into the LinkDetail
 * held by LinkDetailLiveData, set it back, and then close the view with killMyself(), so other
 * readers of that shared instance see the new buttons.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RxUtils;
import com.meltetec.instabio.mvp.contract.LinkButtonHistoryContract;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ButtonWrapper;
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.RequestBody;

@FragmentScope
public class LinkButtonHistoryPresenter extends BasePresenter<LinkButtonHistoryContract.Model, LinkButtonHistoryContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public LinkButtonHistoryPresenter(LinkButtonHistoryContract.Model model, LinkButtonHistoryContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Only offset goes to the model; type is captured by the subscriber and returned with the data
     * to onLoadSuccess, so the view gets back the value it asked with.
     */
    public void getButtonList(int offset, int type) {

        mModel.getButtonList(CommonUtils.getUid(), offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ButtonWrapper>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ButtonWrapper> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.onLoadSuccess(baseResponse.getData(), type);
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }

                });

    }

    /**
     * pos is not sent to the server; it is echoed to onDeleteSuccess so the view can remove the
     * matching row.
     */
    public void deleteButton(String id, int pos) {
        mModel.deleteButton(CommonUtils.getUid(), id)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.onDeleteSuccess(pos);
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }

                });
    }

    /**
     * requestBody is forwarded unchanged; pos must be an index into the shared LinkDetail's
     * content list, since it selects which block receives the buttons.
     */
    public void addBuyButtons(String linkId, String ctnId, RequestBody requestBody, int pos) {
        mModel.addBuyButtons(CommonUtils.getUid(), linkId, ctnId, requestBody)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ButtonWrapper>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ButtonWrapper> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // Requires LinkDetailLiveData to already hold a LinkDetail; a null
                            // value or an out-of-range pos would throw inside onNext.
                            LinkDetail linkDetailModel = LinkDetailLiveData.getInstance().getValue();
                            linkDetailModel.content.get(pos).subs = baseResponse.getData().buttons;
                            // The edited object is set back so the change is published through the
                            // shared instance before the view closes.
                            LinkDetailLiveData.getInstance().setValue(linkDetailModel);
                            mRootView.killMyself();
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }

                });
    }

    public void addButtons(String linkId, RequestBody requestBody) {
        // Same flow as addBuyButtons, but the returned buttons replace the link-level links list
        // instead of one content block's subs, so no position is needed.
        mModel.addButtons(CommonUtils.getUid(), linkId, requestBody)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ButtonWrapper>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ButtonWrapper> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            LinkDetail linkDetailModel = LinkDetailLiveData.getInstance().getValue();
                            linkDetailModel.links = baseResponse.getData().buttons;
                            LinkDetailLiveData.getInstance().setValue(linkDetailModel);
                            // Closing the view comes last, after the shared LinkDetail has been
                            // updated.
                            mRootView.killMyself();
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }

                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
