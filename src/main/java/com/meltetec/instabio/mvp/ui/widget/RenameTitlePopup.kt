/*
 * A centered popup for editing a link's alias and sending it to the server. On creation it binds
 * the layout, wires the cancel and save buttons, and pre-fills the field with the current alias.
 * Saving posts the alias, passes it to the callback and closes, with a loading dialog shown during
 * the request.
 */
package com.meltetec.instabio.mvp.ui.widget

import android.content.Context
import androidx.lifecycle.Lifecycle
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.lxj.xpopup.core.CenterPopupView
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.databinding.PopupRenameTitleBinding
import com.meltetec.instabio.mvp.model.entity.LinkBean
import kotlinx.coroutines.Dispatchers

class RenameTitlePopup(context: Context, private val link: LinkBean, private val onTitleUpdated: (String) -> Unit) : CenterPopupView(context) {

    private lateinit var binding: PopupRenameTitleBinding

    private var loadingDialog: QMUITipDialog? = null

    override fun onCreate() {
        super.onCreate()

        // Binding must happen first, because the click wiring and the prefill both use the
        // lateinit binding.
        binding = PopupRenameTitleBinding.bind(popupImplView)
        onViewClicked()

        binding.tilAlias.editText?.setText(link.alias)

    }

    private fun onViewClicked() {

        binding.btnCancel.setOnClickListener {
            dismiss()
        }

        binding.btnSave.setOnClickListener {
            updateTitle()
        }
    }

    private fun updateTitle() {

        // Main dispatcher keeps view reads and dismiss on the UI thread.
        scopeNetLife(lifeEvent = Lifecycle.Event.ON_DESTROY, dispatcher = Dispatchers.Main) {
            showLoading()

            val alias = binding.tilAlias.editText?.text.toString()

            // For uid 7, id 3, part 1 this gives "bl/7/link/3/op/other.alias/part/1/".
            val path = "bl/" + CommonUtils.getUid() + "/link/${link.id}/op/other.alias/part/${link.part}/"
            Post<Any?>(path) {
                param("alias", alias)
            }.await()

            // Reached only if await returns without throwing.
            onTitleUpdated.invoke(alias)

            dismiss()

        }.finally {
            hideLoading()
        }
    }

    private fun showLoading() {
        // Built once, then reused on later saves.
        if (loadingDialog == null) {
            loadingDialog = QMUITipDialog.Builder(context)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .create()
        }
        loadingDialog!!.show()
    }

    private fun hideLoading() {
        loadingDialog?.dismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_rename_title
    }
}
