package com.meltetec.instabio.mvp.ui.activity

import android.content.Intent
import androidx.core.os.bundleOf
import com.drake.brv.utils.models

/**
 * Add-item choice: 0 adds an item by hand, 1 imports Shopee affiliate offers (service carousel
 * target, from = 101) for the free places left. Both results come back through the fragment's
 * launchers. A function rather than a class, so it does not clash with MediaChooserCallback on
 * case-insensitive file systems.
 */
internal fun mediaChooserCallback(fragment: ServiceCarouselItemsFragment): (Int) -> Unit = { option ->
    val extras = bundleOf(
        "linkId" to fragment.linkId,
        "COMPONENT_ID" to fragment.componentId,
        "EXTRA_FROM_EDIT_BUTTON" to fragment.isEditButton,
        "BUTTON_ID" to fragment.buttonId,
        "BUTTON_TYPE" to fragment.buttonType,
        "BUTTON_SUBTYPE" to fragment.buttonSubtype,
        "EXTRA_TEXT" to fragment.settingsJson,
        "BUTTON_STATE" to fragment.buttonState,
    )
    when (option) {
        0 -> fragment.addItem.launch(
            Intent(fragment.requireContext(), AddEditServiceCarouselItemActivity::class.java).putExtras(extras)
        )
        1 -> {
            extras.putInt("linkType", fragment.part)
            extras.putInt("from", 101)
            extras.putInt(
                "MAX_SELECT_NUM",
                ServiceCarouselItemsFragment.MAX_ITEM_COUNT - (fragment.binding.rvItems.models?.size ?: 0)
            )
            fragment.addItemsFromShopee.launch(
                Intent(fragment.requireContext(), ProductOfferHistoryActivity::class.java).putExtras(extras)
            )
        }
    }
}
