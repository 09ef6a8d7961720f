/*
 * Presents one page of a link: it loads its details, renames it, reorders its contents and deletes
 * its components. Every request adds the current uid from CommonUtils, runs on the schedulers from
 * RxUtils, sends transport errors to RxErrorHandler, and shows the server message when isSuccess
 * is false. On success each call passes back to the view either server data or a value the caller
 * supplied and kept. onDestroy clears the injected fields after the base cleanup.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RxUtils;
import com.meltetec.instabio.mvp.contract.CreatePageContract;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.PageModel;

import javax.inject.Inject;

import okhttp3.RequestBody;
import org.simple.eventbus.EventBus;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class CreatePagePresenter extends BasePresenter<CreatePageContract.Model, CreatePageContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public CreatePagePresenter(CreatePageContract.Model model, CreatePageContract.View rootView) {
        super(model, rootView);
    }

    /**
     * renderTab is not sent; it is returned unchanged with the loaded PageModel so the view knows
     * how to render it.
     */
    public void getPageDetail(String linkId, int part, String pageId, boolean renderTab) {
        mModel.getPageDetail(CommonUtils.getUid(), linkId, part, pageId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PageModel>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PageModel> response) {
                        if (response.isSuccess()) {
                            mRootView.onPageDetailRetrieveSuccess(response.getData(), renderTab);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * On success it posts an empty-string event tagged "refresh_page_list" so listeners reload,
     * then closes the screen; on failure the screen stays open.
     */
    public void updatePageTitle(String linkId, int part, String pageId, String title) {
        mModel.updatePageTitle(CommonUtils.getUid(), linkId, part, pageId, title)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            EventBus.getDefault().post("", "refresh_page_list");
                            mRootView.killMyself();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Only body goes to the server. orderedJsonContent is kept and given to the view only after
     * the server accepts the order, so the view applies an order the server has accepted.
     */
    public void orderContents(String linkId, int part, String pageId, RequestBody body, String orderedJsonContent) {
        mModel.orderContents(CommonUtils.getUid(), linkId, part, pageId, body)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.onContentsOrderSuccess(orderedJsonContent);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * The view gets back pageId on success, not componentId, so it can reload the page that held
     * the deleted component.
     */
    public void deleteComponent(String linkId, int part, String componentId, String pageId) {
        mModel.deleteComponent(CommonUtils.getUid(), linkId, part, componentId, pageId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.onComponentDeleteSuccess(pageId);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Nulls the fields only after super.onDestroy, so the base class does its cleanup while they
     * are still set.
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
