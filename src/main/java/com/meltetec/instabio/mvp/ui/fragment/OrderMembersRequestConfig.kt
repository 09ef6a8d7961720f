/*
 * Fills the reorder request with the component id as query pid and a JSON body listing member ids
 * in the order shown in rvMembers.
 */
package com.meltetec.instabio.mvp.ui.fragment

import com.drake.brv.utils.models
import com.drake.net.request.BodyRequest
import com.meltetec.instabio.mvp.model.entity.ContentModel
import org.json.JSONArray
import org.json.JSONObject

class OrderMembersRequestConfig(val fragment: TeamBasicFragment) :
    (BodyRequest) -> Unit {

    override fun invoke(request: BodyRequest) {
        request.addQuery("pid", fragment.componentId)
        val body = JSONObject()
        val jsonArray = JSONArray()
        // Only ContentModel items count; for example, members A then B give subs [{id: A}, {id:
        // B}], and a null model list sends an empty array.
        fragment.binding.rvMembers.models?.filterIsInstance<ContentModel>()?.forEach {
            val json = JSONObject()
            json.put("id", it.id)
            jsonArray.put(json)
        }
        body.put("subs", jsonArray)
        request.json(body)
    }
}
