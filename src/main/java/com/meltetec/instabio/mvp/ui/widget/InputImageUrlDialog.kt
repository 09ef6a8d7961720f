/*
 * Centered dialog that asks for an image URL and passes it to the onStartCrop callback. The close
 * icon dismisses the dialog without calling back. The upload button calls back and dismisses only
 * when the text is non-empty and RegexUtils.isURL accepts it.
 */
package com.meltetec.instabio.mvp.ui.widget

import android.content.Context

import com.blankj.utilcode.util.RegexUtils
import com.lxj.xpopup.core.CenterPopupView
import com.meltetec.instabio.R
import com.meltetec.instabio.databinding.LayoutInputImageUrlDialogBinding

class InputImageUrlDialog(context: Context, private val onStartCrop: (String) -> Unit) : CenterPopupView(context) {

    private lateinit var binding: LayoutInputImageUrlDialogBinding

    override fun getImplLayoutId(): Int {
        return R.layout.layout_input_image_url_dialog
    }

    override fun onCreate() {
        super.onCreate()
        binding = LayoutInputImageUrlDialogBinding.bind(popupImplView)
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.btnUpload.setOnClickListener {
            val input = binding.etImageUrl.text.toString()
            // Empty or invalid input is ignored silently: the dialog stays open and no message is
            // shown.
            if (input.isNotEmpty() && RegexUtils.isURL(input)) {
                onStartCrop.invoke(input)
                dismiss()
            }
        }
    }

}
