/*
 * Fills a request with the section id as the pid query and a JSON body of the form
 * {"items":[{"id":...},...]} that lists the item ids in the given order. Only ids are sent, so the
 * position of each entry in the list carries the new order.
 */
package com.meltetec.instabio.mvp.ui.fragment

import com.drake.net.request.BodyRequest
import com.meltetec.instabio.mvp.model.entity.ContentModel
import org.json.JSONArray
import org.json.JSONObject

/**
 * Sends the new order of the section's items as a list of their ids.
 */
internal class OrderSectionItemsRequestBlock(
    private val sectionId: String,
    private val items: List<ContentModel>
) : Function1<BodyRequest, Unit> {
    override fun invoke(request: BodyRequest) {
        request.apply {
            addQuery("pid", sectionId)
            json(JSONObject().apply {
                put("items", JSONArray().apply {
                    for (item in items) {
                        put(JSONObject().apply {
                            put("id", item.id)
                        })
                    }
                })
            })
        }
    }

}
