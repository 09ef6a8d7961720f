/*
 * Handles a choice from the logo image options. Option 0 opens the media library for logos. Option
 * 1 opens the gallery with a square 1:1 crop capped at 1200 by 1200, and hands the result path to
 * CoverCustomizeLogoPathConsumer.
 */
package com.meltetec.instabio.mvp.ui.widget

import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.ImageProvider
import com.meltetec.instabio.app.utils.UCropOptionsBuilder
import com.meltetec.instabio.mvp.ui.activity.MediaLibraryActivity

internal class CoverCustomizeLogoOptionHandler(private val popup: CoverCustomizePopup) :
    (Int) -> Unit {
    override fun invoke(option: Int) {
        // Any option other than 0 or 1 does nothing.
        when (option) {
            0 -> {
                MediaLibraryActivity.start(popup.context, ImageProvider.Logo)
            }
            1 -> {
                CommonUtils.openGalleryForSingle(
                    popup.context,
                    UCropOptionsBuilder()
                        .withAspectRatio(1f, 1f)
                        .withMaxResultSize(1200, 1200)
                        .build(),
                    CoverCustomizeLogoPathConsumer(popup)::accept
                )
            }
        }
    }
}
