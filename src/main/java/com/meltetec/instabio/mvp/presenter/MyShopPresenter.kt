/*
 * Connects a shop screen to the server for linking third-party shop accounts and for adding or
 * removing products. Each method tags its request with CommonUtils.getUid(), routes it through
 * RxUtils.applySchedulers bound to the view, and subscribes with an ErrorHandleSubscriber, so
 * thrown errors go to mErrorHandler. When isSuccess is set, the response data goes to a matching
 * view callback; otherwise resp.msg is shown. deleteProduct differs, since it reports only
 * failures.
 */
package com.meltetec.instabio.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.RxUtils
import com.meltetec.instabio.mvp.contract.MyShopContract
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.GetAuthUrlResponse
import com.meltetec.instabio.mvp.model.entity.OAuthResponse
import com.meltetec.instabio.mvp.model.entity.PageStoreDetail
import com.meltetec.instabio.mvp.model.entity.ThirdPartyAuthList
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import okhttp3.RequestBody
import javax.inject.Inject

@ActivityScope
class MyShopPresenter @Inject constructor(model: MyShopContract.Model, rootView: MyShopContract.View) :
	BasePresenter<MyShopContract.Model, MyShopContract.View>(model, rootView) {
	/**
	 * Field-injected after construction; the lateinit fields throw if read before injection.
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
	 * The model call is the generic getAuthInfo, and the view receives the whole
	 * ThirdPartyAuthList.
	 */
	fun getTikTokAuthInfo() {
		mModel.getAuthInfo(CommonUtils.getUid())
			.compose(RxUtils.applySchedulers(mRootView))
			.subscribe(object :
				ErrorHandleSubscriber<BaseResponse<ThirdPartyAuthList>>(mErrorHandler) {
				override fun onNext(resp: BaseResponse<ThirdPartyAuthList>) {
					if (resp.isSuccess) {
						mRootView.onAuthInfoQuerySuccess(resp.data)
					} else {
						mRootView.showMessage(resp.msg)
					}
				}
			})
	}

	/**
	 * code must be non-null, while providerId and title may be null and are passed to the model
	 * unchanged.
	 */
	fun authTikTokShop(providerId: String?, title: String?, code: String) {
		mModel.authTikTokShop(CommonUtils.getUid(), providerId, title, code)
			.compose(RxUtils.applySchedulers(mRootView))
			.subscribe(object :
				ErrorHandleSubscriber<BaseResponse<OAuthResponse>>(mErrorHandler) {
				override fun onNext(resp: BaseResponse<OAuthResponse>) {
					if (resp.isSuccess) {
						mRootView.onAuthTikTokShopSuccess(resp.data)
					} else {
						mRootView.showMessage(resp.msg)
					}
				}
			})
	}

	/**
	 * shopId and mainAccountId are nullable and forwarded as they are, so the model decides how
	 * missing ids are sent.
	 */
	fun authShopeeOpen(
		providerId: String?,
		title: String?,
		code: String,
		shopId: Int?,
		mainAccountId: Int?
	) {
		mModel.authShopeeOpen(CommonUtils.getUid(), providerId, title, code, shopId, mainAccountId)
			.compose(RxUtils.applySchedulers(mRootView))
			.subscribe(object :
				ErrorHandleSubscriber<BaseResponse<OAuthResponse>>(mErrorHandler) {
				override fun onNext(resp: BaseResponse<OAuthResponse>) {
					if (resp.isSuccess) {
						mRootView.onAuthShopeeOpenSuccess(resp.data)
					} else {
						mRootView.showMessage(resp.msg)
					}
				}
			})
	}

	fun getShopeeOpenAuthUrl() {
		mModel.getShopeeOpenAuthUrl(CommonUtils.getUid())
			.compose(RxUtils.applySchedulers(mRootView))
			.subscribe(object :
				ErrorHandleSubscriber<BaseResponse<GetAuthUrlResponse>>(mErrorHandler) {
				// The response data is handed on unchanged; no field of GetAuthUrlResponse is read
				// here.
				override fun onNext(resp: BaseResponse<GetAuthUrlResponse>) {
					if (resp.isSuccess) {
						mRootView.onAuthUrlGetSuccess(resp.data)
					} else {
						mRootView.showMessage(resp.msg)
					}
				}

			})
	}

	/**
	 * The caller builds requestBody; the wildcard response type means only isSuccess and msg are
	 * read, and success calls the no-argument onProductsAddSuccess.
	 */
	fun addProducts(linkId: String, part: Int, componentId: String, requestBody: RequestBody) {
		mModel.addProductsFromLib(CommonUtils.getUid(), linkId, part, componentId, requestBody)
			.compose(RxUtils.applySchedulers(mRootView))
			.subscribe(object : ErrorHandleSubscriber<BaseResponse<*>>(mErrorHandler) {
				override fun onNext(resp: BaseResponse<*>) {
					if (resp.isSuccess) {
						mRootView.onProductsAddSuccess()
					} else {
						mRootView.showMessage(resp.msg)
					}
				}
			})
	}

	/**
	 * This follows the same flow as addProducts but is keyed by pageId; on success, the returned
	 * PageStoreDetail goes to the one-argument onProductsAddSuccess overload.
	 */
	fun addProductsToStoreTab(linkId: String, part: Int, pageId: String, requestBody: RequestBody) {
		mModel.addProductsToStoreTab(CommonUtils.getUid(), linkId, part, pageId, requestBody)
			.compose(RxUtils.applySchedulers(mRootView))
			.subscribe(object : ErrorHandleSubscriber<BaseResponse<PageStoreDetail>>(mErrorHandler) {
				override fun onNext(resp: BaseResponse<PageStoreDetail>) {
					if (resp.isSuccess) {
						mRootView.onProductsAddSuccess(resp.data)
					} else {
						mRootView.showMessage(resp.msg)
					}
				}
			})
	}

	/**
	 * Removes the product from the library; the view drops its row itself, so only a failure is
	 * reported.
	 */
	fun deleteProduct(productId: String) {
		mModel.removeProductFromLibrary(CommonUtils.getUid(), productId)
			.compose(RxUtils.applySchedulers(mRootView))
			.subscribe(object : ErrorHandleSubscriber<BaseResponse<*>>(mErrorHandler) {
				override fun onNext(resp: BaseResponse<*>) {
					if (!resp.isSuccess) {
						mRootView.showMessage(resp.msg)
					}
				}
			})
	}
}
