/*
 * Configures a BodyRequest when invoked: adds the fragment's component id as the id query and a
 * JSON body listing the images.
 */
package com.meltetec.instabio.mvp.ui.fragment

import com.drake.net.request.BodyRequest
import com.meltetec.instabio.mvp.model.entity.ContentModel
import org.json.JSONArray
import org.json.JSONObject

class ComponentSubsBlock(
    private val fragment: BiolinkGalleryImagesFragment,
    private val images: List<ContentModel>
) : (BodyRequest) -> Unit {

    override fun invoke(request: BodyRequest) {
        request.addQuery("id", fragment.componentId)
        val body = JSONObject()
        val subsArray = JSONArray()
        // One object per image, so an empty list still sends an empty subs array.
        images.forEach {
            val json = JSONObject()
            json.put("image", it.image)
            subsArray.put(json)
        }
        body.put("subs", subsArray)
        request.json(body)
    }

}
