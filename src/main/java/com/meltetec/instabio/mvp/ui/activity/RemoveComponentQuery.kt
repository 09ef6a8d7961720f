/*
 * Configures a body request with the component's id and the activity's current page id as query
 * parameters.
 */
package com.meltetec.instabio.mvp.ui.activity

import com.drake.net.request.BodyRequest
import com.meltetec.instabio.mvp.model.entity.Component

internal class RemoveComponentQuery(
    private val component: Component,
    private val activity: BiolinkStoreProductsActivity
) : (BodyRequest) -> kotlin.Unit {
    override fun invoke(request: BodyRequest) {
        request.addQuery("id", component.id)
        // pageId is read when invoked, not at construction.
        request.addQuery("pageid", activity.pageId)
    }
}
