/*
 * Builds a page render model by copying a link detail's six sections and adding the stored
 * account's logo setting and extra data.
 */
package com.meltetec.instabio.mvp.model.entity

import com.orhanobut.hawk.Hawk

object RenderContentDTO {
    @JvmStatic
    fun toRenderContentModel(linkDetail: LinkDetail): RenderContentModel {
        return RenderContentModel(
            linkDetail.basic,
            linkDetail.tab,
            linkDetail.config,
            linkDetail.content,
            linkDetail.cmpts,
            linkDetail.orders,
            RenderContentModel.Bio(Hawk.get<AccountEntity>("account_info")?.logoshow ?: 0),
            Hawk.get<AccountEntity>("account_info")?.other,
        )
    }
}
