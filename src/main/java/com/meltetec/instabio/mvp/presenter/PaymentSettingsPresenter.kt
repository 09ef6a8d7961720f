/*
 * Loads the current user's payment provider list and saves a link's payment settings, handing each
 * server reply to the activity view. Both requests run on the io scheduler, deliver on the main
 * thread and are bound to the view's lifecycle. A reply whose body reports success passes its data
 * to a view callback, any other reply shows the server's msg, and stream errors go to the injected
 * RxErrorHandler. The provider list arrives as a typed BaseResponse, while the settings reply is a
 * raw body parsed as JSON here.
 */
package com.meltetec.instabio.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.mvp.contract.PaymentSettingsContract
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.PaymentProviderWrapper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import okhttp3.ResponseBody
import org.json.JSONObject

@ActivityScope
class PaymentSettingsPresenter @Inject constructor(model: PaymentSettingsContract.Model, rootView: PaymentSettingsContract.View) : BasePresenter<PaymentSettingsContract.Model, PaymentSettingsContract.View>(model, rootView) {
    /**
     * Handler that ErrorHandleSubscriber gives stream errors to, in both requests of this
     * presenter.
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
     * isAdd is not sent to the server; it is handed back unchanged to the view along with the
     * provider list.
     */
    fun getPaymentProviderList(isAdd: Boolean = false) {
        mModel.getPaymentProviderList(CommonUtils.getUid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<PaymentProviderWrapper>>(mErrorHandler) {
                    override fun onNext(baseResponse: BaseResponse<PaymentProviderWrapper>) {
                        // Only a body that reports failure shows msg here; network and conversion
                        // errors go to mErrorHandler instead.
                        if (baseResponse.isSuccess) {
                            mRootView.onPaymentProviderListGetSuccess(baseResponse.data.providers, isAdd)
                        } else {
                            mRootView.showMessage(baseResponse.msg)
                        }
                    }
                })
    }

    fun updatePaymentSettings(linkId: String, part: Int, region: String, currency: String, currencySymbol: String, title: String?,
                              paymentProviderId: String?, paymentProviderType: Int?, paymentProviderState: Int?) {

        mModel.updatePaymentSettings(CommonUtils.getUid(), linkId, part, region, currency, currencySymbol, title,
                    paymentProviderId, paymentProviderType, paymentProviderState)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    override fun onNext(resp: ResponseBody) {
                        // string() consumes the response body, so it can be read only once and is
                        // parsed here in one step.
                        val jsonObject = JSONObject(resp.string())
                        // Both code 0 and code 200 count as success. For example,
                        // {"code":200,"data":{"payset":{...}}} passes the payset object to the
                        // view. A body without a code key makes getInt throw JSONException.
                        if (jsonObject.getInt("code") == 0 || jsonObject.getInt("code") == 200) {
                            mRootView.onPaymentSettingsUpdateSuccess(jsonObject.getJSONObject("data").getJSONObject("payset"))
                        } else {
                            mRootView.showMessage(jsonObject.getString("msg"))
                        }
                    }
                })
    }
}
