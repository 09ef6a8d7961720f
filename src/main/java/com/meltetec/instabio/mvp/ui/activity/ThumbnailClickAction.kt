/*
 * Handles a list item click by recording that item's adapter position on the activity, then
 * showing a popup with two thumbnail sources whose choice goes to ChannelIconPickerAction.
 */
package com.meltetec.instabio.mvp.ui.activity

import com.drake.brv.BindingAdapter
import com.lxj.xpopup.XPopup
import com.meltetec.instabio.R
import com.meltetec.instabio.mvp.ui.widget.MediaChooserPopup

// Remembers the clicked item and opens the thumbnail source chooser for it
internal class ThumbnailClickAction(
    private val activity: OrderChannelActivity
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(viewHolder: BindingAdapter.BindingViewHolder, position: Int) {
        // The position is read from the view holder, not the passed argument, and is set before
        // the popup opens.
        activity.changingIconItemIndex = viewHolder.bindingAdapterPosition
        // The list order sets the displayed order: library first, album second.
        XPopup.Builder(activity).asCustom(
            MediaChooserPopup(activity, activity.getString(R.string.add_thumbnail), listOf(
                R.drawable.ic_thumbnail_library to activity.getString(R.string.thumbnail_library),
                R.drawable.ic_album to activity.getString(R.string.choose_from_album)
            ), ChannelIconPickerAction(activity))
        ).show()
    }
}
