/*
 * Joins a page's components, display order and products into an ordered component list, with each
 * component's product attached.
 */
package com.meltetec.instabio.mvp.model.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PageStoreDetail(
    var cmpts: List<Component>?,
    var orders: List<String>?,
    val products: List<Product>?
) : Parcelable {

    fun sortedCmptsWithProducts(): List<Component> {
        if (cmpts.isNullOrEmpty()) return emptyList()
        if (products.isNullOrEmpty()) return emptyList()

        val prodMap = products.associateBy { it.id }
        val cmptsMap = cmpts?.associateBy { it.id }
        val sortedCmpts = mutableListOf<Component>()

        orders?.forEach { cmptId ->
            cmptsMap?.get(cmptId)?.let {
                // This sets product on the Component objects themselves; a path that matches no
                // product id sets product to null.
                it.product = it.path?.let { path -> prodMap[path] }
                sortedCmpts.add(it)
            }
        }

        return sortedCmpts
    }
}
