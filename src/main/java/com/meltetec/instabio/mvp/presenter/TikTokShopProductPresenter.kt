/*
 * Loads and removes entries in the current user's product list for a fragment-scoped view. Each
 * method reads the user id from CommonUtils, gets an observable from the model and sends the
 * result back to the view through ErrorHandleSubscriber, which passes stream errors to the
 * injected RxErrorHandler. A response with isSuccess false is handled in onNext, separately from a
 * thrown error. getProducts returns loadType to the view on every outcome so the view can tell
 * which load finished. removeProduct returns the list position so the view can drop that row.
 */
package com.meltetec.instabio.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.RxUtils
import com.meltetec.instabio.mvp.contract.TikTokShopProductContract
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.ProductLibraryResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@FragmentScope
class TikTokShopProductPresenter @Inject constructor(model: TikTokShopProductContract.Model, rootView: TikTokShopProductContract.View) :
    BasePresenter<TikTokShopProductContract.Model, TikTokShopProductContract.View>(model, rootView) {
    /**
     * Given to every subscriber so stream errors are handled centrally before any view callback.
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
     * The network call runs on the io scheduler and its result arrives on the main thread. The
     * subscription is tied to the view's lifecycle, so callbacks stop once the view is gone.
     * source, from (which may be null) and page go to the model unchanged.
     */
    fun getProducts(source: String, from: String?, page: Int, loadType: Int) {
        val uid = CommonUtils.getUid()

        mModel.getProducts(uid, source, from, page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<ProductLibraryResponse>>(mErrorHandler) {
                override fun onNext(resp: BaseResponse<ProductLibraryResponse>) {
                    if (resp.isSuccess) {
                        mRootView.onGetProductsSuccess(resp.data, loadType)
                    } else {
                        mRootView.onGetProductsFailed(resp.msg, loadType)
                    }
                }

                // super goes first so RxErrorHandler handles the throwable. The view then gets a
                // null message, so it can still end the loading state for this loadType.
                override fun onError(t: Throwable) {
                    super.onError(t)
                    mRootView.onGetProductsFailed(null, loadType)
                }
            })
    }

    /**
     * position is not sent to the server. It is only passed back on success so the view knows
     * which item to remove; on failure the server's msg is shown instead.
     */
    fun removeProduct(productId: String, position: Int) {
        val uid = CommonUtils.getUid()

        mModel.removeProduct(uid, productId)
            .compose(RxUtils.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<*>>(mErrorHandler) {
                override fun onNext(resp: BaseResponse<*>) {
                    if (resp.isSuccess) {
                        mRootView.onProductRemoveSuccess(position)
                    } else {
                        mRootView.showMessage(resp.msg)
                    }
                }
            })
    }
}
