/*
 * Launch screen that decides where the app goes next and starts background sync calls along the
 * way. When a uid is stored, it refreshes the token, re-sends any saved purchase for server
 * verification, fetches rating info and uploads saved link history. Link check rules are fetched
 * for every user. The next screen depends on the stored account_info: if none is stored the user
 * goes to the guide, if the token is about to expire they go to login, and otherwise getUserInfo's
 * callbacks choose main or login. Guide and login are reached through a message posted to
 * MyHandler with a 300 ms delay, and a 403 from the token refresh cancels that message.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.orhanobut.hawk.Hawk;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.LinkHistoryUtil;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.RateModel;
import com.meltetec.instabio.mvp.model.entity.User;
import com.meltetec.instabio.mvp.model.entity.VerifyModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.List;

import me.jessyan.autosize.internal.CancelAdapt;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * 启动页
 */
public class SplashActivity extends AppCompatActivity implements CancelAdapt {

    private static final String TAG = "SplashActivity";
    /**
     * Message codes for MyHandler. Any other what value, including the default 0, matches no case
     * in handleMessage and is ignored.
     */
    private static final int WHAT_GO_GUIDE = 0x327;
    private static final int WHAT_GO_LOGIN = 0x2e7;

    /**
     * The refreshToken callback also uses this handler and empties its queue before it jumps to
     * login.
     */
    private final MyHandler mHandler = new MyHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Every call in this block sends the uid as a request parameter, so none of them run when
        // no uid is stored.
        if (!TextUtils.isEmpty(CommonUtils.getUid())) {
            refreshToken();
            // A purchase saved under "verify" is sent again on each launch until verifyPayment
            // deletes it after a successful response.
            if (Hawk.contains("verify")) {
                VerifyModel verifyModel = Hawk.get("verify");
                if (verifyModel != null) {
                    verifyPayment(verifyModel);
                }
            }

            getRateInfo();
            List<String> histories = LinkHistoryUtil.getLinkHistories();
            if (CollectionUtils.isNotEmpty(histories)) {
                uploadLinkHistory(histories);
            }
        }

        // Runs whether or not a uid exists, because the request takes only a time value.
        getLinkCheckRules();

        // The message is sent even on the getUserInfo branch, where what stays 0. MyHandler then
        // matches no case, and getUserInfo's callbacks do the navigation.
        Message message = Message.obtain();
        if (Hawk.get("account_info") != null) {
            // Adds a 300-second margin to the current Unix time, so a token that expires within
            // that window counts as expired. For example, exp 1,000,000 and a current time of
            // 999,750 give 1,000,050, which is greater than exp, so the user is routed to login.
            long now = System.currentTimeMillis() / 1000 + 300;
            long exp = ((User) Hawk.get("account_info")).exp;
            if (now > exp) {
                message.what = WHAT_GO_LOGIN;
            } else {
                getUserInfo();
            }
        } else {
            message.what = WHAT_GO_GUIDE;
        }
        // Delivered 300 ms later, so a 403 from refreshToken that arrives first can still cancel
        // it through removeCallbacksAndMessages.
        mHandler.sendMessageDelayed(message, 300);
    }

    /**
     * 刷新token
     */
    private void refreshToken() {
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(this);

        appComponent.repositoryManager()
                .obtainRetrofitService(Api.class)
                .refreshToken(CommonUtils.getUid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<User>>(appComponent.rxErrorHandler()) {
                    @Override
                    public void onNext(BaseResponse<User> response) {
                        // On success, only token, exp, pro, pt, bt and pwd are copied onto the
                        // stored account_info, and the rest of the local profile is kept. The
                        // token is also stored on its own under "token".
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("token刷新成功");
                            User remote = response.getData();
                            Hawk.put("token", remote.token);
                            User local = Hawk.get("account_info");
                            local.token = remote.token;
                            local.exp = remote.exp;
                            local.pro = remote.pro;
                            local.pt = remote.pt;
                            local.bt = remote.bt;
                            local.pwd = remote.pwd;
                            Hawk.put("account_info", local);
                        } else if (response.getCode() == 403) {
                            // A 403 ends the session. Every Hawk entry is wiped, including
                            // account_info, verify and token, and then any Google or Facebook
                            // login is signed out.
                            Hawk.deleteAll();//清空数据
                            if (GoogleSignIn.getLastSignedInAccount(Utils.getApp()) != null) {
                                // 主动登出 Google 账号
                                GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                                        .requestIdToken(getString(R.string.server_client_id))
                                        .requestEmail()
                                        .build();
                                GoogleSignIn.getClient(Utils.getApp(), gso).signOut();
                            }

                            AccessToken accessToken = AccessToken.getCurrentAccessToken();
                            boolean isLoggedIn = accessToken != null && !accessToken.isExpired();
                            if (isLoggedIn) {
                                // 主动登出 Facebook 账号
                                LoginManager.getInstance().logOut();
                            }

                            // Drops the pending guide or login message so MyHandler does not open
                            // a second screen after LoginActivity.
                            mHandler.removeCallbacksAndMessages(null);
                            ArmsUtils.startActivity(LoginActivity.class);
                            // Closes every open activity except LoginActivity, and that includes
                            // this splash.
                            AppManager.getAppManager().killAll(LoginActivity.class);
                        } else {
                            // Other failures are only logged. The stored token is left as it was,
                            // and navigation carries on as onCreate decided.
                            Timber.tag(TAG).d(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 刷新用户信息
     */
    private void getUserInfo() {
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(this);

        appComponent.repositoryManager()
                .obtainRetrofitService(Api.class)
                .getUserInfo(CommonUtils.getUid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<User>>(appComponent.rxErrorHandler()) {
                    @Override
                    public void onNext(BaseResponse<User> response) {
                        // On success the profile fields are copied onto the stored account_info,
                        // MainActivity opens and the splash finishes. Token and exp are left
                        // untouched here because refreshToken updates them.
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("用户信息获取成功");
                            User remote = response.getData();
                            User local = Hawk.get("account_info");
                            local.uid = remote.uid;
                            local.email = remote.email;
                            local.avatar = remote.avatar;
                            local.username = remote.username;
                            local.pg = remote.pg;
                            local.pro = remote.pro;
                            local.pt = remote.pt;
                            local.logoshow = remote.logoshow;
                            local.bt = remote.bt;
                            local.other = remote.other;
                            local.check = remote.check;
                            local.push = remote.push;

                            Hawk.put("account_info", local);
                            ArmsUtils.startActivity(MainActivity.class);
                            finish();
                        } else if (response.getCode() == 403) {
                            // Same logout sequence as the 403 branch in refreshToken. There is no
                            // handler queue to clear here, because this path only runs when
                            // onCreate left what at 0.
                            Hawk.deleteAll();//清空数据
                            if (GoogleSignIn.getLastSignedInAccount(Utils.getApp()) != null) {
                                // 主动登出 Google 账号
                                GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                                        .requestIdToken(getString(R.string.server_client_id))
                                        .requestEmail()
                                        .build();
                                GoogleSignIn.getClient(Utils.getApp(), gso).signOut();
                            }

                            AccessToken accessToken = AccessToken.getCurrentAccessToken();
                            boolean isLoggedIn = accessToken != null && !accessToken.isExpired();
                            if (isLoggedIn) {
                                // 主动登出 Facebook 账号
                                LoginManager.getInstance().logOut();
                            }

                            ArmsUtils.startActivity(LoginActivity.class);
                            AppManager.getAppManager().killAll(LoginActivity.class);
                        } else {
                            // Any other server response still opens MainActivity, using the
                            // profile already stored locally.
                            ArmsUtils.startActivity(MainActivity.class);
                            AppManager.getAppManager().killAll(MainActivity.class);
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Network or parsing errors are first passed by super.onError to the
                        // shared rxErrorHandler, then they too lead to MainActivity, so this path
                        // does not leave the user on the splash.
                        ArmsUtils.startActivity(MainActivity.class);
                        AppManager.getAppManager().killAll(MainActivity.class);
                    }
                });
    }

    /**
     * Sends the saved purchase fields to the server. On success it deletes "verify" so the
     * purchase is not sent again, then calls refreshToken a second time to fetch token, exp, pro,
     * pt, bt and pwd again. On failure the model stays stored and is retried on the next launch.
     */
    private void verifyPayment(VerifyModel model) {
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(this);

        appComponent.repositoryManager()
                .obtainRetrofitService(Api.class)
                .backendVerifyPayment(CommonUtils.getUid(), model.originalJson, model.signature, model.env, model.source, model.trail)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(appComponent.rxErrorHandler()) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            // 验证成功后立即删除模型
                            Hawk.delete("verify");
                            // 验证成功后刷新token
                            refreshToken();
                        } else {
                            Timber.tag(TAG).d("验证支付失败");
                        }
                    }
                });
    }

    /**
     * 获取评分信息
     */
    private void getRateInfo() {
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(this);
        appComponent.repositoryManager().obtainRetrofitService(Api.class)
                .getRateInfo(CommonUtils.getUid(), "Android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<RateModel>>(appComponent.rxErrorHandler()) {
                    @Override
                    public void onNext(BaseResponse<RateModel> response) {
                        if (response.isSuccess()) {
                            RateModel data = response.getData();
                            // KEY_IS_REVIEWED is true only when created is non-empty, and
                            // KEY_REVIEWED_TIME stores created as it arrives.
                            if (data != null) {
                                // 是否评分
                                Hawk.put("KEY_IS_REVIEWED", !TextUtils.isEmpty(data.created));
                                // 评分时间
                                Hawk.put("KEY_REVIEWED_TIME", data.created);
                                // 评分时的应用版本
                                if (!TextUtils.isEmpty(data.version)) {
                                    // Removes every "V", so "V2.3.1" becomes "2.3.1". An empty
                                    // version leaves any earlier KEY_REVIEWED_VERSION in place.
                                    Hawk.put("KEY_REVIEWED_VERSION", data.version.replace("V", ""));
                                }
                            }
                        } else {
                            Timber.tag(TAG).d(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Uploads the link list in a single request with the body {"links":[...]}. Gson turns the list
     * into a string, which is parsed back into a JSONArray so it nests as an array and not as a
     * quoted string. On success KEY_LINK_HISTORY is deleted; on failure the history stays stored.
     */
    private void uploadLinkHistory(List<String> linkHistories) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("links", new JSONArray(GsonUtils.toJson(linkHistories)));
            AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(this);
            appComponent.repositoryManager()
                    .obtainRetrofitService(Api.class)
                    .batchAddLink2MediaLib(CommonUtils.getUid(), CommonUtils.createRequestBody(jsonObject.toString()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<BaseResponse>(appComponent.rxErrorHandler()) {
                        @Override
                        public void onNext(BaseResponse response) {
                            if (response.isSuccess()) {
                                Timber.d("链接历史同步成功");
                                Hawk.delete("KEY_LINK_HISTORY");
                            } else {
                                Timber.tag(TAG).d(response.getMsg());
                            }
                        }
                    });
        } catch (JSONException e) {
            // If the array cannot be built, no request is sent and the history stays stored.
            e.printStackTrace();
        }
    }

    /**
     * 获取链接检测规则
     */
    private void getLinkCheckRules() {
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(this);
        appComponent.repositoryManager()
                .obtainRetrofitService(Api.class)
                .getLinkCheckRules((int) (System.currentTimeMillis() / 1000 / 360))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(appComponent.rxErrorHandler()) {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // string() reads the whole body. An empty body keeps the "check_rule"
                            // value already in SPUtils.
                            String rule = responseBody.string();
                            if (!TextUtils.isEmpty(rule)) {
                                SPUtils.getInstance().put("check_rule", rule);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * Holds the activity through a WeakReference, so a queued message does not keep the splash
     * reachable. If the activity has already been collected, the message is dropped.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<Activity> mActivity;

        private MyHandler(Activity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            Activity activity = mActivity.get();
            if (activity != null) {
                // Each route starts its screen and then finishes the splash, so Back cannot return
                // to it.
                switch (msg.what) {
                    case WHAT_GO_GUIDE:
                        ArmsUtils.startActivity(GuideActivity.class);
                        activity.finish();
                        break;
                    case WHAT_GO_LOGIN:
                        ArmsUtils.startActivity(LoginActivity.class);
                        activity.finish();
                        break;
                }
            }
        }
    }

    /**
     * Back is ignored here, so the splash can only be left through the navigation above.
     */
    @Override
    public void onBackPressed() {

    }

}
