/*
 * A centered popup takes a link on one of a fixed set of bio domains, checks it against a pattern
 * as the user types, and imports it as a member item. Pressing import posts the entered text to a
 * metadata endpoint, then posts that metadata as JSON to create a subcomponent under componentId.
 * The new item is appended to the subs of whichever LiveData holds the target component, chosen by
 * from and pageId, after a render event is posted. The popup then dismisses and opens
 * MemberImportSuccessPopup, while any failure reverts the button and shows an error on the input.
 */
package com.meltetec.instabio.mvp.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.RegexUtil
import com.meltetec.instabio.databinding.PopupImportMemberBinding
import com.meltetec.instabio.mvp.model.MemberDetailsWrapper
import com.meltetec.instabio.mvp.model.entity.ContentModel
import com.meltetec.instabio.mvp.model.entity.ContentWrapper
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData
import com.meltetec.instabio.mvp.model.entity.PageComponentLiveData
import org.simple.eventbus.EventBus

@SuppressLint("ViewConstructor")
class ImportMemberPopup(
    context: Context,
    private val part: Int,
    private val linkId: String,
    private val pageId: String?,
    private val componentId: String,
    private val from: Int?,
) : CenterPopupView(context) {

    companion object {
        /**
         * Matches an optional 6 to 26 character subdomain prefix, one of the listed hosts, then an
         * optional slash and a 6 to 26 character path, such as instabio.cc/abcdef.
         */
        const val APP_URL_REG_EXP =
            "([a-zA-Z0-9\\-]{6,26}\\.)?(fans\\.link|linkbio.co|shoplinks.to|fanlnk.to|instabio.cc)\\/?([a-zA-Z0-9\\-]{6,26})?"
    }

    /**
     * Set only in onCreate, so nothing may read it before the popup is created.
     */
    private lateinit var binding: PopupImportMemberBinding

    override fun onCreate() {
        super.onCreate()
        // Binds to the view inflated from the layout returned by getImplLayoutId.
        binding = PopupImportMemberBinding.bind(popupImplView)
        onViewClicked()
        initEvents()
    }

    private fun initEvents() {
        binding.tilLink.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Runs after every edit, so the import button stays enabled only while the current
                // text fits the pattern.
                if (RegexUtil.isMatch(APP_URL_REG_EXP, s?.toString())) {
                    // Disabling the error state also clears any message set by the else branch or
                    // by a failed import.
                    binding.tilLink.isErrorEnabled = false
                    binding.btnImport.isEnabled = true
                } else {
                    binding.tilLink.error = context.getString(R.string.invalid_link_format)
                    binding.btnImport.isEnabled = false
                }
            }
        })
    }

    private fun onViewClicked() {
        binding.ibClose.setOnClickListener {
            dismiss()
        }
        binding.btnImport.setOnClickListener {
            // The layout must provide an EditText inside tilLink, or this throws.
            KeyboardUtils.hideSoftInput(binding.tilLink.editText!!)
            // The progress animation is undone by revertAnimation on both failure paths, and the
            // popup is dismissed on success.
            binding.btnImport.startAnimation()
            fetchLinkbioMeta()
        }
    }

    private fun fetchLinkbioMeta() {
        (this as LifecycleOwner).scopeNetLife {
            // Runs in a coroutine tied to the popup's lifecycle, and the two requests run in
            // sequence because the second one sends the metadata returned by the first.
            val metaData = Post<MemberDetailsWrapper>("plat/${CommonUtils.getUid()}/fetch/meta/linkbio/") {
                param("source", binding.tilLink.editText?.text.toString())
            }.await().meta  // get app content info
            // Null metadata means the link was not recognized, so the flow stops before any
            // subcomponent is created.
            if (metaData == null) {
                binding.btnImport.revertAnimation()
                binding.tilLink.error = context.getString(R.string.no_linkbio_link_found)
                return@scopeNetLife
            }
            val memberModel = Post<ContentWrapper>("bl/${CommonUtils.getUid()}/link/$linkId/op/service.bio.team.item/part/1/") {
                addQuery("pid", componentId)  // component id
                param("text", GsonUtils.toJson(metaData))
            }.await().sub  // create subcomponent

            // The render event is posted before the LiveData updates below run.
            handlePageAction {
                // handle subcomponent result
                if (from == 2) {
                    // When from is 2, the new item goes into the page component's own subs.
                    val liveData = PageComponentLiveData.getLiveData()
                    liveData.value?.let {
                        val subComponents = it.subs ?: ArrayList<ContentModel>()
                        subComponents.add(memberModel)
                        it.subs = subComponents
                        PageComponentLiveData.updateComponent(it)
                    }
                } else if (pageId.isNullOrEmpty() || pageId == linkId) {
                    // With no separate page, the component lives in the link detail: part 1
                    // searches cmpts, other values search content, and nothing changes if no id
                    // matches.
                    val liveData = LinkDetailLiveData.getInstance()
                    liveData.value?.let { linkDetail ->
                        (if (part == 1) linkDetail.cmpts else linkDetail.content).find { it.id == componentId }?.apply {
                            val subComponents = subs ?: arrayListOf<ContentModel>()
                            subComponents.add(memberModel)
                            subs = subComponents
                            // Reassigning the same object notifies observers, which the in-place
                            // change to subs alone would not do.
                            liveData.value = linkDetail
                        }
                    }
                } else {  // update tab component data
                    // Same update as the from == 2 branch, used for a tab page.
                    val liveData = PageComponentLiveData.getLiveData()
                    liveData.value?.let {
                        val subComponents = it.subs ?: ArrayList<ContentModel>()
                        subComponents.add(memberModel)
                        it.subs = subComponents
                        PageComponentLiveData.updateComponent(it)
                    }
                }
            }
            // The success popup opens only after this popup has finished dismissing, and it
            // receives the fetched metadata and the created item.
            dismissWith {
                XPopup.Builder(context).dismissOnTouchOutside(false)
                    .asCustom(MemberImportSuccessPopup(context, part, linkId, pageId, componentId, metaData, memberModel, from))
                    .show()
            }
        }.catch {
            // Reached when either request throws, so the button and the error text are reset as in
            // the null-metadata case.
            binding.btnImport.revertAnimation()
            binding.tilLink.error = context.getString(R.string.no_linkbio_link_found)
        }
    }

    private fun handlePageAction(updateLiveData: () -> Unit) {
        // fire event to re-render the page or tab page the member was imported into
        if (from == 2) {
            // Posts pageId under a tag string, and the two branches choose the tag.
            EventBus.getDefault().post(pageId, "render_page")
        } else if (!pageId.isNullOrEmpty() && pageId != linkId) {
            // No event is posted when pageId is empty or equals linkId and from is not 2.
            EventBus.getDefault().post(pageId, "render_tab_page")
        }
        updateLiveData()
    }

    /**
     * This layout is the one that popupImplView is inflated from and bound to in onCreate.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.popup_import_member
    }
}
