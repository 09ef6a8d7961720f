/*
 * Handles the choice from a two-option image picker on EditCountdownComponentActivity, where
 * eventType 2 selects flash-sale settings. Any other option does nothing.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.ImageProvider
import com.meltetec.instabio.app.utils.UCropOptionsBuilder

// Event image options: 0 = media library, 1 = gallery.
internal class ImageClickAction(
    private val activity: EditCountdownComponentActivity
) : (Int) -> Unit {
    override fun invoke(which: Int) {
        when (which) {
            0 -> {
                // The library is opened with FlashSale or Event as its provider.
                val type = if (activity.eventType == 2) ImageProvider.FlashSale else ImageProvider.Event
                MediaLibraryActivity.start(activity, type)
            }
            1 -> {
                val isFlashSale = activity.eventType == 2
                // Flash sale crops 1:1 to at most 1200x1200; any other event crops 5:3 to at most
                // 1200x720.
                val ratioX = if (isFlashSale) 1f else 5f
                val ratioY = if (isFlashSale) 1f else 3f
                val height = if (isFlashSale) 1200 else 720
                val options = UCropOptionsBuilder()
                    .withAspectRatio(ratioX, ratioY)
                    .withMaxResultSize(1200, height)
                    .build()
                CommonUtils.openGalleryForSingle(activity, options) { imagePath ->
                    activity.imagePath = imagePath
                    // The path is stored first, and the preview is touched only if the activity is
                    // still alive.
                    if (ActivityUtils.isActivityAlive(activity)) {
                        activity.binding.flUploadImage.visibility = View.INVISIBLE
                        Glide.with(activity).load(activity.imagePath).into(activity.binding.sivPreviewImage)
                    }
                }
            }
        }
    }
}
