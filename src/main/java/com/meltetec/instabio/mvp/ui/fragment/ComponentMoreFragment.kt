/*
 * Lets the user edit a component's headline and description, then saves them to the server and
 * updates the locally cached data. When the view is created, the arguments are read and any passed
 * Component fills the two fields; then the save button, the character counters and the
 * description's touch handling are wired up. Saving posts to a URL built from the user id, the
 * link id, an op string chosen from part and subtype, and part itself. After the post succeeds,
 * EventBus refresh events go out and either LinkDetailLiveData or PageComponentLiveData is
 * patched. The binding is only valid between onCreateView and onDestroyView.
 */
package com.meltetec.instabio.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ToastUtils
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.canVerticalScroll
import com.meltetec.instabio.databinding.FragmentComponentMoreBinding
import com.meltetec.instabio.mvp.model.entity.Component
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData
import com.meltetec.instabio.mvp.model.entity.PageComponentLiveData
import org.simple.eventbus.EventBus

class ComponentMoreFragment : Fragment() {

    /**
     * Built lazily, so requireContext runs on the first save, when the fragment is attached.
     */
    private val loadingDialog: QMUITipDialog by lazy {
        QMUITipDialog.Builder(requireContext())
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .create()
    }

    /**
     * Set only in retrieveArguments, so the fragment needs non-null arguments before a save can
     * read these.
     */
    private lateinit var componentId: String
    private lateinit var linkId: String
    /**
     * Read from the "linkType" key; 1 selects a subtype-specific op and the cmpts list, and any
     * other value uses "service.cmpt.more" and the content list.
     */
    private var part: Int = 0
    private var from: Int = 0
    private var pageId: String? = null
    private var subtype: String? = null

    private var _binding: FragmentComponentMoreBinding? = null
    private val binding get() = _binding!!

    companion object {
        fun newInstance(
            bundle: Bundle
        ): ComponentMoreFragment {
            val fragment = ComponentMoreFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentComponentMoreBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run after onCreateView, because prefilling the fields goes through binding.
        retrieveArguments()
        onViewClicked()
        initEvents()
    }

    private fun initEvents() {
        // The length counter shows only while its field has focus.
        binding.tilHeadline.editText?.onFocusChangeListener = OnFocusChangeListener { v, hasFocus ->
            binding.tilHeadline.isCounterEnabled = hasFocus
        }
        binding.tilDescription.editText?.onFocusChangeListener = OnFocusChangeListener { v, hasFocus ->
            binding.tilDescription.isCounterEnabled = hasFocus
        }

        // Lets the description field scroll inside a scrolling parent; the touch is never consumed
        binding.etDesc.setOnTouchListener { view, event ->
            return@setOnTouchListener when (view.id) {
                R.id.et_desc -> {
                    binding.etDesc.canVerticalScroll().also {
                        if (it) {
                            view.parent.requestDisallowInterceptTouchEvent(true)
                            // On finger lift the parent may intercept touches again, so later
                            // outer scrolls still work.
                            if (event.action == MotionEvent.ACTION_UP) {
                                view.parent.requestDisallowInterceptTouchEvent(
                                    false
                                )
                            }
                        }
                    }
                    false
                }
                else -> false
            }
        }
    }

    private fun retrieveArguments() {
        arguments?.run {
            // A missing key falls back to "" for the ids, 0 for the ints and null for pageId and
            // subtype.
            componentId = getString("COMPONENT_ID", "")
            linkId = getString("linkId", "")
            part = getInt("linkType", 0)
            pageId = getString("BUNDLE_PAGE_ID")
            from = getInt("from")
            subtype = getString("subtype")

            // BundleCompat gives a typed getParcelable that works across API levels.
            val data = BundleCompat.getParcelable(this, "data", Component::class.java)
            data?.run {
                binding.tilHeadline.editText?.setText(title)
                binding.tilDescription.editText?.setText(desc)
            }
        }
    }

    private fun onViewClicked() {

        binding.btnSave.setOnClickListener {
            updateHeadline()
        }
    }

    private fun updateHeadline() {
        // The loading dialog stays up while this coroutine block runs.
        scopeDialog(loadingDialog) {
            val headline = binding.tilHeadline.editText?.text?.toString()
            val desc = binding.tilDescription.editText?.text?.toString()
            // Example: part 1 with subtype "cmpt-menu-x" gives "service.bio.menu.setting"; part 1
            // with a subtype matching no prefix gives an empty op.
            val op = when (part) {
                1 -> {
                    when {
                        subtype?.startsWith("cmpt-goods") == true -> "service.bio.goods.set"
                        subtype?.startsWith("cmpt-menu") == true -> "service.bio.menu.setting"
                        subtype?.startsWith("cmpt-faq") == true -> "service.bio.faqs.setting"
                        subtype?.startsWith("cmpt-team") == true -> "service.bio.team.setting"
                        subtype?.startsWith("cmpt-image") == true -> "service.bio.gallery.layout"
                        subtype?.startsWith("cmpt-tmr") == true -> "service.bio.tmr.setting"
                        else -> ""
                    }
                }
                else -> "service.cmpt.more"
            }
            // Example: uid "u1", linkId "L", part 0 gives
            // "bl/u1/link/L/op/service.cmpt.more/part/0/".
            val url = "bl/${CommonUtils.getUid()}/link/${linkId}/op/${op}/part/$part/"
            // The id and pageid go in the query and title and desc in the body; await suspends, so
            // the toast and the cache updates come only after the request returns without
            // throwing.
            Post<Any?>(url) {
                addQuery("id", componentId)
                addQuery("pageid", pageId)
                param("title", headline)
                param("desc", desc)
            }.await()

            ToastUtils.showShort(R.string.saved_successfully)

            // A from value of 2 always triggers "render_page"; otherwise only a page whose id is
            // set and differs from linkId gets "render_tab_page".
            if (from == 2) {
                EventBus.getDefault().post(pageId, "render_page")
            } else {
                if (pageId.isNullOrEmpty() || pageId == linkId) {
                    //单页单链接模式
                } else {
                    //单页多链接模式
                    EventBus.getDefault().post(pageId, "render_tab_page")
                }
            }

            // This is the same single-link test as above, and it is skipped when from is 2.
            if (from != 2 && (pageId.isNullOrEmpty() || pageId == linkId)) {
                LinkDetailLiveData.getInstance().value?.let {
                    if (part == 1) {
                        // If no component has a matching id, find returns null and nothing is
                        // changed.
                        it.cmpts.find { cpt -> cpt.id == componentId }
                    } else {
                        it.content.find { cpt -> cpt.id == componentId }
                    }?.run {
                        title = headline
                        this.desc = desc
                        // The same object is assigned back so that LiveData observers are
                        // notified.
                        LinkDetailLiveData.getInstance().value = it
                    }
                }
            } else {
                PageComponentLiveData.getLiveData().value?.let {
                    it.title = headline
                    it.desc = desc
                    PageComponentLiveData.updateComponent(it)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped here because the view is gone while the fragment may live on.
        _binding = null
    }
}
