/*
 * Centered popup that explains a domain redirection in one of two modes chosen by isMigrate. In
 * migrate mode the action button reads the migrate text, the close icon is visible, and tapping
 * the button dismisses and then runs onConfirm. Otherwise the button reads the acknowledge text,
 * the close icon is hidden, and the button only dismisses.
 */
package com.meltetec.instabio.mvp.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.meltetec.instabio.R
import com.meltetec.instabio.databinding.DialogMigrateDomainPromptBinding

/**
 * 域名重定向指南弹窗
 *
 */
@SuppressLint("ViewConstructor")
class MigrateDomainPromptDialog(
    context: Context,
    private val isMigrate: Boolean,
    val onConfirm: (() -> Unit)?
) : CenterPopupView(context) {

    private lateinit var binding: DialogMigrateDomainPromptBinding

    override fun onCreate() {
        super.onCreate()
        // Binds to the view the base class inflated from getImplLayoutId, so binding is only
        // usable from here on.
        binding = DialogMigrateDomainPromptBinding.bind(popupImplView)
        binding.btnAction.text = if (isMigrate) context.getString(R.string.migrate_now) else context.getString(R.string.got_it)
        binding.ivClose.visibility = if (isMigrate) VISIBLE else GONE
        onViewClicked()
    }

    private fun onViewClicked() {
        binding.ivClose.setOnClickListener { dismiss() }
        binding.btnAction.setOnClickListener {
            if (isMigrate) {
                // dismissWith runs onConfirm after the dismissal, so the callback fires once the
                // popup is closed; a null onConfirm just closes it.
                dismissWith { onConfirm?.invoke() }
            } else {
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_migrate_domain_prompt
    }
}
