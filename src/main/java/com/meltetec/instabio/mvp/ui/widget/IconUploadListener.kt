/*
 * Handles icon upload results for TabMenuEditPopup: success stores the key as the tab image with
 * type 0 and reloads the preview unless the popup is dismissed; failure shows a toast.
 */
package com.meltetec.instabio.mvp.ui.widget

import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.meltetec.instabio.app.OnUploadListener
import com.meltetec.instabio.app.utils.CommonUtils

internal class IconUploadListener(
    private val popup: TabMenuEditPopup
) : OnUploadListener {
    override fun onUploadSuccess(key: String) {
        popup.tabModel.image = key
        popup.tabModel.type = 0
        if (!popup.isDismiss) {
            Glide.with(popup.context).load(CommonUtils.getImageLoadUrl(key)).fitCenter().into(popup.binding.civTabIcon)
        }
    }

    override fun onUploadFailed(msg: String) {
        ToastUtils.showShort(msg)
    }

}
