package com.meltetec.instabio.mvp.ui.widget

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.meltetec.instabio.R
import com.meltetec.instabio.databinding.LayoutReminderDialogBinding

/**
 * A notice with one "Got it" button: shows [content] and, once the dialog has closed, runs
 * [onGotIt].
 */
class ReminderDialog(
    context: Context,
    private val content: String,
    private val onGotIt: () -> Unit
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.layout_reminder_dialog

    override fun onCreate() {
        super.onCreate()
        val binding = LayoutReminderDialogBinding.bind(popupImplView)
        binding.tvContent.text = content
        binding.btnGotIt.setOnClickListener {
            dismissWith { onGotIt.invoke() }
        }
    }
}
