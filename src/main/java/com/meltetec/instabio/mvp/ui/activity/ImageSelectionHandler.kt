/*
 * Acts on the option chosen in an image-source picker. Option 0 opens the media library for the
 * live-foreshow provider. Option 1 opens the gallery, writes the cropped path onto the editing
 * activity, then shows that image in the preview.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.ImageProvider
import com.meltetec.instabio.app.utils.UCropOptionsBuilder

internal class ImageSelectionHandler(private val activity: EditLiveComponentActivity) : Function1<Int, Unit> {
    // 0: pick from media library, 1: pick from gallery
    override fun invoke(option: Int) {
        when (option) {
            0 -> MediaLibraryActivity.start(activity as Context, ImageProvider.LiveForeshow)
            1 -> {
                val context = activity as Context
                // Crops to a 5:3 frame capped at 1200×720, which is itself exactly 5:3.
                val options = UCropOptionsBuilder().withAspectRatio(5f, 3f).withMaxResultSize(1200, 720).build()
                CommonUtils.openGalleryForSingle(context, options) { path ->
                    activity.imagePath = path
                    // The path is saved before this check, but the views are only touched while
                    // the activity is still alive.
                    if (ActivityUtils.isActivityAlive(activity)) {
                        activity.binding.flUploadImage.visibility = View.INVISIBLE
                        Glide.with(activity as FragmentActivity).load(activity.imagePath).into(activity.binding.sivPreviewImage)
                    }
                }
            }
        }
    }
}
