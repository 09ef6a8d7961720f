package com.meltetec.instabio.mvp.ui.activity

import android.content.Intent
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.UCropOptionsBuilder

/**
 * Icon-picker choice handler:
 *   0 — open IconLibraryActivity
 *   1 — open the gallery with UCrop (square aspect, 200x200 max)
 * The gallery result is handled by [ChannelIconPathConsumer].
 */
internal class ChannelIconPickerAction(
    private val activity: OrderChannelActivity,
) : (Int) -> Unit {

    /**
     * Only choices 0 and 1 are handled. Any other position does nothing.
     */
    override fun invoke(position: Int) {
        when (position) {
            0 -> activity.startActivity(
                Intent(activity, IconLibraryActivity::class.java)
            )

            // Crops to 1:1 at no more than 200x200 pixels. The resulting path goes to
            // ChannelIconPathConsumer.
            1 -> CommonUtils.openGalleryForSingle(
                activity,
                UCropOptionsBuilder()
                    .withAspectRatio(1f, 1f)
                    .withMaxResultSize(200, 200)
                    .build(),
                ChannelIconPathConsumer(activity)::accept,
            )
        }
    }
}
