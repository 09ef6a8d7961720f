/*
 * A centered popup that shows a navigation item's link and offers to open its management screen.
 * part selects the texts: 4 for menu and 5 for tab, while any other value keeps the layout's
 * default title and caption.
 */
package com.meltetec.instabio.mvp.ui.widget

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.meltetec.instabio.R
import com.meltetec.instabio.databinding.DialogTabMenuLinkTipBinding

class TabMenuLinkTipDialog(
    context: Context, private val part: Int, private val link: String?, private val onEditClick: () -> Unit
) : CenterPopupView(context) {

    private lateinit var binding: DialogTabMenuLinkTipBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_tab_menu_link_tip
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogTabMenuLinkTipBinding.bind(popupImplView)
        // A null link and an empty link both show the placeholder text instead of a blank field.
        if (link.isNullOrEmpty()) {
            binding.tvLinkUrl.text = context.getString(R.string.no_link_associated_with_navigation)
        } else {
            binding.tvLinkUrl.text = link
        }
        // 4: menu, 5: tab
        when (part) {
            4 -> {
                binding.tvTitle.setText(R.string.hint_menu_content_link)
                binding.tvCaption.setText(R.string.go_to_menu_management)
            }
            5 -> {
                binding.tvTitle.setText(R.string.hint_tab_content_link)
                binding.tvCaption.setText(R.string.go_to_tab_management)
            }
        }

        binding.btnCancel.setOnClickListener { dismiss() }
        binding.btnEdit.setOnClickListener {
            // dismissWith runs onEditClick once the dismissal finishes, not while the popup is
            // still on screen.
            dismissWith {
                onEditClick.invoke()
            }
        }
    }

}
