package com.meltetec.instabio.mvp.ui.activity

import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.ImageProvider
import com.meltetec.instabio.app.utils.UCropOptionsBuilder

/**
 * Picks the member's profile image. 0 opens the media library, 1 the album; other values do
 * nothing.
 */
internal class ImageChooserCallback(
    private val activity: AddEditTeamMemberActivity,
) : Function1<Int, Unit> {
    override fun invoke(index: Int) {
        when (index) {
            // The pick comes back through the CHOOSE_IMAGE_FROM_MEDIA_LIBRARY subscriber.
            0 -> MediaLibraryActivity.start(activity, ImageProvider.Image)
            1 -> {
                // Square crop, matching the "1x1" ratio sent when the profile is uploaded on save.
                CommonUtils.openGalleryForSingle(activity,
                    UCropOptionsBuilder().withAspectRatio(1f, 1f).withMaxResultSize(1200, 1200).build()) { path ->
                    activity.profilePath = path
                    if (ActivityUtils.isActivityAlive(activity)) {
                        Glide.with(activity).load(path).into(activity.binding.ivProfile)
                        activity.binding.ivClearProfile.visibility = View.VISIBLE
                    }
                }
            }
        }
    }
}
