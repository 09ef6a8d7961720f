/*
 * A clickable text span that copies its stored value to the clipboard when tapped and shows a
 * short confirmation toast.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.text.style.ClickableSpan
import android.view.View
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils

class CopyValueSpan(private val value: String?) : ClickableSpan() {
    override fun onClick(widget: View) {
        ClipboardUtils.copyText(value)
        ToastUtils.showShort(com.meltetec.instabio.R.string.copied)
    }
}
