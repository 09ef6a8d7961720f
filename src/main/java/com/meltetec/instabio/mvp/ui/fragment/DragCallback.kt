package com.meltetec.instabio.mvp.ui.fragment

import com.drake.brv.BindingAdapter
import com.drake.brv.listener.DefaultItemTouchCallback
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.mvp.model.entity.Product
import org.json.JSONArray
import org.json.JSONObject

/**
 * Once a product has been dragged, sends the whole new order, one {"id"} object per product sub
 * (the product's inventoryId), through the fragment.
 */
internal class DragCallback(
    private val adapter: BindingAdapter,
    private val fragment: NewProductContentFragment
) : DefaultItemTouchCallback() {
    override fun onDrag(source: BindingAdapter.BindingViewHolder, target: BindingAdapter.BindingViewHolder) {
        val jsonArray = JSONArray()
        adapter.models?.filterIsInstance<Product>()?.forEach {
            jsonArray.put(JSONObject().put("id", it.inventoryId))
        }
        fragment.orderProducts(CommonUtils.createRequestBody(JSONObject().put("subs", jsonArray).toString()))
    }
}
