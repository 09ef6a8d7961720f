/*
 * Drives a video content editor: editing the video item, editing a video tab, reordering sub-items
 * and deleting a video. Each call sends the current user id and the caller's from value through
 * the model. On success it hands the server's data to the view, or, where isFinish is true, posts
 * an empty string tagged site_changed on the EventBus and closes the screen. Callbacks that keep
 * the screen open skip that post, except orderSubContent, which posts on every success. A refused
 * response only shows the server's message.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RxUtils;
import com.meltetec.instabio.mvp.contract.VideoContentContract;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ContentTypeModel;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;

@ActivityScope
public class VideoContentPresenter extends BasePresenter<VideoContentContract.Model, VideoContentContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public VideoContentPresenter(VideoContentContract.Model model, VideoContentContract.View rootView) {
        super(model, rootView);
    }


    public void editVideoContent(String linkId, String ctnId, int state, String title, int type, String field, String from, boolean isFinish) {
        // With isFinish false the screen stays open and receives the updated ContentTypeModel;
        // with isFinish true the returned data is ignored.
        mModel.editVideoContent(CommonUtils.getUid(), linkId, ctnId, state, title, type, field, from)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ContentTypeModel>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ContentTypeModel> result) {
                        if (result.isSuccess()) {
                            if (isFinish) {
                                EventBus.getDefault().post("", "site_changed");
                                mRootView.killMyself();
                            } else {
                                mRootView.onContentEditSuccess(result.getData());
                            }
                        } else {
                            mRootView.showMessage(result.getMsg());
                        }
                    }
                });
    }


    public void editVideoTab(String linkId, String tabId, String title, String image, int imgType, int type, String field, String from, boolean isFinish) {
        // Same isFinish split as editVideoContent, but when the screen stays open it reports
        // through onVideoCreateSuccess. image and imgType are forwarded untouched.
        mModel.editVideoTab(CommonUtils.getUid(), linkId, tabId, title, image, imgType, type, field, from)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ContentTypeModel>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ContentTypeModel> result) {
                        if (result.isSuccess()) {
                            if (isFinish) {
                                EventBus.getDefault().post("", "site_changed");
                                mRootView.killMyself();
                            } else {
                                mRootView.onVideoCreateSuccess(result.getData());
                            }
                        } else {
                            mRootView.showMessage(result.getMsg());
                        }
                    }
                });
    }


    public void orderSubContent(String linkId, String vid, String from, RequestBody body, boolean isFinish) {
        // The field argument is fixed to "subs", so this always reorders the sub-items of video
        // vid, using the order carried in body.
        mModel.orderSubContent(CommonUtils.getUid(), linkId, vid, "subs", from, body)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse result) {
                        if (result.isSuccess()) {
                            // Posted before the isFinish check, so a reorder that keeps the screen
                            // open still notifies site_changed subscribers, unlike the two edit
                            // calls.
                            EventBus.getDefault().post("", "site_changed");
                            if (isFinish) {
                                mRootView.killMyself();
                            }
                        } else {
                            mRootView.showMessage(result.getMsg());
                        }
                    }
                });
    }

    public void deleteVideo(String linkId, String vid, String from, int pos) {
        // The field is fixed to "video". pos is the caller's list index, returned unchanged to
        // onVideoDeleteSuccess, and it must still match vid when the reply arrives.
        mModel.deleteVideo(CommonUtils.getUid(), linkId, vid, "video", from)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse result) {
                        if (result.isSuccess()) {
                            mRootView.onVideoDeleteSuccess(pos);
                        } else {
                            mRootView.showMessage(result.getMsg());
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        // Cleared after the base teardown; running subscribers keep the handler given to them at
        // construction.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
