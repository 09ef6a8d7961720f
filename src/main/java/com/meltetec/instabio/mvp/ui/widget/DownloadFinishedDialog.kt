/*
 * Centred dialog that reports a finished download by showing its path in the message and closes
 * when OK is pressed.
 */
package com.meltetec.instabio.mvp.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.meltetec.instabio.R
import com.meltetec.instabio.databinding.DialogDownloadFinishedBinding

@SuppressLint("ViewConstructor")
class DownloadFinishedDialog(context: Context, val path: String) :
    CenterPopupView(context) {

    private lateinit var binding: DialogDownloadFinishedBinding

    override fun onCreate() {
        super.onCreate()
        binding = DialogDownloadFinishedBinding.bind(popupImplView)
        // path is passed as the format argument of form_msg_download_path.
        binding.tvDownloadPath.text = context.getString(R.string.form_msg_download_path, path)
        binding.btnOk.setOnClickListener { dismiss() }
    }

    override fun getImplLayoutId() = R.layout.dialog_download_finished
}
