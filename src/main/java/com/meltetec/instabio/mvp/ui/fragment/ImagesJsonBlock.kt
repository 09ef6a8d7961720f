/*
 * Fills a request body with a JSON object whose "images" array holds one entry per model, in list
 * order. Each entry carries the model's image under "img" and an empty "size". An empty list sends
 * an empty array.
 */
package com.meltetec.instabio.mvp.ui.fragment

import com.drake.net.request.BodyRequest
import com.meltetec.instabio.mvp.model.entity.ContentModel
import org.json.JSONArray
import org.json.JSONObject

internal class ImagesJsonBlock(private val images: List<ContentModel>) : Function1<BodyRequest, Unit> {
    override fun invoke(request: BodyRequest) {
        val jsonObject = JSONObject()
        val jsonArray = JSONArray()
        images.forEach { model ->
            val innerObject = JSONObject()
            innerObject.put("img", model.image)
            innerObject.put("size", "")
            jsonArray.put(innerObject)
        }
        jsonObject.put("images", jsonArray)
        request.json(jsonObject)
    }
}
