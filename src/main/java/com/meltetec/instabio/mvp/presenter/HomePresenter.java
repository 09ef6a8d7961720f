/*
 * Presents the home screen's link list and a set of fire-and-forget account calls, turning each
 * model Observable into calls on the view or log lines. Every request adds the uid from
 * CommonUtils to what the caller passes, then subscribes with an ErrorHandleSubscriber built on
 * the injected mErrorHandler. A link-list response with code 217 or 403, or an HTTP 403 error,
 * wipes Hawk storage, signs out of Google and Facebook, and resets the activity stack to
 * LoginActivity. The injected fields are nulled in onDestroy, so requests must be started before
 * that point.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.lxj.xpopup.XPopup;
import com.orhanobut.hawk.Hawk;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.EventManager;
import com.meltetec.instabio.app.utils.RxUtils;
import com.meltetec.instabio.mvp.contract.HomeContract;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.LinksWrapper;
import com.meltetec.instabio.mvp.model.entity.LocationInfo;
import com.meltetec.instabio.mvp.ui.activity.LoginActivity;
import com.meltetec.instabio.mvp.ui.fragment.HomeFragment;
import com.meltetec.instabio.mvp.ui.widget.ServerUpdateTipsPpw;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import retrofit2.HttpException;

import timber.log.Timber;

/**
 * Scoped to the fragment graph, so one instance is shared by everything injected within the same
 * fragment scope.
 */
@FragmentScope
public class HomePresenter extends BasePresenter<HomeContract.Model, HomeContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public HomePresenter(HomeContract.Model model, HomeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Loads one page of links filtered by timezone and keyword. loadType is not read here; it is
     * handed back unchanged on success and on every failure path so the view can match the result
     * to its request.
     */
    public void getLinkList(String timezone, String keyword, int page, int loadType) {

        mModel.getLinkList(CommonUtils.getUid(), timezone, keyword, page)
            .compose(RxUtils.applySchedulers(mRootView))
            .subscribe(new ErrorHandleSubscriber<BaseResponse<LinksWrapper>>(mErrorHandler) {
                @Override
                public void onNext(@NonNull BaseResponse<LinksWrapper> response) {
                    // Example: code 217 takes the sign-out branch and sends "err_217"; code 404
                    // sends "err_404" and reports the server's msg to the view.
                    if (response.isSuccess()) {
                        mRootView.onLinkListLoadSuccess(response.getData(), loadType);
                    } else if (response.getCode() == 217 || response.getCode() == 403) {
                        // session no longer valid: clear local data, sign out and go back to login
                        EventManager.INSTANCE.sendEvent("err_" + response.getCode(), null);
                        // Local storage is wiped before the SDK sign-outs, so nothing cached for
                        // the old account survives even if a later step fails.
                        Hawk.deleteAll();

                        // Google signOut is only attempted when a last signed-in account exists;
                        // the client is built with the same default options, id token and email
                        // request that the sign-in uses.
                        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(Utils.getApp());
                        if (account != null) {
                            GoogleSignInOptions googleSignInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                                .requestIdToken(mApplication.getString(R.string.server_client_id))
                                .requestEmail()
                                .build();
                            GoogleSignIn.getClient(Utils.getApp(), googleSignInOptions).signOut();
                        }
                        AccessToken accessToken = AccessToken.getCurrentAccessToken();
                        // A Facebook logout happens only for a present, unexpired token.
                        boolean isLogin = accessToken != null && !accessToken.isExpired();
                        if (isLogin) {
                            LoginManager.getInstance().logOut();
                        }

                        // LoginActivity is started before the other activities are closed, so the
                        // app is not left with no screen; killAll is passed LoginActivity so that
                        // one survives.
                        ArmsUtils.startActivity(LoginActivity.class);
                        AppManager.getAppManager().killAll(LoginActivity.class);
                    } else {
                        EventManager.INSTANCE.sendEvent("err_" + response.getCode(), null);
                        mRootView.onLinkListLoadFailed(response.getMsg(), loadType);
                    }
                }

                // Overriding onError means transport errors skip mErrorHandler here and are
                // handled case by case.
                @Override
                public void onError(Throwable e) {
                    // Only HTTP failures carry a status code. A non-HTTP error such as a dropped
                    // connection sends no event and ends in the last branch with an empty message.
                    boolean isHttpException = e instanceof HttpException;
                    if (isHttpException) {
                        EventManager.INSTANCE.sendEvent("err_" + ((HttpException) e).code(), null);
                    }
                    // An HTTP 403 runs the same sign-out sequence as a 217 or 403 body code.
                    if (isHttpException && ((HttpException) e).code() == 403) {
                        Hawk.deleteAll();

                        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(Utils.getApp());
                        if (account != null) {
                            GoogleSignInOptions googleSignInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                                .requestIdToken(mApplication.getString(R.string.server_client_id))
                                .requestEmail()
                                .build();
                            GoogleSignIn.getClient(Utils.getApp(), googleSignInOptions).signOut();
                        }
                        AccessToken accessToken = AccessToken.getCurrentAccessToken();
                        boolean isLogin = accessToken != null && !accessToken.isExpired();
                        if (isLogin) {
                            LoginManager.getInstance().logOut();
                        }

                        ArmsUtils.startActivity(LoginActivity.class);
                        AppManager.getAppManager().killAll(LoginActivity.class);
                    } else if (isHttpException && ((HttpException) e).code() >= 500) {
                        // Casts the view to HomeFragment, so this branch requires the bound view
                        // to be a HomeFragment with an attached activity.
                        new XPopup.Builder(((HomeFragment) mRootView).getActivity())
                            .dismissOnTouchOutside(false)
                            .asCustom(new ServerUpdateTipsPpw(((HomeFragment) mRootView).requireActivity()))
                            .show();
                        mRootView.onLinkListLoadFailed("", loadType);
                    } else {
                        mRootView.onLinkListLoadFailed("", loadType);
                    }
                }
            });
    }

    /**
     * Registers the device's push token together with the app type, version and name. The result
     * is only logged and the view is never told.
     */
    public void bindRegId(String instanceToken, String type, String versionName, String appName) {
        mModel.bindRegId(CommonUtils.getUid(), instanceToken, type, versionName, appName)
            .compose(RxUtils.applySchedulers(mRootView))
            .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                @Override
                public void onNext(@NonNull BaseResponse response) {
                    if (response.isSuccess()) {
                        Timber.tag(TAG).d("FCM InstanceID token绑定成功");
                    } else {
                        Timber.tag(TAG).d(response.getMsg());
                    }
                }
            });
    }

    /**
     * On success the view is told; on failure the message is only logged, so the view gets no
     * callback.
     */
    public void markLinkExpired(String linkId) {
        mModel.markLinkExpired(CommonUtils.getUid(), linkId)
            .compose(RxUtils.applySchedulers(mRootView))
            .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                @Override
                public void onNext(@NonNull BaseResponse baseResponse) {
                    if (baseResponse.isSuccess()) {
                        Timber.tag(TAG).d("链接标记过期成功！");
                        mRootView.onMarkExpiredSuccess();
                    } else {
                        Timber.tag(TAG).d("链接标记过期失败: %s", baseResponse.getMsg());
                    }
                }
            });
    }

    /**
     * Reports the platform string and current version name. It sets threads directly instead of
     * using RxUtils.applySchedulers and never touches mRootView.
     */
    public void uploadReviewInfo() {
        mModel.updateRateInfo(CommonUtils.getUid(), "Android", AppUtils.getAppVersionName())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                @Override
                public void onNext(@NonNull BaseResponse response) {
                    if (response.isSuccess()) {
                        Timber.tag(TAG).d("评价信息提交成功");
                    } else {
                        Timber.tag(TAG).d(response.getMsg());
                    }
                }
            });
    }

    /**
     * Unlike the other calls this sends no uid. A failure message goes to the view's generic
     * showMessage.
     */
    public void sendVerificationEmail(String email) {
        mModel.sendVerificationEmail(email)
            .compose(RxUtils.applySchedulers(mRootView))
            .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                @Override
                public void onNext(@NonNull BaseResponse response) {
                    if (response.isSuccess()) {
                        mRootView.onEmailSentSuccessfully();
                    } else {
                        mRootView.showMessage(response.getMsg());
                    }
                }
            });
    }

    /**
     * The model returns a bare LocationInfo rather than a BaseResponse, so there is no success
     * flag to check and every emitted value goes straight to the view.
     */
    public void getLocationInfo() {
        mModel.getLocationInfo()
            .compose(RxUtils.applySchedulers(mRootView))
            .subscribe(new ErrorHandleSubscriber<LocationInfo>(mErrorHandler) {
                @Override
                public void onNext(@NonNull LocationInfo locationInfo) {
                    mRootView.onLocationInfoFetchSuccess(locationInfo);
                }
            });
    }


    /**
     * Runs the base teardown first, then drops the injected references. Any request method called
     * after this would build its subscriber with a null handler.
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
