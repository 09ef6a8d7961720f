/*
 * Presenter for a buy-channel list: it asks the model to update or delete a channel and to fetch
 * AWS credentials, then reports each outcome to the view. Every request ends in an
 * ErrorHandleSubscriber whose onNext branches on response.isSuccess(). On success it calls a view
 * callback; otherwise it shows the server message. Stream errors go to mErrorHandler. The injected
 * fields are set after construction and cleared in onDestroy, so requests belong between those two
 * points.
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
import com.meltetec.instabio.mvp.contract.BuyButtonListContract;
import com.meltetec.instabio.mvp.model.entity.AWSCredentials;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.BuyChannelModel;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.RequestBody;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class BuyButtonListPresenter extends BasePresenter<BuyButtonListContract.Model, BuyButtonListContract.View> {
    /**
     * Set by field injection after the constructor has run; null until then and again after
     * onDestroy.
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
    public BuyButtonListPresenter(BuyButtonListContract.Model model, BuyButtonListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The current uid from CommonUtils is put before the caller's arguments; body is passed to the
     * model untouched.
     */
    public void updateBuyChannel(String linkId, int part, String productId, RequestBody body) {
        mModel.updateBuyChannel(CommonUtils.getUid(), linkId, part, productId, body)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Map<String, List<BuyChannelModel>>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Map<String, List<BuyChannelModel>>> response) {
                        // On success the view gets the list stored under the key "channels"; if
                        // that key is absent, Map.get hands the view null.
                        if (response.isSuccess()) {
                            mRootView.onChannelUpdateSuccess(response.getData().get("channels"));
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * position is not sent with the request; it is kept only to tell the view which row succeeded.
     * Example: deleting channelId 42 shown at position 3 calls onChannelDeleteSuccess(3) on
     * success.
     */
    public void deleteBuyChannel(String linkId, int part, int channelId, String productId, int position) {
        mModel.deleteBuyChannel(CommonUtils.getUid(), linkId, part, channelId, productId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.onChannelDeleteSuccess(position);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    public void getAWSCredentials() {
        // Builds its own chain: the request runs on the io scheduler and results arrive on the
        // main thread. showLoading fires on subscription; it sits below subscribeOn, so it runs on
        // the calling thread. The chain is bound to the view's lifecycle. On error, hideLoading
        // runs before the error reaches mErrorHandler.
        mModel.getAWSCredentials()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnError(throwable -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AWSCredentials>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<AWSCredentials> response) {
                        // On success the credentials object from getData is passed to the view as
                        // is.
                        if (response.isSuccess()) {
                            mRootView.onCredentialsGetSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * super.onDestroy runs first, then the injected references are dropped; a request started
     * after this would hand a null handler to its subscriber.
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
