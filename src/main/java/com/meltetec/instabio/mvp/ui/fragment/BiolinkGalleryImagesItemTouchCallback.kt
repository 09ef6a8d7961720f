/*
 * Posts the gallery's new image order after a drag: it reads the fragment's list models, builds a
 * JSON body of their ids in list order, posts it for the fragment's link and component, then
 * resyncs the fragment.
 */
package com.meltetec.instabio.mvp.ui.fragment

import com.drake.brv.BindingAdapter
import com.drake.brv.listener.DefaultItemTouchCallback
import com.drake.brv.utils.models
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.mvp.model.entity.ContentModel
import org.json.JSONArray
import org.json.JSONObject

class BiolinkGalleryImagesItemTouchCallback(private val fragment: BiolinkGalleryImagesFragment) :
    DefaultItemTouchCallback() {
    override fun onDrag(
        source: BindingAdapter.BindingViewHolder,
        target: BindingAdapter.BindingViewHolder
    ) {
        val params = JSONObject()
        val subs = JSONArray()
        // Send the new order of the images as a list of ids
        fragment.binding.rvImages.models?.filterIsInstance<ContentModel>()?.forEach {
            val item = JSONObject().apply {
                put("id", it.id)
            }
            subs.put(item)
        }
        params.put("subs", subs)
        fragment.scopeDialog(fragment.loadingDialog) {
            Post<Any?>("bl/${CommonUtils.getUid()}/link/${fragment.linkId}/op/order.subs/part/1/") {
                addQuery("contentid", fragment.componentId)
                json(params)
            }.await()
            // Runs only after the post completes, while the loading dialog from scopeDialog is
            // shown.
            fragment.syncData()
        }
    }
}
