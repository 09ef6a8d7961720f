/*
 * Presenter for loading and saving a single product through the model and passing the results to
 * the view. Each request carries the user id from CommonUtils, runs through
 * RxUtils.applySchedulers bound to the view, and is consumed by an ErrorHandleSubscriber on the
 * injected RxErrorHandler. Failures of the detail load get a dedicated failure callback; the save
 * and the inventory lookup show the response message instead. After a save, the presenter picks
 * the saved product out of the returned component before it notifies the view.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RxUtils;
import com.meltetec.instabio.mvp.contract.ProductEditContract;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.Component;
import com.meltetec.instabio.mvp.model.entity.ContentModel;
import com.meltetec.instabio.mvp.model.entity.ProductDetail;
import com.meltetec.instabio.mvp.model.entity.ProductWrapper;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.RequestBody;

@ActivityScope
public class ProductEditPresenter extends BasePresenter<ProductEditContract.Model, ProductEditContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ProductEditPresenter(ProductEditContract.Model model, ProductEditContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Both failure kinds end in onProductDetailGetFailed: an unsuccessful response passes its
     * message, and a stream error passes the throwable's message.
     */
    public void getProductDetail(String linkId, int part, String productId, String contentId) {
        mModel.getProductDetail(CommonUtils.getUid(), linkId, part, productId, contentId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ProductDetail>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ProductDetail> resp) {
                        if (resp.isSuccess()) {
                            mRootView.onProductDetailGetSuccess(resp.getData());
                        } else {
                            mRootView.onProductDetailGetFailed(resp.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError keeps the error handler's reporting; the view callback
                        // after it gives the screen its own failure path. getLocalizedMessage can
                        // return null, so the view may receive a null message.
                        super.onError(t);
                        mRootView.onProductDetailGetFailed(t.getLocalizedMessage());
                    }
                });
    }

    /**
     * The backend answers with the component; the view gets the saved product, which is the sub
     * with productId (or, when the product is new, the last sub: the one this save appended).
     */
    public void updateContentProduct(String linkId, int part, String productId, String contentId, RequestBody body) {
        mModel.updateContentProduct(CommonUtils.getUid(), linkId, part, productId, contentId, body)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Component>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Component> resp) {
                        if (resp.isSuccess()) {
                            // saved stays null when the component or its subs list is missing or
                            // empty, and the view is then told of success with null.
                            ContentModel saved = null;
                            Component component = resp.getData();
                            if (component != null && component.subs != null && !component.subs.isEmpty()) {
                                // Default pick is the last sub, so an unmatched productId still
                                // yields something. For example, with subs a, b, c, productId b
                                // selects b, while productId x selects c.
                                saved = component.subs.get(component.subs.size() - 1);
                                for (ContentModel sub : component.subs) {
                                    // TextUtils.equals treats two nulls as equal, so a null
                                    // productId matches the first sub whose id is also null; break
                                    // keeps the first match when ids repeat.
                                    if (TextUtils.equals(sub.id, productId)) {
                                        saved = sub;
                                        break;
                                    }
                                }
                            }
                            mRootView.onProductUpdateSuccess(saved);
                        } else {
                            mRootView.showMessage(resp.getMsg());
                        }
                    }
                });
    }

    /**
     * The lookup is keyed by user id and productId only, with no link, part or content.
     */
    public void getProductDetailsFromInventory(String productId) {
        mModel.getProductDetailsFromInventory(CommonUtils.getUid(), productId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ProductWrapper>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ProductWrapper> resp) {
                        if (resp.isSuccess()) {
                            // The view receives the product unwrapped from the ProductWrapper
                            // rather than the wrapper itself.
                            mRootView.onGetInventoryProductDetailSuccess(resp.getData().getProduct());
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
