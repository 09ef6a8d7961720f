package com.meltetec.instabio.mvp.ui.activity

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.ImageProvider
import com.meltetec.instabio.app.utils.UCropOptionsBuilder

internal class MediaChooserCallback(private val activity: AddEditMenuItemActivity) : Function1<Int, Unit> {
    // 0: pick from media library, 1: pick from gallery
    override fun invoke(option: Int) {
        when (option) {
            // The pick comes back through the activity's CHOOSE_IMAGE_FROM_MEDIA_LIBRARY subscriber.
            0 -> MediaLibraryActivity.start(activity as Context, ImageProvider.Image)
            1 -> {
                // 1:1 crop, matching the "1x1" ratio sent with the upload on save.
                val options = UCropOptionsBuilder().withAspectRatio(1f, 1f).withMaxResultSize(1200, 1200).build()
                CommonUtils.openGalleryForSingle(activity, options) { path ->
                    // The local file is uploaded on save.
                    activity.imageLocalPath = path
                    if (ActivityUtils.isActivityAlive(activity)) {
                        Glide.with(activity).load(path).into(activity.binding.ivItemImage)
                        activity.binding.ivDeleteImage.visibility = View.VISIBLE
                    }
                }
            }
        }
    }
}
