/*
 * Shows a centered popup form that creates a menu section or renames an existing one, with a
 * required name and a description, and saves it with a POST. onCreate binds the layout, then wires
 * listeners, prefills the form, then attaches the buttons. On save, the section object the server
 * returns is merged into one of two shared LiveData holders, chosen from `from` and `pageId`,
 * after a render event is posted. A loading dialog covers the request, and the popup is dismissed
 * only after a successful update.
 */
package com.meltetec.instabio.mvp.ui.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.databinding.PopupAddEditMenuSectionBinding
import com.meltetec.instabio.mvp.model.entity.ContentModel
import com.meltetec.instabio.mvp.model.entity.ContentWrapper
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData
import com.meltetec.instabio.mvp.model.entity.PageComponentLiveData
import org.simple.eventbus.EventBus

/**
 * A null `section` puts the popup in create mode. A non-null one puts it in rename mode, and its
 * id drives every later branch through `sectionId`.
 */
class AddEditMenuSectionPopup(
    context: Context, private val linkId: String, private val part: Int, private val from: Int,
    private val pageId: String?, private val componentId: String, private val section: ContentModel? = null
) : CenterPopupView(context) {
    private lateinit var binding: PopupAddEditMenuSectionBinding
    /**
     * Null or empty means create. It is set only in initViews from `section`.
     */
    private var sectionId: String? = null
    private var loadingDialog: QMUITipDialog? = null

    override fun onCreate() {
        super.onCreate()
        // Binding must be assigned first because the three calls below all read the lateinit
        // `binding`.
        binding = PopupAddEditMenuSectionBinding.bind(popupImplView)
        // initEvents runs before initViews, so the prefill setText in rename mode fires the
        // watcher and enables Save.
        initEvents()
        initViews()
        onViewClicked()
    }

    private fun initViews() {
        binding.tilSectionName.hint = context.getString(R.string.section_name) + "*"
        section?.let {
            sectionId = it.id
            binding.tvTitle.setText(R.string.rename_section)
            binding.tilSectionName.editText?.setText(it.title)
            binding.tilSectionDesc.editText?.setText(it.desc)
        }
    }

    private fun initEvents() {

        binding.tilSectionName.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // Save is enabled only while the name is non-empty. An all-space name still counts
                // as non-empty.
                binding.btnSave.isEnabled = !p0?.toString().isNullOrEmpty()
            }

        })

        // The character counter shows only while its field has focus.
        binding.tilSectionName.editText?.setOnFocusChangeListener { v, hasFocus ->
            binding.tilSectionName.isCounterEnabled = hasFocus
        }

        binding.tilSectionDesc.editText?.setOnFocusChangeListener { v, hasFocus ->
            binding.tilSectionDesc.isCounterEnabled = hasFocus
        }

    }

    override fun getMaxWidth(): Int {
        // For example, an app width of 1080 px gives a maximum popup width of 972 px.
        return (XPopupUtils.getAppWidth(context) * 0.9f).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_add_edit_menu_section
    }

    private fun onViewClicked() {
        binding.btnSave.setOnClickListener {
            addEditMenuSection()
        }

        binding.btnCancel.setOnClickListener {
            dismiss()
        }
    }

    /**
     * The request runs in a coroutine scope tied to this view. `finally` hides the loading dialog
     * on success, failure or cancellation.
     */
    private fun addEditMenuSection() = scopeNetLife {
        showLoading()
        val sub = Post<ContentWrapper>("bl/${CommonUtils.getUid()}/link/$linkId/op/service.bio.menu.item/part/1/") {
            // an existing section is addressed by id, a new one starts with state 1
            if (sectionId.isNullOrEmpty().not()) {
                addQuery("id", sectionId)
            } else {
                param("state", 1)
            }
            addQuery("pid", componentId)
            param("title", binding.tilSectionName.editText?.text.toString())
            param("desc", binding.tilSectionDesc.editText?.text.toString())
        }.await().sub

        // The EventBus render event in handlePageAction is posted before this block updates the
        // LiveData.
        handlePageAction {
            // This mirrors the event branches in handlePageAction. The home-page screen (`from ==
            // 2`) and tab pages whose pageId differs from linkId use PageComponentLiveData.
            // Everything else uses LinkDetailLiveData.
            if (from == 2 || (pageId.isNullOrEmpty().not() && pageId != linkId)) {
                PageComponentLiveData.liveData.value?.let { component ->
                    if (sectionId.isNullOrEmpty().not()) {
                        val index = component.subs.indexOfFirst { it.id == sectionId }
                        // If no sub has this id, nothing is changed, but updateComponent is still
                        // called.
                        if (index != -1) {
                            component.subs[index].apply {
                                title = sub.title
                                desc = sub.desc
                                // A returned state of 0 leaves the local state as it was.
                                if (sub.state != 0) {
                                    state = sub.state
                                }
                            }
                        }
                    } else {
                        // A null subs list is replaced by a new list holding just the new section.
                        component.subs = (component.subs ?: mutableListOf()).apply {
                            add(sub)
                        }
                    }
                    PageComponentLiveData.updateComponent(component)
                }
            } else {
                LinkDetailLiveData.getInstance().value?.let { pageComponent ->
                    val component = (if (part == 1) pageComponent.cmpts else pageComponent.content).firstOrNull { it.id == componentId }
                    component?.let {
                        if (sectionId.isNullOrEmpty().not()) {
                            val index = it.subs.indexOfFirst { it.id == sectionId }
                            if (index != -1) {
                                it.subs[index].apply {
                                    title = sub.title
                                    desc = sub.desc
                                    if (sub.state != 0) {
                                        state = sub.state
                                    }
                                }
                            }
                        } else {
                            it.subs = (it.subs ?: mutableListOf()).apply {
                                add(sub)
                            }
                        }
                        // The object was changed in place, so the value is assigned again to
                        // notify observers.
                        LinkDetailLiveData.getInstance().value = pageComponent
                    }
                }
            }
        }
        dismiss()
    }.finally { hideLoading() }

    /**
     * For example, from=1 with pageId "p2" and linkId "p1" posts render_tab_page. A null pageId
     * posts nothing, and only the callback runs.
     */
    private fun handlePageAction(updateLiveData: () -> Unit) {
        if (from == 2) {
            EventBus.getDefault().post(pageId, "render_page")
        } else if (pageId.isNullOrEmpty().not() && pageId != linkId) {
            EventBus.getDefault().post(pageId, "render_tab_page")
        }
        updateLiveData.invoke()
    }

    private fun showLoading() {
        // The dialog is built once on first use and reused for later saves.
        if (loadingDialog == null) {
            loadingDialog = QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create()
        }
        loadingDialog?.show()
    }

    private fun hideLoading() {
        loadingDialog?.dismiss()
    }
}
