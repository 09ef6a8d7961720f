package com.meltetec.instabio.mvp.ui.activity

import android.content.Intent
import androidx.core.os.bundleOf
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.UCropOptionsBuilder

/**
 * Adds a new link row from the "add link" chooser. The index follows the popup entries: 0 is the
 * icon library, 1 is the album. Other values do nothing.
 */
internal class ThumbnailChooserCallback(
    private val activity: AddEditTeamMemberActivity,
) : Function1<Int, Unit> {
    override fun invoke(index: Int) {
        when (index) {
            0 -> {  //icon library
                // isChange false: the picked icon comes back through the "changeIcon" subscriber
                // and is appended as a new link.
                Intent(activity, IconLibraryActivity::class.java).apply {
                    putExtras(bundleOf(
                        "isChange" to false,
                        "type" to 2
                    ))
                    activity.startActivity(this)
                }
            }
            1 -> {  //upload icon
                // Index -1 makes uploadIcon2AWS append a new link with the uploaded icon.
                CommonUtils.openGalleryForSingle(activity,
                    UCropOptionsBuilder().withAspectRatio(1f, 1f).withMaxResultSize(400, 400).build()) {
                    activity.uploadIcon2AWS(it, -1)
                }
            }
        }
    }
}
