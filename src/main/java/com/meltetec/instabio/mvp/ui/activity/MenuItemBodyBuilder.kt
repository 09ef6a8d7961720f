/*
 * Fills an add or edit request from the activity's form: the ids go in as query parameters, and
 * the name, description, image and pricing go in as one JSON "text" parameter. The views are read
 * at invoke time, so the binding must still be alive.
 */
package com.meltetec.instabio.mvp.ui.activity

import com.blankj.utilcode.util.GsonUtils
import com.drake.brv.utils.models
import com.drake.net.request.BodyRequest
import com.meltetec.instabio.mvp.model.entity.MenuSectionItem

internal class MenuItemBodyBuilder(private val activity: AddEditMenuItemActivity) : (BodyRequest) -> Unit {

    override fun invoke(request: BodyRequest) {
        // A null or empty item id leaves out the id query, while pid is always added.
        if (!activity.itemId.isNullOrEmpty()) {
            request.addQuery("id", activity.itemId)
        }
        request.addQuery("pid", activity.sectionId)
        val image = activity.imageUri
        val name = activity.binding.tilName.editText?.text?.toString()
        val desc = activity.binding.tilDesc.editText?.text?.toString()
        val priceString = activity.binding.tilPrice.editText?.text?.toString()
        // Price is sent in cents
        val price = priceString?.toDoubleOrNull()?.times(100)?.let { Math.round(it) } ?: 0L
        // The variant toggle is sent as 1 or 0, not as a boolean.
        val toggleVariants = if (activity.binding.cbToggleVariant.isChecked) 1 else 0
        // Keeps only the adapter rows that are Variant instances; null when the list has no
        // models.
        val variantList = activity.binding.rvPriceVariants.models?.filterIsInstance<MenuSectionItem.Price.Variant>()
        val priceVariantObj = MenuSectionItem.Price(price, toggleVariants, variantList)
        val itemObj = MenuSectionItem(desc, image, priceVariantObj, name)
        val json = GsonUtils.toJson(itemObj)
        request.param("text", json)
    }
}
