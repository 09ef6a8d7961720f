/*
 * Activity-scoped presenter that turns three view actions into model requests and reports each
 * outcome back to the view: making a short link for a Shopee offer, saving an offer to history,
 * and importing a Shopee product. Every request passes the model's observable through
 * RxUtils.applySchedulers with the view, then subscribes with an ErrorHandleSubscriber. That
 * subscriber routes stream errors to the injected RxErrorHandler, so onNext only chooses between a
 * success callback and showMessage. The four injected fields are set after construction and
 * cleared in onDestroy.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RxUtils;
import com.meltetec.instabio.mvp.contract.OfferLinkContract;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ProductWrapper;
import com.meltetec.instabio.mvp.model.entity.ShopeeOfferItem;
import com.meltetec.instabio.mvp.model.entity.ShopeeOpenApiResp;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.RequestBody;

@ActivityScope
public class OfferLinkPresenter extends BasePresenter<OfferLinkContract.Model, OfferLinkContract.View> {
    /**
     * These fields are filled by field injection after the constructor returns, so they are still
     * null inside the constructor. The members injector writes them directly, which needs them to
     * be non-private.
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
    public OfferLinkPresenter(OfferLinkContract.Model model, OfferLinkContract.View rootView) {
        super(model, rootView);
    }

    /**
     * A GraphQL mutation to the Shopee open API: the short link sits under "generateShortLink" in
     * data, and a failure arrives as the first entry of errors. The offer goes back to the view with
     * the result.
     */
    public void generateShortLink(String authorization, String url, RequestBody body, ShopeeOfferItem offerItem) {
        // The subscriber captures mErrorHandler at this moment. A network or parsing failure goes
        // to that handler and onNext is not called at all.
        mModel.generateShortLink(authorization, url, body)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<ShopeeOpenApiResp>(mErrorHandler) {
                    @Override
                    public void onNext(ShopeeOpenApiResp resp) {
                        // A present but empty errors list counts as success. When several errors
                        // come back, only the first message is shown: errors [a, b] shows a's
                        // message and drops b.
                        if (resp.errors != null && !resp.errors.isEmpty()) {
                            mRootView.showMessage(resp.errors.get(0).message);
                        } else {
                            // If data is null, or data lacks the generateShortLink key, the view
                            // receives null as the link together with the offer. Its callback must
                            // therefore accept a null link.
                            mRootView.onShortLinkGenerateSuccess(resp.data == null ? null : resp.data.get("generateShortLink"), offerItem);
                        }
                    }
                });
    }

    /**
     * type (which offer list the item belongs to) is not sent; it goes back to the view.
     */
    public void addOffer2History(Map<String, Object> params, int type) {
        // The user id is read when the request is built, not when the response arrives.
        mModel.addOffer2History(CommonUtils.getUid(), params)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse resp) {
                        if (resp.isSuccess()) {
                            // type is captured by the anonymous subscriber, so the view gets back
                            // exactly the value passed to this call.
                            mRootView.onOfferAddSuccess(type);
                        } else {
                            mRootView.showMessage(resp.getMsg());
                        }
                    }
                });
    }

    public void importProductFromShopee(ProductWrapper productWrapper) {
        // Follows the same flow as addOffer2History. Success calls onProductImportSuccess with no
        // payload; otherwise the server's message is shown.
        mModel.importProductFromShopee(CommonUtils.getUid(), productWrapper)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse resp) {
                        if (resp.isSuccess()) {
                            mRootView.onProductImportSuccess();
                        } else {
                            mRootView.showMessage(resp.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The references are cleared after super.onDestroy. Any later read of these fields on this
        // presenter sees null.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
