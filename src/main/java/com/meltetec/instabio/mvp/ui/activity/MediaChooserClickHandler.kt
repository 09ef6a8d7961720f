/*
 * Opens the thumbnail source popup when a row's icon is clicked, passing a title, two
 * icon-and-label options and an IconSourceSelector bound to the clicked row.
 */
package com.meltetec.instabio.mvp.ui.activity

import com.drake.brv.BindingAdapter
import com.lxj.xpopup.XPopup
import com.meltetec.instabio.R
import com.meltetec.instabio.mvp.ui.widget.MediaChooserPopup

internal class MediaChooserClickHandler(
    private val activity: AddEditTeamMemberActivity,
) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, clickItemIndex: Int) {
        XPopup.Builder(activity)
            .asCustom(
                MediaChooserPopup(
                    activity,
                    activity.getString(R.string.add_thumbnail),
                    listOf(
                        R.drawable.ic_thumbnail_library to
                                activity.getString(R.string.thumbnail_library),

                        R.drawable.ic_album to
                                activity.getString(R.string.choose_from_album)
                    ),
                    IconSourceSelector(activity, holder),
                )
            )
            .show()
    }
}
