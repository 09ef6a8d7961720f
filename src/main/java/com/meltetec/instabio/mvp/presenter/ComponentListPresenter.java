/*
 * Activity-scoped presenter that sends three kinds of request through the model and passes the
 * results to the view or to the log. createComponent and addChatButtonWidget get the user id from
 * CommonUtils.getUid() and apply RxUtils.applySchedulers with the view. Their failures reach
 * mErrorHandler through ErrorHandleSubscriber. logFeatureAdd records a feature addition and only
 * logs its outcome. onDestroy clears the four injected collaborators after the base teardown.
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
import com.meltetec.instabio.mvp.contract.ComponentListContract;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ChatButtonWidgetWrapper;
import com.meltetec.instabio.mvp.model.entity.Component;
import com.meltetec.instabio.mvp.model.entity.ComponentRequestBody;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ComponentListPresenter extends BasePresenter<ComponentListContract.Model, ComponentListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ComponentListPresenter(ComponentListContract.Model model, ComponentListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * A response whose isSuccess() is false is not treated as an error. Its message is shown
     * through showMessage, and only a true flag delivers the data to onComponentAddSuccess.
     */
    public void createComponent(String linkId, int part, String componentId, String pageId, ComponentRequestBody body) {
        mModel.createComponent(CommonUtils.getUid(), linkId, part, componentId, pageId, body)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Component>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Component> response) {
                        if (response.isSuccess()) {
                            mRootView.onComponentAddSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * On success the view receives the widget taken out of the wrapper, not the wrapper itself.
     * getData() is dereferenced, so a successful response is expected to carry data.
     */
    public void addChatButtonWidget(String linkId, int part) {
        mModel.addChatButtonWidget(CommonUtils.getUid(), linkId, part)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ChatButtonWidgetWrapper>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ChatButtonWidgetWrapper> response) {
                        if (response.isSuccess()) {
                            mRootView.onChatButtonWidgetAddSuccess(response.getData().getWidget());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Uses explicit io and main-thread schedulers instead of applySchedulers, so the view is never
     * touched. The outcome, whether success, a failure message or an exception, is only written to
     * Timber.
     */
    public void logFeatureAdd(String linkId, int type, String feature, String componentId) {
        mModel.logFeatureAdd(CommonUtils.getUid(), linkId, type, feature, componentId)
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

                    // Replaces the default error path, so failures of this request are logged and
                    // never passed to mErrorHandler.
                    @Override
                    public void onError(Throwable t) {
                        Timber.d(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first. Afterwards the four fields are null, so the request
        // methods should not be called again on this presenter.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
