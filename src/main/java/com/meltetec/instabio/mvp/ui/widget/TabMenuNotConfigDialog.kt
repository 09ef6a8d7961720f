package com.meltetec.instabio.mvp.ui.widget

import android.widget.Button
import android.widget.TextView
import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.meltetec.instabio.R

/**
 * Tells the user that the tapped menu item (part 4) or tab (part 5) has no page or URL yet;
 * "Edit" closes the dialog and then runs [onEditClick] (the editor opens the tab manager).
 */
class TabMenuNotConfigDialog(
    context: Context, private val part: Int, private val onEditClick: () -> Unit
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_tab_menu_not_config

    override fun onCreate() {
        super.onCreate()
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        val tvCaption = findViewById<TextView>(R.id.tv_caption)
        if (part == 4) {
            tvTitle.setText(R.string.menu_item_not_configured)
            tvCaption.setText(R.string.go_to_menu_management)
        } else {
            tvTitle.setText(R.string.tab_not_configured)
            tvCaption.setText(R.string.go_to_tab_management)
        }
        findViewById<Button>(R.id.btn_cancel).setOnClickListener { dismiss() }
        findViewById<Button>(R.id.btn_edit).setOnClickListener {
            dismissWith { onEditClick.invoke() }
        }
    }
}
