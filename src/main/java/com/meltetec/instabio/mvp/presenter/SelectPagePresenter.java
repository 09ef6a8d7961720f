/*
 * Lists the pages that can be attached to one part of a link, then connects a chosen page to a
 * tab. Both calls send the current uid from CommonUtils with the link id and part through the
 * model. Both react in ErrorHandleSubscriber callbacks that branch on the response's success flag.
 * Listing answers the view directly. Connecting reports through the EventBus and then closes the
 * screen, so the result reaches listeners beyond this screen. onDestroy clears the injected
 * helpers after the base teardown.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RxUtils;
import com.meltetec.instabio.mvp.contract.SelectPageContract;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.PageConnectedResp;
import com.meltetec.instabio.mvp.model.entity.PageModel;
import com.meltetec.instabio.mvp.model.entity.TabModel;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

@ActivityScope
public class SelectPagePresenter extends BasePresenter<SelectPageContract.Model, SelectPageContract.View> {
    /**
     * These four fields are set by field injection after construction, so the constructor cannot
     * use them. Each subscriber below is created with mErrorHandler.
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
    public SelectPagePresenter(SelectPageContract.Model model, SelectPageContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Only the "pages" entry of the answer goes to the view.
     */
    public void getPageList(String linkId, int part) {
        // Threading comes from RxUtils.applySchedulers with the view. onError is not overridden,
        // so request failures follow the ErrorHandleSubscriber default with mErrorHandler.
        mModel.getPageList(CommonUtils.getUid(), linkId, part)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Map<String, List<PageModel>>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Map<String, List<PageModel>>> resp) {
                        if (resp.isSuccess()) {
                            // Map.get returns null when the data has no "pages" key, so the view
                            // can receive null instead of a list.
                            mRootView.onPageListRetrieveSuccess(resp.getData().get("pages"));
                        } else {
                            mRootView.showMessage(resp.getMsg());
                        }
                    }
                });
    }

    /**
     * The view has no callback: the connected tab, carrying its page, is posted with the
     * "UPDATE_RELATE_PAGE" tag to the tab/menu editors that opened this screen, and the screen closes.
     */
    public void connectPage(String linkId, int part, int tabId, String pageId) {
        // tabId and pageId name the tab and the page to join. linkId and part select the link part
        // in the same way as getPageList.
        mModel.connectPage(CommonUtils.getUid(), linkId, part, tabId, pageId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PageConnectedResp>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PageConnectedResp> resp) {
                        if (resp.isSuccess()) {
                            TabModel tab = resp.getData().tab;
                            // When the reply carries no tab, nothing is posted, but the screen
                            // still closes below.
                            if (tab != null) {
                                // A missing page on the tab is filled from the reply's own page
                                // field. For example, a tab whose page is null, in a reply whose
                                // page is P, is posted carrying P. A tab that already holds a page
                                // keeps it.
                                if (tab.page == null) {
                                    tab.page = resp.getData().page;
                                }
                                // The event is posted before killMyself, so it is sent before this
                                // screen is closed.
                                EventBus.getDefault().post(tab, "UPDATE_RELATE_PAGE");
                            }
                            mRootView.killMyself();
                        } else {
                            // On a refusal the screen stays open and only shows the server
                            // message. No event is posted.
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
