/*
 * Handles a picked menu index for adding a logo: 0 opens the media library with the logo provider,
 * 1 opens the gallery with a square crop capped at 1200 by 1200, and other indices are ignored.
 */
package com.meltetec.instabio.mvp.ui.activity

import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.ImageProvider
import com.meltetec.instabio.app.utils.UCropOptionsBuilder

class AddLogoChooser(
    private val activity: NewContactDetailsActivity
) : Function1<Int, Unit> {

    override fun invoke(i: Int) {
        when (i) {
            0 -> MediaLibraryActivity.start(activity, ImageProvider.Logo)
            1 -> {
                val uCropOptions = UCropOptionsBuilder().withAspectRatio(1f, 1f)
                    .withMaxResultSize(1200, 1200).build()

                CommonUtils.openGalleryForSingle(
                    activity, uCropOptions
                ) { path ->
                    if (activity.awsCredentials == null) {
                        // Code 2, rather than the image chooser's 1, goes with the path whichever
                        // credential branch runs.
                        activity.getAWSCredentials(path, 2)
                    } else {
                        activity.onCredentialsGetSuccess(path, 2)
                    }
                }
            }
        }
    }
}
