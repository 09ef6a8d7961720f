/*
 * Handles the logo source choice in the same way as the image choice, using the logo provider and
 * tag 2.
 */
package com.meltetec.instabio.mvp.ui.activity

import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.ImageProvider
import com.meltetec.instabio.app.utils.UCropOptionsBuilder

internal fun ContactDetailsBasicsFragment.onLogoSourceSelected(option: Int) {
    when(option) {
        0 -> {
            MediaLibraryActivity.start(requireContext(), ImageProvider.Logo)
        }
        1 -> {
            CommonUtils.openGalleryForSingle(
                requireContext(),
                UCropOptionsBuilder().withAspectRatio(1f, 1f).withMaxResultSize(1200, 1200).build()
            ) {
                // Credentials are fetched first if they aren't cached yet, and the picked result
                // keeps the tag 2.
                if (awsCredentials == null) {
                    getAWSCredentials(it, 2)
                } else {
                    onCredentialsGetSuccess(it, 2)
                }
            }
        }
    }
}
