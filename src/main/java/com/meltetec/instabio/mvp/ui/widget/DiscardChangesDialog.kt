/*
 * Centred dialog for unsaved changes with two caller-supplied actions. Close only dismisses, while
 * discard and save each dismiss the dialog and then run their own callback.
 */
package com.meltetec.instabio.mvp.ui.widget

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.meltetec.instabio.R
import com.meltetec.instabio.databinding.DialogDiscardChangesBinding

class DiscardChangesDialog(
    context: Context,
    private val onDiscard: () -> Unit,
    private val onSave: () -> Unit
) : CenterPopupView(context) {

    private lateinit var binding: DialogDiscardChangesBinding

    override fun onCreate() {
        super.onCreate()
        binding = DialogDiscardChangesBinding.bind(popupImplView)
        onViewClicked()
    }

    private fun onViewClicked() {
        binding.apply {
            ibClose.setOnClickListener { dismiss() }
            // dismissWith runs the callback once the dismissal finishes, so the caller acts after
            // the dialog is gone.
            btnDiscard.setOnClickListener { dismissWith {onDiscard() }}
            btnSave.setOnClickListener { dismissWith { onSave() }  }
        }
    }

    override fun getImplLayoutId() = R.layout.dialog_discard_changes
}
