/*
 * Drives the slideshow editing screen by turning each view request into one Rx call on mModel and
 * routing the result back to mRootView. For calls that return a BaseResponse, the data goes to a
 * success callback when isSuccess() is true; otherwise the response message is shown. Stream
 * errors go to ErrorHandleSubscriber with the injected mErrorHandler. getTwitchThumbnail chains
 * two requests, fetching a token before it asks for the thumbnail. onDestroy clears the injected
 * fields, so the request methods belong to the time before that call.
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
import com.meltetec.instabio.mvp.contract.SlideshowEditContract;
import com.meltetec.instabio.mvp.model.entity.AWSCredentials;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ContentModel;
import com.meltetec.instabio.mvp.model.entity.TwitchResp;
import com.meltetec.instabio.mvp.model.entity.VimeoModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class SlideshowEditPresenter extends BasePresenter<SlideshowEditContract.Model, SlideshowEditContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public SlideshowEditPresenter(SlideshowEditContract.Model model, SlideshowEditContract.View rootView) {
        super(model, rootView);
    }

    public void getAWSCredentials() {
        // The source runs on the io scheduler. The second subscribeOn makes showLoading run on the
        // main thread at subscription, observeOn brings results back to the main thread, and
        // bindToLifecycle ends the stream with the view's lifecycle. This chain hides loading only
        // on error.
        mModel.getAWSCredentials()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AWSCredentials>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<AWSCredentials> resp) {
                        // A response marked unsuccessful shows its message and never reaches
                        // onCredentialsGetSuccess.
                        if (resp.isSuccess()) {
                            mRootView.onCredentialsGetSuccess(resp.getData());
                        } else {
                            mRootView.showMessage(resp.getMsg());
                        }
                    }
                });
    }

    /**
     * Vimeo responses are not checked for a success flag, so each emitted model goes straight to
     * the view; threading comes from RxUtils.applySchedulers.
     */
    public void getVimeoResp(String url){
        mModel.getVimeoResp(url)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<VimeoModel>(mErrorHandler) {
                    @Override
                    public void onNext(VimeoModel vimeoModel) {
                        mRootView.onVimeoRespGetSuccess(vimeoModel);
                    }
                });
    }

    public void updateContentSlide(String slideId, int type, String title, String media, int status,
                                   String thumbnail, String content, String extra) {
        // The current user's id from CommonUtils.getUid() is prepended, and the other arguments
        // pass through in the order given.
        mModel.updateContentSlide(CommonUtils.getUid(), slideId, type, title, media, status, thumbnail, content, extra)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ContentModel>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ContentModel> resp) {
                        if (resp.isSuccess()) {
                            mRootView.onSlideUpdateSuccess(resp.getData());
                        } else {
                            mRootView.showMessage(resp.getMsg());
                        }
                    }
                });
    }

    public void deleteSlide(String id, int type, String slideId, String thumbnail) {
        mModel.deleteSlide(CommonUtils.getUid(), id, type, slideId, thumbnail)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse resp) {
                        if (resp.isSuccess()) {
                            // A successful delete carries no data back; the view is only told that
                            // the slide is gone.
                            mRootView.onSlideDeleteSuccess();
                        } else {
                            mRootView.showMessage(resp.getMsg());
                        }
                    }
                });
    }

    public void getTwitchThumbnail(String media, String key, String query) {
        // The first call fetches an access token with the OAuth client_credentials grant. flatMap
        // then sends the thumbnail request with the header value "Bearer " plus that token, and
        // the same client id goes to both calls. If the token call fails, the second request never
        // starts and the error reaches mErrorHandler. doFinally hides loading after success, error
        // or disposal.
        mModel.getTwitchCredentials("YOUR_TWITCH_CLIENT_ID", "YOUR_TWITCH_CLIENT_SECRET", "client_credentials")
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .flatMap(twitchCredentials -> mModel.getTwitchThumbnail(media, "Bearer " + twitchCredentials.access_token, "YOUR_TWITCH_CLIENT_ID", key, query))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<TwitchResp>(mErrorHandler) {
                    @Override
                    public void onNext(TwitchResp twitchResp) {
                        // The original query is handed back with the response, so the view
                        // receives which query this result belongs to.
                        mRootView.onTwitchThumbnailGetSuccess(twitchResp, query);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the references to the injected objects after the base cleanup in
        // super.onDestroy().
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
