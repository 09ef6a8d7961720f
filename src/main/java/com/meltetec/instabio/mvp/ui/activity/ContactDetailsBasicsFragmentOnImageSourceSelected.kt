/*
 * Handles the image source choice: 0 opens the media library for images, and 1 opens the gallery
 * with a square crop capped at 1200×1200. Any other value does nothing.
 */
package com.meltetec.instabio.mvp.ui.activity

import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.ImageProvider
import com.meltetec.instabio.app.utils.UCropOptionsBuilder

internal fun ContactDetailsBasicsFragment.onImageSourceSelected(option: Int) {
    when(option) {
        0 -> {
            MediaLibraryActivity.start(requireContext(), ImageProvider.Image)
        }
        1 -> {
            CommonUtils.openGalleryForSingle(
                requireContext(),
                UCropOptionsBuilder().withAspectRatio(1f, 1f).withMaxResultSize(1200, 1200).build()
            ) {
                // Credentials are fetched first if they aren't cached yet. The tag 1 sets this
                // flow apart from the logo flow, which passes 2.
                if (awsCredentials == null) {
                    getAWSCredentials(it, 1)
                } else {
                    onCredentialsGetSuccess(it, 1)
                }
            }
        }
    }
}
