/*
 * Builds the reorder request: adds the activity's page id as a query and a JSON body listing
 * component ids in current list order.
 */
package com.meltetec.instabio.mvp.ui.activity

import com.drake.brv.utils.models
import com.drake.net.request.BodyRequest
import com.meltetec.instabio.mvp.model.entity.Component
import org.json.JSONArray
import org.json.JSONObject

internal class OrderComponentsBody(
    private val activity: BiolinkStoreProductsActivity
) : (BodyRequest) -> kotlin.Unit {
    override fun invoke(request: BodyRequest) {
        request.addQuery("pageid", activity.pageId)

        val jsonObj = JSONObject()
        val contentsArray = JSONArray()

        // Non-Component models are skipped; null models gives {"contents":[]}, and components A
        // then B give [{id:A},{id:B}].
        activity.binding.rvProducts.models?.filterIsInstance<Component>()?.map {
            JSONObject().put("id", it.id)
        }?.forEach { contentsArray.put(it) }

        jsonObj.put("contents", contentsArray)

        request.json(jsonObj)
    }
}
