/*
 * Returns the id of the first type-2 page in the current link detail, else null.
 */
package com.meltetec.instabio.mvp.ui.activity

import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData

internal object PageIdFinder : () -> String? {
    override fun invoke(): String? {
        return LinkDetailLiveData.getInstance().value?.pages?.find { page ->
            page.type == 2
        }?.id
    }
}
