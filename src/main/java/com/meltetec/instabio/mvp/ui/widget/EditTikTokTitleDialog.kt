/*
 * Shows a centered popup where the user types a title, and hands the typed text to onAddEditTitle
 * only after the popup has finished dismissing. In add mode the heading and the cancel button are
 * hidden, and save starts disabled. A text watcher then enables save whenever the field holds at
 * least one character, so an empty title cannot be submitted from an initially empty field.
 */
package com.meltetec.instabio.mvp.ui.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.lxj.xpopup.core.CenterPopupView
import com.meltetec.instabio.R
import com.meltetec.instabio.databinding.LayoutEditTiktokTitleBinding

class EditTikTokTitleDialog(
    context: Context,
    private val isAddTitle: Boolean,
    private val title: String? = null,
    private val onAddEditTitle: (String) -> Unit
) : CenterPopupView(context) {

    private lateinit var binding: LayoutEditTiktokTitleBinding

    override fun onCreate() {
        super.onCreate()
        // popupImplView is the view the library inflates from getImplLayoutId, so the binding must
        // be created here, before any of the code below touches its views.
        binding = LayoutEditTiktokTitleBinding.bind(popupImplView)
        if (isAddTitle) {
            binding.tvTitle.visibility = View.GONE
            binding.btnCancel.visibility = View.GONE
            binding.btnSave.isEnabled = false
        }
        // The prefill runs before initEvents registers the watcher, so setting it does not change
        // the save button's enabled state chosen above.
        if (title.isNullOrEmpty().not()) {
            binding.etTitle.setText(title)
        }
        initEvents()
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        binding.btnSave.setOnClickListener {
            // The text is read inside the dismiss callback, so the caller receives it after the
            // popup has closed rather than at the moment of the click.
            dismissWith {
                onAddEditTitle(binding.etTitle.text.toString())
            }
        }
    }

    private fun initEvents() {
        binding.etTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                // Any non-empty content, including only spaces, enables save, and clearing the
                // field disables it again.
                binding.btnSave.isEnabled = s.toString().isNotEmpty()
            }
        })
    }

    override fun getImplLayoutId(): Int = R.layout.layout_edit_tiktok_title
}
