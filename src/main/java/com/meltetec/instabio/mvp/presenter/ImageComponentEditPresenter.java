/*
 * Drives an image-component editor: creating a content block, saving an image block's fields,
 * fetching an upload token and deleting a block, each sent to the model with the user id from
 * CommonUtils.getUid(). Three of the four calls use RxUtils.applySchedulers(mRootView);
 * getQiNiuToken instead sets schedulers, lifecycle binding and the loading indicator itself. Every
 * subscriber checks isSuccess() on the BaseResponse and either passes the data to a dedicated view
 * callback or shows the server message, while stream errors go to the injected RxErrorHandler.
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
import com.meltetec.instabio.mvp.contract.ImageComponentEditContract;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ContentModel;
import com.meltetec.instabio.mvp.model.entity.ContentTypeModel;
import com.meltetec.instabio.mvp.model.entity.QiNiuEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ImageComponentEditPresenter extends BasePresenter<ImageComponentEditContract.Model, ImageComponentEditContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ImageComponentEditPresenter(ImageComponentEditContract.Model model, ImageComponentEditContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The created block comes back through onContentCreateSuccess; type and subtype are forwarded
     * unchanged and are not checked here.
     */
    public void createContent(String linkId, int part, String contentId, String pageId, int type, String subtype) {
        mModel.createContent(CommonUtils.getUid(), linkId, part, contentId, pageId, type, subtype)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ContentTypeModel>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ContentTypeModel> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.onContentCreateSuccess(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * All ten caller arguments go to the model in the same order after the user id; the updated
     * ContentModel from the response is handed to onImageUpdateSuccess.
     */
    public void updateContentImage(String linkId, int part, String imgId, String contentId, String title, String desc, String image, String btnText, String link, String align) {
        mModel.updateContentImage(CommonUtils.getUid(), linkId, part, imgId, contentId, title, desc, image, btnText, link, align)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ContentModel>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ContentModel> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.onImageUpdateSuccess(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }

    public void getQiNiuToken() {
        // The request runs on the io scheduler, results come back on the Android main thread, and
        // bindToLifecycle ends the stream with the view's lifecycle so callbacks do not reach a
        // finished view.
        mModel.getQiNiuToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doOnError(throwable -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<QiNiuEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<QiNiuEntity> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // The QiNiuEntity is passed on as received; the presenter keeps no
                            // copy of it.
                            mRootView.onTokenGetSuccess(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }

                });
    }

    public void deleteContent(String linkId, int part, String contentId, String pageId) {
        // Deletion returns no data, only onContentDeleteSuccess(), so the view must already know
        // which block it removed.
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
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
