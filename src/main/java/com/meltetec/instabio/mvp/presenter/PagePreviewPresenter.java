/*
 * Loads one page for a preview screen. getPageDetail sends the current user's id, with the link,
 * part and page ids, to the model and runs the request through RxUtils.applySchedulers tied to the
 * view. It then hands the view either the page or the server's message. The four injected fields
 * are set after construction and cleared in onDestroy.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RxUtils;
import com.meltetec.instabio.mvp.contract.PagePreviewContract;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.PageModel;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class PagePreviewPresenter extends BasePresenter<PagePreviewContract.Model, PagePreviewContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public PagePreviewPresenter(PagePreviewContract.Model model, PagePreviewContract.View rootView) {
        super(model, rootView);
    }

    public void getPageDetail(String linkId, int part, String pageId) {
        // The user id is read from CommonUtils.getUid() at every call and never stored in the
        // presenter; part and pageId go to the model unchanged.
        mModel.getPageDetail(CommonUtils.getUid(), linkId, part, pageId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PageModel>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PageModel> resp) {
                        // A reply that arrives but reports failure shows its message. Errors
                        // raised by the stream skip onNext and go to the RxErrorHandler held in
                        // mErrorHandler.
                        if (resp.isSuccess()) {
                            // getData() is forwarded without a null check.
                            mRootView.onPageDetailRetrieveSuccess(resp.getData());
                        } else {
                            mRootView.showMessage(resp.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing these after the parent teardown drops the presenter's hold on the Application
        // and the other injected objects once the screen ends.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
