/*
 * Acts on the option chosen for the live platform icon: 0 opens the icon library, 1 takes a square
 * gallery image, and 2 clears the icon. A gallery pick saves its path on the activity. After a 100
 * ms delay on the main thread, it then asks the activity's presenter for AWS credentials.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.jess.arms.utils.ArmsUtils
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.UCropOptionsBuilder

internal class PlatformIconOptionHandler(private val activity: EditLiveComponentActivity) : Function1<Int, Unit> {
    // 0: pick from icon library, 1: pick from gallery, 2: remove the icon
    override fun invoke(option: Int) {
        when (option) {
            0 -> ArmsUtils.startActivity(IconLibraryActivity::class.java)
            1 -> {
                val context = activity as Context
                // Square crop, at most 400×400 pixels.
                val options = UCropOptionsBuilder().withAspectRatio(1f, 1f).withMaxResultSize(400, 400).build()
                CommonUtils.openGalleryForSingle(context, options) {
                    activity.livePlatformIconPath = it
                    // Request upload credentials once the gallery has closed
                    Handler(Looper.getMainLooper()).postDelayed(
                        { activity.commonPresenter.getAWSCredentials() },
                        100
                    )
                }
            }
            // Removal blanks the stored URI and the shown image, but livePlatformIconPath keeps
            // its value.
            2 -> {
                activity.livePlatformIconUri = ""
                activity.binding.civPlatformIcon.setImageDrawable(null)
            }
        }
    }
}
