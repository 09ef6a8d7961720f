/*
 * Handles the platform-icon choice on EditCountdownComponentActivity: opening the icon library,
 * cropping a gallery image, or removing the icon.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.os.Handler
import android.os.Looper
import com.jess.arms.utils.ArmsUtils
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.UCropOptionsBuilder

// Platform icon options: 0 = icon library, 1 = gallery, 2 = remove.
internal class PlatformIconClickAction(
    private val activity: EditCountdownComponentActivity
) : (Int) -> Unit {
    override fun invoke(which: Int) {
        when (which) {
            // The icon library is started without extras, and no result is handled here.
            0 -> ArmsUtils.startActivity(IconLibraryActivity::class.java)
            1 -> {
                // The crop is square and at most 400x400.
                val options = UCropOptionsBuilder().withAspectRatio(1f, 1f).withMaxResultSize(400, 400).build()
                CommonUtils.openGalleryForSingle(activity, options) { imagePath ->
                    activity.platformIconPath = imagePath
                    // After the path is set, the credential request runs on the main thread 100 ms
                    // later.
                    Handler(Looper.getMainLooper()).postDelayed({ activity.commonPresenter.getAWSCredentials() }, 100)
                }
            }
            2 -> {
                activity.platformIconUri = ""
                activity.binding.civPlatformIcon.setImageDrawable(null)
            }
        }
    }
}
