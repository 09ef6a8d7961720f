/*
 * Signs a user in with a Google or Facebook token, then loads that user's profile, reporting both
 * steps to the view. Each method is one chain: the login call on an IO thread, its result on the
 * main thread, then a user info request by uid on IO, delivered on the main thread to an
 * ErrorHandleSubscriber. A failed login step sends an analytics event whose name ends in the
 * backend code, the HTTP status or the exception message. The two methods differ only in the model
 * call, the success callback and the event prefix.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.meltetec.instabio.app.utils.EventManager;
import com.meltetec.instabio.mvp.contract.RegisterContract;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.User;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import retrofit2.HttpException;

@ActivityScope
public class RegisterPresenter extends BasePresenter<RegisterContract.Model, RegisterContract.View> {
    /**
     * Errors from either request reach it at the end of the chain, after any doOnError side
     * effects above have run.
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
    public RegisterPresenter(RegisterContract.Model model, RegisterContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Sends the token with the fixed platform string "android". The view receives
     * onGoogleLoginSuccess with the login data before the user info request has started.
     */
    public void googleLogin(String token) {
        mModel.googleLogin(token, "android")
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(response -> {
                    if (response.isSuccess()) {
                        mRootView.onGoogleLoginSuccess(response.getData());
                    } else {
                        EventManager.INSTANCE.sendEvent("signup_gl_fail_" + response.getCode(), null);
                        mRootView.showMessage(response.getMsg());
                    }
                })
                .doOnError(t -> {
                    if (t instanceof HttpException) {
                        HttpException httpException = (HttpException) t;
                        EventManager.INSTANCE.sendEvent("signup_gl_fail_" + httpException.code(), null);
                    } else {
                        // Non-HTTP errors use the exception message. A null message turns into the
                        // text "null" in the event name through string concatenation.
                        EventManager.INSTANCE.sendEvent("signup_gl_fail_" + t.getMessage(), null);
                    }
                    mRootView.hideLoading();
                    String message = t.getLocalizedMessage();
                    // Covers both a null and an empty message by showing a fixed text.
                    if (TextUtils.isEmpty(message)) {
                        mRootView.showMessage("Login failed");
                    } else {
                        mRootView.showMessage(message);
                    }
                })
                .observeOn(Schedulers.io())
                .flatMap((Function<BaseResponse<User>, ObservableSource<BaseResponse<User>>>) response -> {
                    // A rejected login becomes an empty stream, so onNext below never fires and
                    // only completion and doFinally run.
                    if (response.isSuccess()) {
                        // getData() is dereferenced here, so a success response must carry login
                        // data with a uid.
                        return mModel.getUserInfo(response.getData().uid);
                    } else {
                        return Observable.empty();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<User>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<User> response) {
                        // Only the user info response reaches here, never the login response.
                        if (response.isSuccess()) {
                            mRootView.onUserInfoGetSuccess(response.getData());
                        } else {
                            mRootView.onUserInfoGetFailed(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Same chain as googleLogin, with the Facebook login call, onFacebookLoginSuccess and events
     * prefixed "signup_fb_fail_". Keep the two methods in step when changing either.
     */
    public void facebookLogin(String token) {
        mModel.facebookLogin(token, "android")
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(response -> {
                    if (response.isSuccess()) {
                        mRootView.onFacebookLoginSuccess(response.getData());
                    } else {
                        // For example, a rejection with code 3 is sent as "signup_fb_fail_3".
                        EventManager.INSTANCE.sendEvent("signup_fb_fail_" + response.getCode(), null);
                        mRootView.showMessage(response.getMsg());
                    }
                })
                .doOnError(t -> {
                    if (t instanceof HttpException) {
                        HttpException httpException = (HttpException) t;
                        EventManager.INSTANCE.sendEvent("signup_fb_fail_" + httpException.code(), null);
                    } else {
                        EventManager.INSTANCE.sendEvent("signup_fb_fail_" + t.getMessage(), null);
                    }
                    mRootView.hideLoading();
                    String message = t.getLocalizedMessage();
                    if (TextUtils.isEmpty(message)) {
                        mRootView.showMessage("Login failed");
                    } else {
                        mRootView.showMessage(message);
                    }
                })
                .observeOn(Schedulers.io())
                .flatMap((Function<BaseResponse<User>, ObservableSource<BaseResponse<User>>>) response -> {
                    if (response.isSuccess()) {
                        return mModel.getUserInfo(response.getData().uid);
                    } else {
                        return Observable.empty();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<User>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<User> response) {
                        if (response.isSuccess()) {
                            mRootView.onUserInfoGetSuccess(response.getData());
                        } else {
                            mRootView.onUserInfoGetFailed(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy(). The subscribers already created keep the handler they
        // were built with.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
