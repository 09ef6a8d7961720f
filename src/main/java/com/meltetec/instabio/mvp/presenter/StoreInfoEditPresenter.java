/*
 * Edits a store's basic info. getQiNiuToken fetches a token and hands it to the view, and
 * updateLinkCover saves the logo, store name, description and verified flag. After a successful
 * save the presenter copies those four values into the shared LinkDetail held by
 * LinkDetailLiveData and closes the screen. Other readers of that object therefore see the new
 * info. A refused response only shows the server's message, and network errors go to the injected
 * RxErrorHandler.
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
import com.meltetec.instabio.mvp.contract.StoreInfoEditContract;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.LinkBean;
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;
import com.meltetec.instabio.mvp.model.entity.QiNiuEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class StoreInfoEditPresenter extends BasePresenter<StoreInfoEditContract.Model, StoreInfoEditContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public StoreInfoEditPresenter(StoreInfoEditContract.Model model, StoreInfoEditContract.View rootView) {
        super(model, rootView);
    }

    public void getQiNiuToken() {
        // doOnSubscribe shows the loading indicator as soon as the request starts. doOnError hides
        // it on failure before mErrorHandler sees the error, while the success path only calls
        // onTokenGetSuccess.
        mModel.getQiNiuToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnError(throwable -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<QiNiuEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<QiNiuEntity> result) {
                        if (result.isSuccess()) {
                            mRootView.onTokenGetSuccess(result.getData());
                        } else {
                            mRootView.showMessage(result.getMsg());
                        }
                    }
                });
    }

    public void updateLinkCover(String linkId, String image, String storeName, String desc, String verified) {
        mModel.updateLinkCover(CommonUtils.getUid(), linkId, image, storeName, desc, verified)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse result) {
                        if (result.isSuccess()) {
                            // Precondition: LinkDetailLiveData must already hold a LinkDetail
                            // whose basic is non-null, or this line throws. The object is changed
                            // in place with the values just sent, not with server data; for
                            // example, a storeName of "Shop A" becomes basic.title.
                            LinkDetail model = LinkDetailLiveData.getInstance().getValue();
                            LinkBean basic = model.basic;
                            basic.logo = image;
                            basic.title = storeName;
                            basic.desc = desc;
                            basic.verified = verified;
                            // The edited object is written back so that holders of
                            // LinkDetailLiveData pick up the new logo, title, desc and verified
                            // values before killMyself closes the screen.
                            LinkDetailLiveData.getInstance().setValue(model);
                            mRootView.killMyself();
                        } else {
                            mRootView.showMessage(result.getMsg());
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
