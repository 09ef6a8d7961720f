/*
 * Deletes or saves buttons of a purchase page on the server and mirrors each change into the
 * shared LinkDetail held by LinkDetailLiveData. It also fetches an upload token and uploads an
 * icon. For delete and save, index picks the entry of content whose subs list holds the buttons.
 * That list is changed in place, the same LinkDetail is set again, and the screen closes. The
 * cached copy is touched only after a success reply, so a failed request leaves it as it was.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RxUtils;
import com.meltetec.instabio.mvp.contract.BuyButtonEditContract;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ContentModel;
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;
import com.meltetec.instabio.mvp.model.entity.QiNiuEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

@ActivityScope
public class BuyButtonEditPresenter extends BasePresenter<BuyButtonEditContract.Model, BuyButtonEditContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public BuyButtonEditPresenter(BuyButtonEditContract.Model model, BuyButtonEditContract.View rootView) {
        super(model, rootView);
    }


    /**
     * Deletes button btnId on the server, then removes the first sub with that id from
     * content[index].subs. LinkDetailLiveData must already hold a value and index must be within
     * content; otherwise the success branch throws. If no sub matches, the list is unchanged but
     * is still set again and the screen still closes.
     */
    public void deletePageButton(String linkId, String btnId, String contentId, int index) {

        mModel.deletePageButton(CommonUtils.getUid(), linkId, btnId, contentId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            LinkDetail detailModel = LinkDetailLiveData.getInstance().getValue();
                            List<ContentModel> subs = detailModel.content.get(index).subs;
                            for (ContentModel model : subs) {
                                if (model.id.equals(btnId)) {
                                    subs.remove(model);
                                    // Leaving the loop right after remove is required. Continuing
                                    // a for-each over the list it just changed would make a
                                    // fail-fast iterator, such as ArrayList's, throw
                                    // ConcurrentModificationException.
                                    break;
                                }
                            }
                            LinkDetailLiveData.getInstance().setValue(detailModel);
                            mRootView.killMyself();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Requests a token entity and passes the QiNiuEntity from a success reply to
     * onTokenGetSuccess; otherwise the server message is shown.
     */
    public void getQiNiuToken() {
        mModel.getQiNiuToken()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<QiNiuEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<QiNiuEntity> qiNiuModel) {
                        if (qiNiuModel.isSuccess()) {
                            mRootView.onTokenGetSuccess(qiNiuModel.getData());
                        } else {
                            mRootView.showMessage(qiNiuModel.getMsg());
                        }
                    }
                });
    }

    /**
     * Saves one button: a non-empty btnId updates that button, while an empty or null btnId
     * creates one. order is sent to the server, but index is used only to find the local content
     * entry, so the two can differ.
     */
    public void addOrUpdateBuyPagButton(String linkId, String btnId, String contentId, String link, String title,
                                        String txtColor, String bgColor, String icon, String iconName, String sourceId, int type, int formType, String content, Integer featured, String path, int index, int order, String inputLink, String areaCode) {
        mModel.addOrUpdateBuyPageButton(CommonUtils.getUid(), linkId, btnId, contentId, link, title, txtColor, bgColor, icon, iconName, sourceId, type, formType, content, featured, path, order, inputLink, areaCode)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ContentModel>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ContentModel> response) {
                        if (response.isSuccess()) {
                            LinkDetail detailModel = LinkDetailLiveData.getInstance().getValue();
                            List<ContentModel> subs = detailModel.content.get(index).subs;
                            // Example: btnId "" appends the returned ContentModel to the end of
                            // subs. btnId "7" with sub ids ["3","7"] replaces position 1 with the
                            // returned model. If no sub has id "7", the list stays as it was.
                            if (!TextUtils.isEmpty(btnId)) {
                                for (ContentModel model : subs) {
                                    if (model.id.equals(String.valueOf(btnId))) {
                                        // set keeps the list size, so the loop is not disturbed;
                                        // break stops at the first matching id.
                                        subs.set(subs.indexOf(model), response.getData());
                                        break;
                                    }
                                }
                            } else {
                                subs.add(response.getData());
                            }
                            LinkDetailLiveData.getInstance().setValue(detailModel);
                            mRootView.killMyself();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base teardown runs before the injected fields are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Uploads image with the user id and two null extra arguments, subscribing on the io scheduler
     * and observing on the main thread. It skips RxUtils.applySchedulers and never calls the view;
     * the outcome is only written to the debug log under TAG.
     */
    public void uploadIcon(String image) {
        mModel.uploadIcon(CommonUtils.getUid(), image, null, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("购买类型按钮icon上传成功");
                        } else {
                            Timber.tag(TAG).d("购买类型按钮icon上传失败");
                        }
                    }
                });
    }
}
