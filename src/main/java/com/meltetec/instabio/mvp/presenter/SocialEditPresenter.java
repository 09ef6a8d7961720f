/*
 * Backs a fragment that edits social links. It deletes and reorders social entries, fetches AWS
 * credentials and creates components, each through one Rx request on mModel. Responses with
 * isSuccess() true go to a matching mRootView callback, others show their message, and stream
 * errors go to ErrorHandleSubscriber with mErrorHandler. The delete and reorder calls pass caller
 * values (pos, simpleMode) back to the view along with the result.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RxUtils;
import com.meltetec.instabio.mvp.contract.SocialEditContract;
import com.meltetec.instabio.mvp.model.entity.AWSCredentials;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.Component;
import com.meltetec.instabio.mvp.model.entity.ComponentRequestBody;
import com.meltetec.instabio.mvp.model.entity.ContentModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.RequestBody;

/**
 * FragmentScope ties this presenter to a fragment's component, unlike the activity-scoped
 * slideshow presenters.
 */
@FragmentScope
public class SocialEditPresenter extends BasePresenter<SocialEditContract.Model, SocialEditContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public SocialEditPresenter(SocialEditContract.Model model, SocialEditContract.View rootView) {
        super(model, rootView);
    }

    /**
     * pos only travels back to onSocialDeleteSuccess; the server call gets the uid, the slug and
     * the three type fields.
     */
    public void deleteSocial(String slug, int typeId, String typeName, String typeValue, int pos) {
        mModel.deleteSocial(CommonUtils.getUid(), slug, typeId, typeName, typeValue)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse resp) {
                        if (resp.isSuccess()) {
                            mRootView.onSocialDeleteSuccess(pos);
                        } else {
                            mRootView.showMessage(resp.getMsg());
                        }
                    }
                });
    }

    /**
     * simpleMode is never sent to the server; it is passed to onSocialUpdateSuccess together with
     * the ContentModel list the response carries.
     */
    public void orderSocial(String slug, int typeId, String typeName, RequestBody body, boolean simpleMode) {
        mModel.orderSocial(CommonUtils.getUid(), slug, typeId, typeName, body)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ContentModel>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ContentModel>> resp) {
                        if (resp.isSuccess()) {
                            mRootView.onSocialUpdateSuccess(simpleMode, resp.getData());
                        } else {
                            mRootView.showMessage(resp.getMsg());
                        }
                    }
                });
    }

    public void getAWSCredentials() {
        // Uses the same scheduling as the slideshow edit screen: the request runs on io,
        // showLoading runs on the main thread at subscription, and results arrive on the main
        // thread. The stream is bound to the view's lifecycle, and loading is hidden in this chain
        // only on error.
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
                        if (resp.isSuccess()) {
                            mRootView.onCredentialsGetSuccess(resp.getData());
                        } else {
                            mRootView.showMessage(resp.getMsg());
                        }
                    }
                });
    }

    public void createComponent(String path, int type, String title, String config, ComponentRequestBody body) {
        // The uid is prepended to path, type, title and config, body is passed as a
        // ComponentRequestBody object, and success hands the created Component to the view.
        mModel.createComponent(CommonUtils.getUid(), path, type, title, config, body)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Component>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Component> resp) {
                        if (resp.isSuccess()) {
                            mRootView.onComponentCreateSuccess(resp.getData());
                        } else {
                            mRootView.showMessage(resp.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected fields after the base class cleanup, so later calls no longer see
        // these objects.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
