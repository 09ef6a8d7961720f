/*
 * Shows a centered popup for entering a new page name or editing an existing one, and passes the
 * text to a callback when done is tapped. The watcher is attached before any existing name is
 * filled in, so filling it runs the same check that sets the error and the done button.
 */
package com.meltetec.instabio.mvp.ui.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import com.lxj.xpopup.core.CenterPopupView
import com.meltetec.instabio.R
import com.meltetec.instabio.databinding.DialogAddEditPageNameBinding

class AddEditPageNameDialog(
    context: Context,
    private val pageName: String?,
    val  onClickDone: (String) -> Unit
) : CenterPopupView(context) {

    private lateinit var binding: DialogAddEditPageNameBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_add_edit_page_name
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogAddEditPageNameBinding.bind(popupImplView)
        initEvents()

        if (pageName.isNullOrEmpty().not()) {
            binding.tilPageName.editText?.setText(pageName)
            // This puts the cursor after the last character, so typing continues at the end of the
            // existing name.
            binding.tilPageName.editText?.setSelection(pageName?.length ?: 0)
        }
    }


    private fun initEvents() {
        binding.tilPageName.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                val pageName = s?.toString()

                // An empty field shows the error and disables done. Text made only of whitespace
                // counts as non-empty here.
                if (pageName.isNullOrEmpty()) {
                    binding.tilPageName.error = context.getString(R.string.error_page_name_empty)
                    binding.btnDone.isEnabled = false
                } else {
                    binding.tilPageName.isErrorEnabled = false
                    binding.btnDone.isEnabled = true
                }
            }
        })

        binding.btnDone.setOnClickListener {
            // The text is passed exactly as typed, without trimming.
            onClickDone(binding.tilPageName.editText?.text.toString())
            dismiss()
        }
    }
}
