/*
 * Saves or removes one text content item on a page. updateContentText sends the text, subtitle,
 * description, alignment and subtype for content ctnId, then returns the server's ContentTypeModel
 * to the view. deleteContent removes that content and only reports success. Both pass the current
 * user id first. A refused response only shows the server's message, and network errors go to the
 * injected RxErrorHandler.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RxUtils;
import com.meltetec.instabio.mvp.contract.TextComponentEditContract;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ContentTypeModel;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class TextComponentEditPresenter extends BasePresenter<TextComponentEditContract.Model, TextComponentEditContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public TextComponentEditPresenter(TextComponentEditContract.Model model, TextComponentEditContract.View rootView) {
        super(model, rootView);
    }


    public void updateContentText(String linkId, int type, String ctnId, String pageId, String text, String subtitle, String desc, String align, String subtype) {
        // The view receives the ContentTypeModel the server returns, not the strings passed in, so
        // it shows what the server stored.
        mModel.updateContentText(CommonUtils.getUid(), linkId, type, ctnId, pageId, text, subtitle, desc, align, subtype)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ContentTypeModel>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ContentTypeModel> result) {
                        if (result.isSuccess()) {
                            mRootView.onContentTextUpdateSuccess(result.getData());
                        } else {
                            mRootView.showMessage(result.getMsg());
                        }
                    }
                });
    }

    public void deleteContent(String linkId, int type, String ctnId, String pageId) {
        // It uses the same identifiers as updateContentText without the text fields. No data comes
        // back, and the success callback carries no arguments.
        mModel.deleteContent(CommonUtils.getUid(), linkId, type, ctnId, pageId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse result) {
                        if (result.isSuccess()) {
                            mRootView.onContentDeleteSuccess();
                        } else {
                            mRootView.showMessage(result.getMsg());
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        // Cleared after the base teardown; subscribers created earlier keep their own reference to
        // the handler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
