/*
 * Shows a bubble popup anchored at the tapped more button. The callback index follows the list
 * order: 0 is Edit and 1 is Delete. Edit reuses CarouselItemClick. Delete opens a confirm dialog
 * that uses a custom layout, and its confirm button calls the fragment's deleteServiceItem with
 * the model and its position.
 */
package com.meltetec.instabio.mvp.ui.activity

import com.drake.brv.BindingAdapter
import com.lxj.xpopup.XPopup
import com.meltetec.instabio.R
import com.meltetec.instabio.mvp.model.entity.ContentModel
import com.meltetec.instabio.mvp.ui.widget.CustomBubbleAttachPopup

/**
 * The row's more button offers Edit (the same as tapping the row) and Delete, which asks for
 * confirmation and then deletes the item through the fragment.
 */
internal class CarouselMoreClick(
    private val fragment: ServiceCarouselItemsFragment,
    private val adapter: BindingAdapter
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        // Read once here so that both menu actions and the confirm lambda refer to this row's
        // model.
        val model = holder.getModel<ContentModel>()
        XPopup.Builder(fragment.requireContext())
            .atView(holder.findView(viewId))
            .hasShadowBg(false)
            .asCustom(
                CustomBubbleAttachPopup(
                    fragment.requireContext(), listOf(
                        Pair(R.drawable.ic_edit_24dp, fragment.getString(R.string.edit)),
                        Pair(R.drawable.ic_delete_24dp, fragment.getString(R.string.delete))
                    )
                ) {
                    // Any other index is ignored.
                    when (it) {
                        0 -> CarouselItemClick(fragment).invoke(holder, viewId)
                        1 -> {
                            // The message is the item's title, or its link when the title is null.
                            // indexOf runs only when the user confirms, so it gives the row's
                            // position at that moment, or -1 if the model is no longer in the
                            // adapter's list.
                            XPopup.Builder(fragment.requireContext())
                                .asConfirm(
                                    fragment.getString(R.string.delete),
                                    model.title ?: model.link,
                                    fragment.getString(R.string.cancel),
                                    fragment.getString(R.string.delete),
                                    { fragment.deleteServiceItem(model, adapter.mutable.indexOf(model)) },
                                    null,
                                    false,
                                    R.layout.layout_custom_delete_dialog
                                )
                                .show()
                        }
                    }
                }
            ).show()
    }
}
