/*
 * Handles the icon source choice from the popup. Index 0 opens the icon library activity, and
 * index 1 opens a gallery picker whose chosen path is uploaded through the popup.
 */
package com.meltetec.instabio.mvp.ui.widget

import android.content.Intent
import android.os.Bundle
import com.jess.arms.utils.ArmsUtils
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.UCropOptionsBuilder
import com.meltetec.instabio.mvp.ui.activity.IconLibraryActivity

internal class IconChoiceHandler(
    private val popup: TabMenuEditPopup,
) : (Int) -> Unit {
    override fun invoke(i: Int) {
        popup.context.also {
            // Indices other than 0 and 1 fall through with no action.
            when (i) {
                0 -> {
                    val intent = Intent(it, IconLibraryActivity::class.java)
                    val bundle = Bundle().apply {
                        putInt("type", 3)
                    }
                    bundle.putBoolean("isChange", true)
                    intent.putExtras(bundle)
                    ArmsUtils.startActivity(intent)
                }
                1 -> {
                    // The crop is fixed to a square and capped at 400 by 400 pixels before the
                    // path reaches uploadIcon.
                    val options = UCropOptionsBuilder()
                        .withAspectRatio(1f, 1f)
                        .withMaxResultSize(400, 400)
                        .build()

                    CommonUtils.openGalleryForSingle(it, options) { path ->
                        popup.uploadIcon(path)
                    }
                }
            }
        }
    }
}
