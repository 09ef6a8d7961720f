/*
 * Starts the carousel item editor for a row through the fragment's editItem launcher, so the
 * edited result returns to the fragment. CarouselMoreClick's Edit entry reuses the same invoke.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.content.Intent
import androidx.core.os.bundleOf
import com.drake.brv.BindingAdapter
import com.meltetec.instabio.mvp.model.entity.ContentModel

/**
 * Opens the tapped item in AddEditServiceCarouselItemActivity with the fragment's link, component
 * and button context; the result comes back through the fragment's editItem launcher.
 */
internal class CarouselItemClick(
    private val fragment: ServiceCarouselItemsFragment
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    /**
     * viewId is ignored, so row taps and the Edit menu entry behave the same.
     */
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        // bundleOf rejects values that a Bundle cannot hold, so ContentModel has to be a type a
        // Bundle accepts.
        fragment.editItem.launch(
            Intent(fragment.requireContext(), AddEditServiceCarouselItemActivity::class.java).putExtras(
                bundleOf(
                    "linkId" to fragment.linkId,
                    "COMPONENT_ID" to fragment.componentId,
                    "EXTRA_FROM_EDIT_BUTTON" to fragment.isEditButton,
                    "BUTTON_ID" to fragment.buttonId,
                    "BUTTON_TYPE" to fragment.buttonType,
                    "BUTTON_SUBTYPE" to fragment.buttonSubtype,
                    "EXTRA_TEXT" to fragment.settingsJson,
                    "BUTTON_STATE" to fragment.buttonState,
                    "data" to holder.getModel<ContentModel>()
                )
            )
        )
    }
}
