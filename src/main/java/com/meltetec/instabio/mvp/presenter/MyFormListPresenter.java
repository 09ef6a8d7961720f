/*
 * Presenter for the list of the user's forms. It pages through the form history, deletes a form,
 * and adds a form as a button on a link. Each action sends the current uid from CommonUtils.getUid
 * with its arguments to the model and reports to the view on the main thread. Responses are
 * checked for success. deleteForm and addFormButton show the server's message on failure and leave
 * thrown errors to the injected RxErrorHandler. getFormList sends both kinds of failure to
 * onFormListGetFailed with the load type.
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
import com.meltetec.instabio.mvp.contract.MyFormListContract;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ContentModel;
import com.meltetec.instabio.mvp.model.entity.FormListWrapper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MyFormListPresenter extends BasePresenter<MyFormListContract.Model, MyFormListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public MyFormListPresenter(MyFormListContract.Model model, MyFormListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * loadType (1 refresh, 2 load more) is not sent; it goes back to the view with the forms or
     * with the failure.
     */
    public void getFormList(int page, int loadType) {
        // This method schedules the call itself instead of using RxUtils.applySchedulers. Network
        // work runs on the io scheduler, results come back on the main thread, and the
        // subscription is bound to the view's lifecycle.
        mModel.getHistoryForms(CommonUtils.getUid(), page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<FormListWrapper>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<FormListWrapper> resp) {
                        if (resp.isSuccess()) {
                            // A success with no data still reaches onFormListGetSuccess, but with
                            // a null list. The view must therefore accept null as well as an empty
                            // list.
                            mRootView.onFormListGetSuccess(resp.getData() == null ? null : resp.getData().tmpls, loadType);
                        } else {
                            mRootView.onFormListGetFailed(resp.getMsg(), loadType);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.onFormListGetFailed(t.getLocalizedMessage(), loadType);
                    }
                });
    }

    public void deleteForm(String formId, int position) {
        // position is not sent. On success it is handed back to onFormDeleteSuccess, so the view
        // can match the result to the row it came from.
        mModel.deleteForm(CommonUtils.getUid(), formId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse resp) {
                        if (resp.isSuccess()) {
                            mRootView.onFormDeleteSuccess(position);
                        } else {
                            mRootView.showMessage(resp.getMsg());
                        }
                    }
                });
    }

    /**
     * Adds a form button to the link: the arguments go to the model in the screen's order (link,
     * content id, title, text colour, background colour, image, source id, type, subtype, text,
     * path, order).
     */
    public void addFormButton(String linkId, String contentId, String title, String textColor, String backColor,
                              String image, String sourceId, int type, int subtype, String text, String path, int order) {
        mModel.addFormButton(CommonUtils.getUid(), linkId, contentId, title, textColor, backColor,
                        image, sourceId, type, subtype, text, path, order)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ContentModel>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ContentModel> resp) {
                        if (resp.isSuccess()) {
                            // The ContentModel from the response goes to the view unchecked, so it
                            // is null if the server reports success without data.
                            mRootView.onFormButtonAddSuccess(resp.getData());
                        } else {
                            mRootView.showMessage(resp.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
