/*
 * An Android screen that creates, edits or deletes one question-and-answer item under an FAQ
 * component. It sends the change to the server and then mirrors it into in-memory live data.
 * onCreate reads intent extras into the fields, and a parcelable "content" extra switches the
 * screen into edit mode. Saving from the toolbar validates both fields and calls addEditQA, while
 * the delete button asks for confirmation and calls deleteQA. Both network paths show a loading
 * dialog, go through handlePageAction to update live data and possibly post a re-render event,
 * then finish the activity, with the dialog hidden in finally.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.BundleCompat
import com.blankj.utilcode.util.ToastUtils
import com.drake.net.Delete
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.lxj.xpopup.XPopup
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.canVerticalScroll
import com.meltetec.instabio.databinding.ActivityAddEditFaqQaBinding
import com.meltetec.instabio.mvp.model.entity.ContentModel
import com.meltetec.instabio.mvp.model.entity.ContentWrapper
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData
import com.meltetec.instabio.mvp.model.entity.PageComponentLiveData
import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.windowInsetTypesOf
import org.simple.eventbus.EventBus

class AddEditFaqQaActivity : AppCompatActivity() {

    private lateinit var binding: ActivityAddEditFaqQaBinding
    /**
     * A value of 1 selects linkDetail.cmpts and the "service.bio.faqs.item" operation; any other
     * value selects linkDetail.content and "service.faqs.item".
     */
    var part = 1
    /**
     * Assigned only when the intent carries extras; reading a lateinit property before assignment
     * throws.
     */
    lateinit var linkId: String
    var pageId: String? = null
    /**
     * A value of 2 marks an item whose parent lives in PageComponentLiveData, and handlePageAction
     * then posts "render_page".
     */
    var from = 0
    lateinit var componentId: String
    /**
     * Id of the item being edited; when it is null or empty, saving creates a new item instead of
     * updating one.
     */
    var subId: String? = null
    private var loadingDialog: QMUITipDialog? = null

    companion object {
        @JvmStatic
        fun start(context: Context, bundle: Bundle) {
            val intent = Intent(context, AddEditFaqQaActivity::class.java).putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddEditFaqQaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Insetter.builder()
            .padding(windowInsetTypesOf(true))
            .applyToView(binding.root)
        // retrieveIntent must run after the binding is set, because it writes the toolbar title
        // and prefills the fields.
        retrieveIntent()
        initToolbar()
        initViews()
        initEvents()
    }

    private fun retrieveIntent() {
        intent.extras?.let { bundle ->
            part = bundle.getInt("linkType")
            linkId = bundle.getString("linkId", "")
            // A missing page id becomes "", which the isNullOrEmpty checks treat the same as null.
            pageId = bundle.getString("BUNDLE_PAGE_ID", "")
            from = bundle.getInt("from")
            componentId = bundle.getString("COMPONENT_ID", "")
            // Only edit mode passes "content". Its presence switches the title, shows the delete
            // button, stores the item id and prefills both fields.
            BundleCompat.getParcelable(bundle, "content", ContentModel::class.java)
                ?.let { contentModel ->
                    binding.toolbar.setTitle(R.string.edit_qa)
                    binding.btnDelete.visibility = View.VISIBLE
                    subId = contentModel.id
                    binding.tilQuestion.editText?.setText(contentModel.title)
                    binding.tilAnswer.editText?.setText(contentModel.desc)
                }
        }
    }

    private fun initEvents() {

        // The character counter is shown only while its field has focus.
        binding.tilQuestion.editText?.setOnFocusChangeListener { _, hasFocus ->
            binding.tilQuestion.isCounterEnabled = hasFocus
        }

        binding.tilAnswer.editText?.setOnFocusChangeListener { _, hasFocus ->
            binding.tilAnswer.isCounterEnabled = hasFocus
        }

        // When the answer text can scroll, the parent is stopped from stealing the drag, and that
        // block is released on ACTION_UP. Returning false lets the EditText still handle the touch
        // normally.
        binding.etAnswer.setOnTouchListener { v, event ->
            if (v.id == R.id.et_answer) {
                if (binding.etAnswer.canVerticalScroll()) {
                    v.parent.requestDisallowInterceptTouchEvent(true)
                    if (event.action == MotionEvent.ACTION_UP) {
                        v.parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
            false
        }

        binding.btnDelete.setOnClickListener {
            // deleteQA runs only from the confirm button's listener; cancelling just closes the
            // dialog.
            XPopup.Builder(this).asConfirm(
                getString(R.string.delete_qa),
                getString(R.string.delete_qa_prompt),
                getString(R.string.cancel),
                getString(R.string.delete),
                { deleteQA() },
                null,
                false, R.layout.layout_custom_delete_dialog
            ).show()
        }
    }

    private fun deleteQA() {
        scopeNetLife {
            showLoading()
            // The delete path uses the same operation for both part values, and the queries carry
            // the item id and its parent component id. If the request fails, the steps after await
            // are skipped, so local data stays unchanged and the screen stays open.
            Delete<Any?>("bl/${CommonUtils.getUid()}/link/${linkId}/op/service.sub/part/1/") {
                addQuery("id", subId)
                addQuery("contentid", componentId)
            }.await()
            handlePageAction {
                LinkDetailLiveData.getInstance().value?.let { linkDetail ->
                    when {
                        // Picks the list that holds the parent component. For example, from=0 with
                        // pageId "" or equal to linkId searches the link's components by
                        // componentId, while pageId "p9" with linkId "l1" uses
                        // PageComponentLiveData instead.
                        from != 2 && (pageId.isNullOrEmpty() || pageId == linkId) -> {
                            (if (part == 1) linkDetail.cmpts else linkDetail.content).find {
                                it.id == componentId
                            }
                        }

                        else -> {
                            PageComponentLiveData.liveData.value
                        }
                    }?.subs?.removeIf {
                        it.id == subId
                    }
                    // Reassigning the same object still notifies observers that the list changed.
                    LinkDetailLiveData.getInstance().value = linkDetail
                }
            }
            finish()
        }.finally {
            hideLoading()
        }
    }

    private fun initViews() {
        // The asterisk marks both fields as required, which the save handler enforces.
        binding.tilQuestion.hint = getString(R.string.question) + "*"
        binding.tilAnswer.hint = getString(R.string.answer) + "*"
    }

    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.toolbar.setOnMenuItemClickListener { menuItem ->
            if (menuItem.itemId == R.id.action_save) {
                val question = binding.tilQuestion.editText?.text?.toString()
                val answer = binding.tilAnswer.editText?.text?.toString()
                // Only empty text is rejected; text made only of spaces passes.
                if (question.isNullOrEmpty()) {
                    ToastUtils.showShort(getString(R.string.question_is_required))
                    return@setOnMenuItemClickListener true
                }
                if (answer.isNullOrEmpty()) {
                    ToastUtils.showShort(getString(R.string.answer_is_required))
                    return@setOnMenuItemClickListener true
                }
                addEditQA()
                // Returning true consumes the menu click whether or not validation passed.
                return@setOnMenuItemClickListener true
            }
            false
        }
    }

    private fun showLoading() {
        // The dialog is created on first use and reused by later requests.
        if (loadingDialog == null) {
            loadingDialog = QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create()
        }
        // The dialog is not shown once the activity is finishing.
        if (!isFinishing) loadingDialog!!.show()
    }

    private fun hideLoading() {
        loadingDialog?.dismiss()
    }

    private fun addEditQA() {
        scopeNetLife {
            showLoading()
            val question = binding.tilQuestion.editText?.text?.toString()
            val answer = binding.tilAnswer.editText?.text?.toString()
            // For example, part=1 builds ".../op/service.bio.faqs.item/part/1/". The "id" query is
            // added only for a non-empty subId, which separates an update from a create, and the
            // response's sub is the item appended locally on create.
            val sub = Post<ContentWrapper>("bl/${CommonUtils.getUid()}/link/${linkId}/op/" + (if (part == 1) "service.bio.faqs.item" else "service.faqs.item") + "/part/1/") {
                subId?.takeIf { it.isNotEmpty() }?.let {
                    addQuery("id", subId)
                }
                addQuery("pid", componentId)
                param("title", question)
                param("desc", answer)
            }.await().sub
            handlePageAction {
                LinkDetailLiveData.getInstance().value?.let { linkDetail ->
                    when {
                        from != 2 && (pageId.isNullOrEmpty() || pageId == linkId) -> {
                            (if (part == 1) linkDetail.cmpts else linkDetail.content).find {
                                it.id == componentId
                            }?.let {
                                // In edit mode the matching item is changed in place with the
                                // submitted text. In create mode the returned item is appended,
                                // and the subs list is created first if it is null.
                                if (!subId.isNullOrEmpty()) {
                                    it.subs.find { it.id == subId }?.apply {
                                        title = question
                                        desc = answer
                                    }
                                } else {
                                    (it.subs ?: kotlin.run {
                                        mutableListOf<ContentModel>().also { list ->
                                            it.subs = list
                                        }
                                    }).add(sub)
                                }
                            }
                            // Reassigning the same object triggers observers of the link detail.
                            LinkDetailLiveData.getInstance().value = linkDetail
                        }

                        else -> {
                            PageComponentLiveData.liveData.value?.let {
                                if (!subId.isNullOrEmpty()) {
                                    it.subs.find { it.id == subId }?.apply {
                                        title = question
                                        desc = answer
                                    }
                                } else {
                                    (it.subs ?: kotlin.run {
                                        mutableListOf<ContentModel>().also { list ->
                                            it.subs = list
                                        }
                                    }).add(sub)
                                }
                                // The page branch goes through updateComponent rather than a
                                // direct assignment to the live data.
                                PageComponentLiveData.updateComponent(it)
                            }
                        }
                    }
                }
            }
            finish()
        }.finally {
            hideLoading()
        }
    }

    /**
     * Posts pageId under the tag "render_page" when from is 2, or under "render_tab_page" for a
     * separate page, and posts nothing for the main link page. In all three cases updateLiveData
     * then runs exactly once, because the else branch returns after its own call.
     */
    private fun handlePageAction(updateLiveData: () -> Unit) {
        when {
            from == 2 -> {
                EventBus.getDefault().post(pageId, "render_page")
            }

            !pageId.isNullOrEmpty() && pageId != linkId -> {
                EventBus.getDefault().post(pageId, "render_tab_page")
            }

            else -> {
                // update live data
                updateLiveData()
                return
            }
        }
        // update live data
        updateLiveData()
    }

    // Clears focus and hides the keyboard when touching outside the focused EditText
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Only a press is checked, comparing raw screen coordinates with the focused EditText's
        // visible rectangle on screen. The event is still passed to super, so the tapped view
        // receives it as usual.
        if (event.action == MotionEvent.ACTION_DOWN) {
            val focusedView = currentFocus
            if (focusedView is EditText) {
                val rect = Rect()
                focusedView.getGlobalVisibleRect(rect)
                val isHitViewRect = rect.contains(event.rawX.toInt(), event.rawY.toInt())
                if (!isHitViewRect) {
                    focusedView.clearFocus()
                    val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(focusedView.windowToken, 0)
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }
}
