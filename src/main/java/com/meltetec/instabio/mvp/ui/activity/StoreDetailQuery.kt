/*
 * Sets the request's id query parameter to the activity's page id, read when invoked.
 */
package com.meltetec.instabio.mvp.ui.activity

import com.drake.net.request.UrlRequest

internal class StoreDetailQuery(
    private val activity: BiolinkStoreProductsActivity
) : (UrlRequest) -> kotlin.Unit {
    override fun invoke(request: UrlRequest) {
        request.addQuery("id", activity.pageId)
    }
}
