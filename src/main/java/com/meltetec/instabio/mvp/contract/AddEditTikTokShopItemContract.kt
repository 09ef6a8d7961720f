/*
 * Declares saving one TikTok shop item within a component, with a single Model call that returns a
 * ContentWrapper and a single View success callback.
 */
package com.meltetec.instabio.mvp.contract

import com.jess.arms.mvp.IModel
import com.meltetec.instabio.app.IView
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.ContentModel
import com.meltetec.instabio.mvp.model.entity.ContentWrapper
import io.reactivex.Observable

interface AddEditTikTokShopItemContract {
    interface Model : IModel {
        /**
         * textJson is a raw JSON string, and itemId, title and providerId may be null.
         */
        fun addEditTikTokShopItem(uid: String, linkId: String, itemId: String?, componentId: String, videoLink: String, title: String?, videoThumbnail: String, providerId: String?, textJson: String): Observable<BaseResponse<ContentWrapper>>
    }

    interface View : IView{
        fun onAddEditTikTokShopItemSuccess(contentModel: ContentModel)
    }
}
