/*
 * Presenter behind a single button's edit screen: it deletes and edits the button, fetches upload
 * credentials, a TikTok profile and module settings, and logs a feature-add event. Most calls go
 * through the contract model with the current uid and RxUtils.applySchedulers(mRootView), then
 * branch on the server's success flag. Two calls also change shared state: a delete removes the
 * button from the component held in LinkDetailLiveData and re-publishes it, and code 238 from the
 * basic edit rewrites the cached "account_info" user in Hawk. getAWSCredentials and logFeatureAdd
 * set up their threading by hand instead of through RxUtils.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.orhanobut.hawk.Hawk;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RxUtils;
import com.meltetec.instabio.mvp.contract.ButtonEditContract;
import com.meltetec.instabio.mvp.model.entity.AWSCredentials;
import com.meltetec.instabio.mvp.model.entity.AccountState;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.Component;
import com.meltetec.instabio.mvp.model.entity.ContentModel;
import com.meltetec.instabio.mvp.model.entity.ContentWrapper;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData;
import com.meltetec.instabio.mvp.model.entity.TikTokProfileWrapper;
import com.meltetec.instabio.mvp.model.entity.User;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

@ActivityScope
public class ButtonEditPresenter extends BasePresenter<ButtonEditContract.Model, ButtonEditContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ButtonEditPresenter(ButtonEditContract.Model model, ButtonEditContract.View rootView) {
        super(model, rootView);
    }


    /**
     * On success the button is also removed from the local copy of the link detail, so other
     * observers update without reloading. Then the screen closes itself.
     */
    public void deleteBiolinkButton(String spotId, String btnId, String cmptId) {
        mModel.deleteBiolinkButton(CommonUtils.getUid(), spotId, btnId, cmptId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();
                            // Finds the component by id in the current LinkDetail, and its links
                            // list is then edited in place.
                            Component cmptBean = CollectionUtils.find(linkDetail.cmpts, component -> TextUtils.equals(component.id, cmptId));
                            List<ContentModel> links = cmptBean.links;
                            for (ContentModel bean : links) {
                                if (TextUtils.equals(bean.id, btnId)) {
                                    links.remove(bean);
                                    // The loop stops right after removing the item. Going on to
                                    // the next element of the same list after a remove would throw
                                    // ConcurrentModificationException.
                                    break;
                                }
                            }
                            // Setting the same, now modified, object again is what notifies
                            // LinkDetailLiveData observers. The in-place removal alone does not.
                            LinkDetailLiveData.getInstance().setValue(linkDetail);
                            mRootView.killMyself();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Network work runs on the io scheduler and the result is delivered on the main thread.
     * doOnSubscribe sits below subscribeOn, so showLoading runs on the thread that calls
     * subscribe. doOnError hides the loading indicator when the request fails. bindToLifecycle
     * ends the stream together with the view's lifecycle.
     */
    public void getAWSCredentials(String spotId) {
        mModel.getAWSCredentials(spotId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnError(throwable -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AWSCredentials>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<AWSCredentials> response) {
                        if (response.isSuccess()) {
                            mRootView.onCredentialsGetSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Unlike the other calls, the reply arrives as a raw ResponseBody and is parsed by hand.
     * responseBody.string() consumes the body, so it is read exactly once into a JSONObject.
     */
    public void editBiolinkButtonBasic(String bioId, String btnId, String cmptId, String title, String url, String icon, String bgColor, String fontColor, int isFixedText, int selectedUrl, int typeCount, String youtubeVideo, String preUrl, String backgroundColor, Integer isAddLinkUrl, String status, String backgroundImg) {
        mModel.editBiolinkButtonBasic(CommonUtils.getUid(), bioId, btnId, cmptId, title, url, icon, bgColor, fontColor, isFixedText, selectedUrl, typeCount, youtubeVideo, preUrl, backgroundColor, isAddLinkUrl, status, backgroundImg)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            JSONObject object = new JSONObject(responseBody.string());
                            int code = object.getInt("code");
                            // Both 0 and 200 count as success. For example
                            // {"code":200,"data":{"link":{...}}} passes the inner "link" object to
                            // the view. A reply without data.link throws JSONException and is only
                            // printed.
                            if (code == 0 || code == 200) {
                                mRootView.onButtonBasicEditSuccess(object.getJSONObject("data").getJSONObject("link"));
                            } else if (code == 238) {
                                User user = Hawk.get("account_info");
                                if (user != null) {
                                    if (user.check == null) {
                                        user.check = new AccountState();
                                    }
                                    user.check.state = 0;
                                    Hawk.put("account_info", user);
                                }
                            } else {
                                mRootView.showMessage(object.getString("msg"));
                            }
                        } catch (JSONException | IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    public void getTikTokProfile(String spotId) {
        mModel.getTikTokProfile(CommonUtils.getUid(), spotId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<TikTokProfileWrapper>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<TikTokProfileWrapper> response) {
                        if (response.isSuccess()) {
                            mRootView.onTikTokProfileGetSuccess(response.getData().user);
                        } else if (response.getCode() == 211) {
                            mRootView.showMessage(mApplication.getString(R.string.duplicate_tiktok_authorization));
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * On success the view receives the link inside the returned ContentWrapper.
     */
    public void updateButtonSettings(String cmptId, String btnId, String module_id, int typeCount, int fixed_status, String module_type, int typeCountSecond) {
        mModel.updateButtonSettings(CommonUtils.getUid(), cmptId, btnId, module_id, typeCount, fixed_status, module_type, typeCountSecond)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ContentWrapper>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ContentWrapper> response) {
                        if (response.isSuccess()) {
                            mRootView.onButtonSettingsUpdateSuccess(response.getData().link);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    // 添加功能API埋点
    public void logFeatureAdd(String biolinkId, int type, String cmptIndex,String identifier) {
        // This call has no lifecycle binding and shows no loading state, so it keeps running if
        // the screen goes away.
        mModel.logFeatureAdd(CommonUtils.getUid(), biolinkId, type, cmptIndex,identifier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            Timber.d("logFeatureAdd success");
                        } else {
                            Timber.d(response.getMsg());
                        }
                    }

                    // Overriding onError without calling super keeps failures from reaching
                    // mErrorHandler, so a failed event is only logged and the user sees nothing.
                    @Override
                    public void onError(Throwable t) {
                        Timber.d(t);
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
