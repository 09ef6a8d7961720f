/*
 * Sends the user's chosen industry to the server for the current uid and, on success, mirrors it
 * into the locally stored account record. The response arrives in an ErrorHandleSubscriber. That
 * subscriber reads the User kept under "account_info", changes it and writes it back, and may post
 * an event-bus update. Every outcome then ends with mRootView.killMyself(): success, server
 * refusal or thrown error.
 */
package com.meltetec.instabio.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.orhanobut.hawk.Hawk
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.EventManager
import com.meltetec.instabio.app.utils.RxUtils
import com.meltetec.instabio.mvp.contract.AccountLabelContract
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.User
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.simple.eventbus.EventBus

@ActivityScope
class AccountLabelPresenter @Inject constructor(model: AccountLabelContract.Model, rootView: AccountLabelContract.View) :
    BasePresenter<AccountLabelContract.Model, AccountLabelContract.View>(model, rootView) {
    /**
     * Injected after construction, so it must not be touched before injection; the subscriber
     * below hands it any error.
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
     * from only matters for the label post; only the exact value "account" triggers it.
     */
    fun submitUserIndustry(industry: String, from: String) {
        val uid = CommonUtils.getUid()
        mModel.submitUserIndustry(uid, industry, from)
            .compose(RxUtils.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<*>>(mErrorHandler) {
                override fun onNext(resp: BaseResponse<*>) {
                    if (resp.isSuccess) {
                        // The event name embeds the industry, so "fashion" yields
                        // "user_industry_fashion".
                        EventManager.sendEvent("user_industry_$industry")
                        (Hawk.get("account_info") as User).apply {
                            // A missing OtherBean is created to hold the industry; an existing one
                            // keeps its other fields and only industry changes.
                            if (other == null) {
                                val otherBean = User.OtherBean()
                                otherBean.industry = industry
                                other = otherBean
                            } else {
                                other!!.industry = industry
                            }
                            // Putting the object back under the same key makes later reads of
                            // "account_info" see the new industry.
                            Hawk.put("account_info", this)
                        }

                        // Only the account screen needs to refresh its label
                        if (from == "account") {
                            EventBus.getDefault().post(industry, "UPDATE_ACCOUNT_LABEL")
                        }
                    } else {
                        mRootView.showMessage(resp.msg)
                    }
                    // Runs after both branches, so killMyself also follows the message when the
                    // server refuses.
                    mRootView.killMyself()
                }

                override fun onError(t: Throwable) {
                    // super.onError passes the throwable to the injected error handler before
                    // killMyself, matching the onNext path.
                    super.onError(t)
                    mRootView.killMyself()
                }
            })
    }
}
