/*
 * Request body block for reordering sections that adds the component id as the pid query and sends
 * a JSON subs array of id-only objects in current list order.
 */
package com.meltetec.instabio.mvp.ui.fragment

import com.drake.brv.utils.models
import com.drake.net.request.BodyRequest
import com.meltetec.instabio.mvp.model.entity.ContentModel
import org.json.JSONArray
import org.json.JSONObject

internal class OrderSectionsBodyBlock(
    private val fragment: MenuBasicFragment
) : Function1<BodyRequest, Unit> {
    override fun invoke(`request`: BodyRequest) {
        request.addQuery("pid", fragment.componentId)
        val requestParams = JSONObject()
        val subsArray = JSONArray()
        // Rows that are not ContentModel are skipped, and a null models list sends an empty subs
        // array.
        fragment.binding.rvSections2.models?.filterIsInstance<ContentModel>()?.forEach { subModel ->
            val subObj = JSONObject()
            subObj.put("id", subModel.id)
            subsArray.put(subObj)
        }
        requestParams.put("subs", subsArray)
        request.json(requestParams)
    }
}
