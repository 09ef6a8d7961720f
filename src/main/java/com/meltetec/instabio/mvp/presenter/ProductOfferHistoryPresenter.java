/*
 * Sends three kinds of edits for the signed-in user's link to the model and reports the outcome to
 * the activity-scoped view: adding products to a content block, adding items to a service
 * carousel, and updating a button's settings. Each call passes CommonUtils.getUid() as the user.
 * On isSuccess() each one calls its success callback, and otherwise it shows the server's message.
 * Stream errors are left to the ErrorHandleSubscriber built from mErrorHandler, and injected
 * fields are cleared in onDestroy.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RxUtils;
import com.meltetec.instabio.mvp.contract.ProductOfferHistoryContract;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ComponentWrapper;
import com.meltetec.instabio.mvp.model.entity.ContentModel;
import com.meltetec.instabio.mvp.model.entity.ContentWrapper;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.RequestBody;

@ActivityScope
public class ProductOfferHistoryPresenter extends BasePresenter<ProductOfferHistoryContract.Model, ProductOfferHistoryContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ProductOfferHistoryPresenter(ProductOfferHistoryContract.Model model, ProductOfferHistoryContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The added products come back under "subs".
     */
    public void addProducts(String linkId, int part, String contentId, RequestBody body) {
        // part is passed to the model unchanged; the presenter checks neither it nor the body.
        mModel.addProductsFromShopee(CommonUtils.getUid(), linkId, part, contentId, body)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Map<String, List<ContentModel>>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Map<String, List<ContentModel>>> resp) {
                        if (resp.isSuccess()) {
                            // Only the list under that key is forwarded; any other keys in the
                            // returned map are dropped.
                            mRootView.onProductsAddSuccess(resp.getData().get("subs"));
                        } else {
                            mRootView.showMessage(resp.getMsg());
                        }
                    }
                });
    }

    public void addCarouselServiceItems(String linkId, String contentId, RequestBody body) {
        mModel.addCarouselServiceItems(CommonUtils.getUid(), linkId, contentId, body)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ComponentWrapper>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ComponentWrapper> resp) {
                        if (resp.isSuccess()) {
                            // Only the cmpt component of the returned wrapper reaches the view.
                            mRootView.onServiceCarouselItemsAddSuccess(resp.getData().cmpt);
                        } else {
                            mRootView.showMessage(resp.getMsg());
                        }
                    }
                });
    }

    public void updateButtonSettings(String linkId, String buttonId, String componentId, int type, int subtype, String settingsJson, int buttonState) {
        // settingsJson is forwarded as an already-built string, with type, subtype and buttonState
        // as plain ints; the presenter does not parse or validate any of them.
        mModel.updateButtonSettings(CommonUtils.getUid(), linkId, buttonId, componentId, type, subtype, settingsJson, buttonState)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ContentWrapper>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ContentWrapper> resp) {
                        if (resp.isSuccess()) {
                            // The view receives the wrapper's link field rather than the updated
                            // button alone.
                            mRootView.onButtonSettingsUpdateSuccess(resp.getData().link);
                        } else {
                            mRootView.showMessage(resp.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy; a later call to any of the three methods would build its
        // subscriber with a null error handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
