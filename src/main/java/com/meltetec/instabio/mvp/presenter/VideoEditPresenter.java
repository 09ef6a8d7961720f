/*
 * Sends a video block's requests to the model and passes each result to the view: it reads Vimeo
 * and TikTok link details, and creates, updates or deletes the content block. Each method builds
 * one Rx chain and subscribes with an ErrorHandleSubscriber tied to the shared mErrorHandler, so
 * stream errors go there and the view is called only from onNext. The two link lookups set threads
 * and lifecycle binding inline, while the three content calls take theirs from
 * RxUtils.applySchedulers.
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
import com.meltetec.instabio.mvp.contract.VideoEditContract;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ContentTypeModel;
import com.meltetec.instabio.mvp.model.entity.TiktokResp;
import com.meltetec.instabio.mvp.model.entity.VimeoModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class VideoEditPresenter extends BasePresenter<VideoEditContract.Model, VideoEditContract.View> {
    /**
     * Handed to every ErrorHandleSubscriber below, which passes it each stream error.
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
    public VideoEditPresenter(VideoEditContract.Model model, VideoEditContract.View rootView) {
        super(model, rootView);
    }

    public void getVimeoResp(String url) {
        // The request runs on the io scheduler and its result arrives on the Android main thread;
        // bindToLifecycle stops delivery once the view's lifecycle ends. The VimeoModel reaches
        // the view as is, with no success check, unlike the BaseResponse calls.
        mModel.getVimeoResp(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<VimeoModel>(mErrorHandler) {
                    @Override
                    public void onNext(VimeoModel vimeoModel) {
                        mRootView.onVimeoRespGetSuccess(vimeoModel);
                    }
                });
    }

    public void getTiktokResp(String url) {
        // Same threading and lifecycle binding as getVimeoResp; the TiktokResp goes straight to
        // the view, and a failure reaches only mErrorHandler.
        mModel.getTiktokResp(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TiktokResp>(mErrorHandler) {
                    @Override
                    public void onNext(TiktokResp tiktokResp) {
                        mRootView.onTiktokRespGetSuccess(tiktokResp);
                    }
                });
    }

    /**
     * The user id comes from CommonUtils.getUid() and is put before the caller's arguments, which
     * pass through unchanged.
     */
    public void createContent(String linkId, int part, String contentId, String pageId, int type, String subtype) {
        mModel.createContent(CommonUtils.getUid(), linkId, part, contentId, pageId, type, subtype)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ContentTypeModel>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ContentTypeModel> response) {
                        // A reply the server marks unsuccessful is not an Rx error: it still
                        // arrives in onNext, and only its message is shown.
                        if (response.isSuccess()) {
                            mRootView.onContentCreateSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * All twelve caller arguments are forwarded in order after the user id; success hands the
     * updated ContentTypeModel to the view.
     */
    public void updateContentVideo(String linkId, int part, String contentId, String pageId, String image, String title,
                                   String desc, String source, String platform, String link, String align, String subtype) {
        mModel.updateContentVideo(CommonUtils.getUid(), linkId, part, contentId, pageId, image, title, desc, source,
                        platform, link, align, subtype)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ContentTypeModel>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ContentTypeModel> response) {
                        if (response.isSuccess()) {
                            mRootView.onVideoUpdateSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Uses the raw BaseResponse type because only the success flag and message are read; a
     * successful delete passes no data to the view.
     */
    public void deleteContent(String linkId, int part, String contentId, String pageId) {
        mModel.deleteContent(CommonUtils.getUid(), linkId, part, contentId, pageId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.onContentDeleteSuccess();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }


    /**
     * super.onDestroy runs first, then the injected references are cleared so the presenter holds
     * none of them after the screen ends.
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
