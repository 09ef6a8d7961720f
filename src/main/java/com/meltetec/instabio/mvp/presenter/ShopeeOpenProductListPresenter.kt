/*
 * Loads products from an external provider in two calls, then imports the ones the user picked.
 * fetchProducts asks the model for a page of product IDs at an offset, and queryProductDetails
 * resolves a productIds string to product details. Both calls hand the caller's loadType back to
 * the view unchanged, and queryProductDetails also returns productIds and hasNextPage, so the view
 * can match each reply to its request. importProducts sends a request body that the caller has
 * already built. Every call adds the current user ID from CommonUtils, and a reply that is not
 * successful reaches the view with the server's message.
 */
package com.meltetec.instabio.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.RxUtils
import com.meltetec.instabio.mvp.contract.ShopeeOpenProductListContract
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.GetShopeeOpenProductsResponse
import com.meltetec.instabio.mvp.model.entity.ProductsWrapper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import okhttp3.RequestBody
import javax.inject.Inject

@ActivityScope
class ShopeeOpenProductListPresenter @Inject constructor(model: ShopeeOpenProductListContract.Model, rootView: ShopeeOpenProductListContract.View) :
        BasePresenter<ShopeeOpenProductListContract.Model, ShopeeOpenProductListContract.View>(model, rootView) {

    /**
     * Passed to each ErrorHandleSubscriber below, which hands thrown errors to it.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager


    /**
     * 获取 商品 ID 列表
     */
    fun fetchProducts(providerId: String, provider: String, offset: Int, loadType: Int) {
        // The request runs on the IO scheduler and results arrive on the main thread, so the view
        // callbacks can touch the UI. bindToLifecycle ties the stream to mRootView's lifecycle.
        mModel.fetchProducts(CommonUtils.getUid(), providerId, provider, offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<GetShopeeOpenProductsResponse>>(mErrorHandler) {

                    override fun onNext(resp: BaseResponse<GetShopeeOpenProductsResponse>) {
                        // loadType is not used here; it is passed back unchanged so the view can
                        // decide how to apply the result.
                        if (resp.isSuccess) {
                            mRootView.onProductIdsRetrieveSuccess(resp.data, loadType)
                        } else {
                            mRootView.onProductIdsRetrieveFailed(resp.msg)
                        }
                    }

                    // super.onError lets the RxErrorHandler handle the throwable first. The view
                    // then gets a failure with a null message, which tells a thrown error apart
                    // from a server refusal that carries resp.msg.
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        mRootView.onProductIdsRetrieveFailed(null)
                    }
                })
    }

    /**
     * 查询 商品详情
     */
    fun queryProductDetails(providerId: String, provider: String, productIds: String, hasNextPage: Boolean, loadType: Int) {
        // Unlike fetchProducts, this stream has no onError override, so a thrown error reaches
        // only the error handler and the view gets no failure callback.
        mModel.queryProductDetails(CommonUtils.getUid(), providerId, provider, productIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<ProductsWrapper>>(mErrorHandler) {

                    override fun onNext(resp: BaseResponse<ProductsWrapper>) {
                        if (resp.isSuccess) {
                            // productIds, hasNextPage and loadType come from the arguments, not
                            // from the response, so the view gets back exactly the paging state it
                            // passed in.
                            mRootView.onProductsFetchSuccess(resp.data.products, productIds, hasNextPage, loadType)
                        } else {
                            mRootView.showMessage(resp.msg)
                        }
                    }
                })
    }

    /**
     * 导入所选产品
     */
    fun importProducts(requestBody: RequestBody) {
        // Scheduling and view binding come from RxUtils.applySchedulers instead of the explicit
        // chain used in the two methods above.
        mModel.importProducts(CommonUtils.getUid(), requestBody)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<*>>(mErrorHandler) {

                    // The response data is ignored (BaseResponse<*>); only isSuccess decides
                    // between the success callback and showing resp.msg.
                    override fun onNext(resp: BaseResponse<*>) {
                        if (resp.isSuccess) {
                            mRootView.onProductsImportSuccess()
                        } else {
                            mRootView.showMessage(resp.msg)
                        }
                    }
                })
    }
}
