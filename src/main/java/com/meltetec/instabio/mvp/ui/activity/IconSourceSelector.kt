/*
 * Handles the choice made in the icon-source popup for one link row: index 0 opens the icon
 * library, index 1 picks and crops a gallery image, and any other index does nothing.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.content.Intent
import androidx.core.os.bundleOf
import com.drake.brv.BindingAdapter
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.UCropOptionsBuilder

internal class IconSourceSelector(
    private val activity: AddEditTeamMemberActivity,
    private val holder: BindingAdapter.BindingViewHolder,
) : Function1<Int, Unit> {
    override fun invoke(index: Int) {
        when (index) {
            0 -> {  //icon library
                // The library screen is started with only the two flags below, so this row is
                // known to the activity only through targetIndex.
                activity.targetIndex = holder.bindingAdapterPosition
                Intent(activity, IconLibraryActivity::class.java).apply {
                    putExtras(bundleOf(
                        "isChange" to true,
                        "type" to 2
                    ))
                    activity.startActivity(this)
                }
            }
            1 -> {  //upload icon
                // The crop is square and capped at 400 by 400, and the resulting path goes to
                // UploadPathConsumer for this same row.
                CommonUtils.openGalleryForSingle(activity,
                    UCropOptionsBuilder().withAspectRatio(1f, 1f).withMaxResultSize(400, 400).build(),
                    UploadPathConsumer(activity, holder)::accept)
            }
        }
    }
}
