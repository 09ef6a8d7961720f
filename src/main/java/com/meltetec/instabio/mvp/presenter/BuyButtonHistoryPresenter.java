/*
 * Presenter for the list of buy channels. It loads the current user's channels and deletes one by
 * id, reporting each result to the view. Both requests use the contract model with
 * CommonUtils.getUid(), RxUtils.applySchedulers(mRootView) and an ErrorHandleSubscriber on
 * mErrorHandler. On success they call the view, and otherwise they show the server's message.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RxUtils;
import com.meltetec.instabio.mvp.contract.BuyButtonHistoryContract;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.BuyChannelModel;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class BuyButtonHistoryPresenter extends BasePresenter<BuyButtonHistoryContract.Model, BuyButtonHistoryContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public BuyButtonHistoryPresenter(BuyButtonHistoryContract.Model model, BuyButtonHistoryContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The response data is a map, and only its "channels" entry is passed on. If that key is
     * missing, Map.get returns null and the view receives null.
     */
    public void getBuyChannels() {
        mModel.getBuyChannels(CommonUtils.getUid())
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Map<String, List<BuyChannelModel>>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Map<String, List<BuyChannelModel>>> response) {
                        if (response.isSuccess()) {
                            mRootView.onChannelsLoadSuccess(response.getData().get("channels"));
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * id selects the channel on the server. pos is only handed back so the view can remove the
     * matching row after a successful delete.
     */
    public void deleteBuyChannel(int id, int pos) {
        mModel.deleteBuyChannel(CommonUtils.getUid(), id)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.onChannelDeleteSuccess(pos);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }


    /**
     * Clears the injected collaborators after the base teardown so the destroyed presenter no
     * longer holds them.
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
