/*
 * Presents a site's menu list with reorder, delete, page-disconnect and add operations, each a
 * single model call tagged with the current user id from CommonUtils.getUid. Every call runs
 * through RxUtils.applySchedulers bound to the view and an ErrorHandleSubscriber. Transport errors
 * therefore reach the injected RxErrorHandler, while responses with isSuccess false show the
 * server's message. The success callbacks mostly echo back a value the caller supplied, so the
 * view can update its own list without reloading it.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RxUtils;
import com.meltetec.instabio.mvp.contract.LitesiteMenuContract;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.TabModel;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.RequestBody;

@FragmentScope
public class LitesiteMenuPresenter extends BasePresenter<LitesiteMenuContract.Model, LitesiteMenuContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public LitesiteMenuPresenter(LitesiteMenuContract.Model model, LitesiteMenuContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The finished flag is never sent to the server. It is handed unchanged to onMenuOrderSuccess,
     * which lets the caller carry its own state through the asynchronous round trip.
     */
    public void orderMenu(String linkId, RequestBody body, boolean finished) {
        mModel.orderMenu(CommonUtils.getUid(), linkId, body)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.onMenuOrderSuccess(finished);
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * id identifies the menu for the server, while pos is the list position returned to
     * onMenuDeleteSuccess. The two are independent: deleting item id 57 shown at position 2 calls
     * back with 2.
     */
    public void deleteMenu(String linkId, int id, int pos) {
        mModel.deleteMenu(CommonUtils.getUid(), linkId, id)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.onMenuDeleteSuccess(pos);
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * Only tabId is echoed to the view on success; part and pageId are just forwarded to the
     * model.
     */
    public void disconnectPage(String linkId, int part, int tabId, String pageId) {
        mModel.disconnectPage(CommonUtils.getUid(), linkId, part, tabId, pageId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.onPageDisconnectSuccess(tabId);
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }

    public void addMenu(String linkId, int type, int tabType) {
        // Passes an empty string in the model's third argument slot. The created entry comes back
        // as a TabModel for the view to insert.
        mModel.addMenu(CommonUtils.getUid(), linkId, "", type, tabType)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<TabModel>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<TabModel> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.onMenuAddSuccess(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references after the base teardown so none outlive the view.
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }
}
