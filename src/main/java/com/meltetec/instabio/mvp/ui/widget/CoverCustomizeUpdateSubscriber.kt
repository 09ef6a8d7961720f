/*
 * Handles the server reply to a cover customization update. On success it tracks an analytics
 * event, sending an extra event when verified is non-empty. It then copies the popup's logo,
 * decoration, profile and cover, along with the given title, desc and verified, into the shared
 * LinkDetail, republishes it and closes the popup. On failure it shows the server message as a
 * toast. Errors go to the RxErrorHandler passed to the base subscriber.
 */
package com.meltetec.instabio.mvp.ui.widget

import com.blankj.utilcode.util.ToastUtils
import com.meltetec.instabio.app.utils.AnalyticsTracker
import com.meltetec.instabio.app.utils.EventManager
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.LinkBean
import com.meltetec.instabio.mvp.model.entity.LinkDetail
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class CoverCustomizeUpdateSubscriber (private val linkId: String?,
                                                private val verified: String?,
                                                private val popup: CoverCustomizePopup,
                                                private val title: String?,
                                                private val desc: String?,
                                                handler: RxErrorHandler?) : ErrorHandleSubscriber<BaseResponse<*>>(
    handler
) {
    override fun onNext(baseResponse: BaseResponse<*>) {
        val success = baseResponse.isSuccess
        if (success) {
            // A null linkId is tracked as an empty string.
            AnalyticsTracker.trackLinkEvent(
                linkId ?: "", "verified", verified
            )
            if (!verified.isNullOrEmpty()) {
                EventManager.sendEvent("biolink_verified")
            }
            // Cleared before popup.dismiss() below, so dismiss handling that reads it sees false.
            popup.shouldRestoreComponent = false
            // The !! throws if LinkDetailLiveData holds no value; basic is edited in place on that
            // same object.
            val linkDetail: LinkDetail = LinkDetailLiveData.getInstance().value!!
            val basic: LinkBean = linkDetail.basic
            basic.logo = popup.getLogoUri()
            basic.title = title
            basic.desc = desc
            basic.verified = verified
            basic.decoration = popup.decoration
            basic.profile = popup.profileUri1
            basic.cover = popup.coverUri2
            // Reassigning the edited object republishes it to observers of the shared LinkDetail.
            LinkDetailLiveData.getInstance().value = (linkDetail)
            popup.dismiss()
        } else {
            ToastUtils.showShort(baseResponse.msg)
        }
    }
}
