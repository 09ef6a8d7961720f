/*
 * Declares the contract for connecting TikTok accounts and showing their videos in a block. The
 * Model adds or edits an account, lists the accounts, edits the TikTok component in two forms,
 * updates button settings, and fetches either the latest videos or chosen ones. TikTok accounts
 * are typed as PaymentProvider, and both video calls return TikTokVideosResp. The View tells the
 * two video results apart only by its isQuery flag.
 */
package com.meltetec.instabio.mvp.contract

import com.jess.arms.mvp.IModel
import com.meltetec.instabio.app.IView
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.Component
import com.meltetec.instabio.mvp.model.entity.ComponentWrapper
import com.meltetec.instabio.mvp.model.entity.ContentModel
import com.meltetec.instabio.mvp.model.entity.ContentWrapper
import com.meltetec.instabio.mvp.model.entity.PaymentProvider
import com.meltetec.instabio.mvp.model.entity.PaymentProviderWrapper
import com.meltetec.instabio.mvp.model.entity.TikTokVideosResp
import io.reactivex.Observable

interface AddTikTokContract {
    interface Model : IModel {
        /**
         * accountId and code may both be null, and os is always sent.
         */
        fun addEditTikTokAccount(uid: String,accountId:String?, code: String?, os: String, title: String?): Observable<BaseResponse<PaymentProvider>>
        /**
         * Takes a part number and returns a bare Component, whereas editBiolinkTikTokComponent has
         * no part and returns a ComponentWrapper.
         */
        fun editTikTokComponent(uid: String, linkId: String,part: Int, componentId: String, subtype: String, contentJson: String): Observable<BaseResponse<Component>>
        fun editBiolinkTikTokComponent(uid: String, linkId: String, componentId: String, subtype: String, contentJson: String): Observable<BaseResponse<ComponentWrapper>>
        fun getTikTokAccountList(uid: String): Observable<BaseResponse<PaymentProviderWrapper>>
        fun updateButtonSettings(
            uid: String,
            linkId: String,
            buttonId: String,
            componentId: String,
            type: Int,
            subtype: Int,
            settingsJson: String,
            buttonState: Int
        ): Observable<BaseResponse<ContentWrapper>>

        fun getLatestTikTokVideos(uid: String, providerId: String): Observable<BaseResponse<TikTokVideosResp>>
        /**
         * Several video ids travel as one String.
         */
        fun getSelectedTikTokVideos(uid: String, providerId: String, videoIds: String): Observable<BaseResponse<TikTokVideosResp>>
    }

    interface View : IView {
        fun onTikTokAccountAddSuccess(accountId: String?,provider: PaymentProvider)
        fun onTikTokBlockEditSuccess(component: Component)
        fun onTikTokListGetSuccess(providers: List<PaymentProvider>?)
        fun onButtonSettingsUpdateSuccess(contentModel: ContentModel)
        /**
         * isQuery defaults to false, so a caller that passes only the videos gets the non-query
         * case.
         */
        fun onTikTokVideosGetSuccess(videos: List<TikTokVideosResp.Video>?,isQuery: Boolean = false)
    }

}
