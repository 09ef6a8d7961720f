/*
 * Drives editing of a profile content block: getting an upload token, saving the block's fields,
 * and deleting the block. Save and delete go through RxUtils.applySchedulers bound to the view,
 * while the token request sets up its own threading, loading indicator and lifecycle binding.
 * Every handler splits the BaseResponse on isSuccess into a view callback or the server message.
 * Transport errors are routed to the injected RxErrorHandler by ErrorHandleSubscriber.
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
import com.meltetec.instabio.mvp.contract.ProfileComponentEditContract;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ContentTypeModel;
import com.meltetec.instabio.mvp.model.entity.QiNiuEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ProfileComponentEditPresenter extends BasePresenter<ProfileComponentEditContract.Model, ProfileComponentEditContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ProfileComponentEditPresenter(ProfileComponentEditContract.Model model, ProfileComponentEditContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Follows the same chain as the other token request: the call runs on io and results arrive on
     * the main thread. Loading is shown on subscribe and hidden on error, and disposal is tied to
     * the view lifecycle.
     */
    public void getQiNiuToken() {
        mModel.getQiNiuToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnError(throwable -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<QiNiuEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<QiNiuEntity> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.onTokenGetSuccess(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * linkId, part, contentId and pageId locate the block, and title, desc, image, align and
     * subtype are its new values. All are passed through unchanged after the user id, in this
     * order. Swapping two String arguments still compiles but sends the wrong fields.
     */
    public void updateContentProfile(String linkId, int part, String contentId, String pageId,
                                     String title, String desc, String image, String align,
                                     String subtype) {
        mModel.updateContentProfile(CommonUtils.getUid(), linkId, part, contentId, pageId, title, desc, image, align, subtype)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ContentTypeModel>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ContentTypeModel> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // Passes on the server's returned ContentTypeModel rather than the
                            // arguments, so the view shows what the server stored.
                            mRootView.onProfileUpdateSuccess(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * Uses the same four locating values as updateContentProfile. The success callback carries no
     * data, so the view must already know which block it removed.
     */
    public void deleteContent(String linkId, int part, String contentId, String pageId) {
        mModel.deleteContent(CommonUtils.getUid(), linkId, part, contentId, pageId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.onContentDeleteSuccess();
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references after the base teardown.
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }
}
