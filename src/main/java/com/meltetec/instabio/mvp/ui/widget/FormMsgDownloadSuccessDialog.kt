/*
 * A centred dialog shows the download path it was given, formatted into a string resource, with an
 * OK button that closes it.
 */
package com.meltetec.instabio.mvp.ui.widget

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.meltetec.instabio.R
import com.meltetec.instabio.databinding.DialogFormMsgDownloadSuccessBinding

class FormMsgDownloadSuccessDialog(context: Context, val path: String) : CenterPopupView(context) {
    private lateinit var binding: DialogFormMsgDownloadSuccessBinding

    override fun onCreate() {
        super.onCreate()
        binding = DialogFormMsgDownloadSuccessBinding.bind(popupImplView)
        // path fills the format argument of form_msg_download_path and is shown exactly as it was
        // passed.
        binding.tvDownloadPath.text = context.getString(R.string.form_msg_download_path, path)
        binding.btnOk.setOnClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_form_msg_download_success
    }
}
