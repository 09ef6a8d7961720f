/*
 * Edits the headline, description and search option of one graphic component of a link. The
 * fragment reads linkId and COMPONENT_ID from its arguments, then fills its fields from the
 * component with that id in the shared LinkDetailLiveData. Saving posts the fields to the server,
 * copies the returned values into that same component and reassigns the LiveData value, so every
 * observer, this one included, refreshes. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.meltetec.instabio.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.EventManager
import com.meltetec.instabio.app.utils.canVerticalScroll
import com.meltetec.instabio.databinding.FragmentGraphicLinkMoreBinding
import com.meltetec.instabio.mvp.model.entity.ComponentWrapper
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData
import com.meltetec.instabio.mvp.ui.widget.TooltipPopup

class GraphicLinkMoreFragment : Fragment() {
    /**
     * Non-null only while the view exists; it is cleared in onDestroyView, after which the binding
     * getter throws.
     */
    private var _binding: FragmentGraphicLinkMoreBinding? = null
    private lateinit var linkId: String
    private lateinit var componentId: String

    /**
     * Built lazily on the first save, because requireContext needs the fragment to be attached.
     */
    private val loadingDialog: QMUITipDialog by lazy {
        QMUITipDialog.Builder(requireContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).create()
    }

    private val binding: FragmentGraphicLinkMoreBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGraphicLinkMoreBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registering the observer before the arguments are read still works, since LiveData only
        // dispatches once the view lifecycle is started, which is after this method returns.
        observeLiveData()
        retrieveArguments()
        onViewClicked()
        initEvents()
    }

    private fun retrieveArguments() {
        arguments?.run {
            // Missing keys fall back to the empty string.
            linkId = getString("linkId", "")
            componentId = getString("COMPONENT_ID", "")
        }
    }

    private fun observeLiveData() {
        LinkDetailLiveData.getInstance().observe(viewLifecycleOwner) {
            val graphicCmpt = it.cmpts.find { cmpt ->
                cmpt.id == componentId
            }
            if (graphicCmpt != null) {
                // The search row appears only when the component has at least SEARCH_THRESHOLD
                // sub-items: 14 hides it, 15 shows it, and a null list counts as 0.
                binding.clSearchContainer.isVisible = graphicCmpt.subs.orEmpty().size >= SEARCH_THRESHOLD
                binding.tilHeadline.editText?.setText(graphicCmpt.title)
                binding.tilDescription.editText?.setText(graphicCmpt.desc)
                // Only the value 2 checks the box; any other value leaves it unchecked.
                binding.cbSearch.isChecked = graphicCmpt.auto_paging == 2
            }
        }
    }

    private fun onViewClicked() {
        binding.ivSearchHelp.setOnClickListener {
            TooltipPopup.show(requireContext(), it, getString(R.string.hint_search_graphic_link))
        }
        binding.btnSave.setOnClickListener {
            // scopeDialog shows the loading dialog while the request runs and dismisses it when
            // the coroutine ends.
            scopeDialog(loadingDialog) {
                val res = Post<ComponentWrapper>("bl/${CommonUtils.getUid()}/link/$linkId/op/service.bio.graphic.set/part/1/") {
                    addQuery("id", componentId)
                    param("title", binding.tilHeadline.editText?.text?.toString())
                    param("desc", binding.tilDescription.editText?.text?.toString())
                    // The checkbox maps back to 2 when checked and 0 when not, the reverse of the
                    // mapping in observeLiveData.
                    param("auto_paging", if (binding.cbSearch.isChecked) 2 else 0)
                }.await()
                // The event depends on the server's reply, not on the checkbox state.
                if (res.cmpt.auto_paging == 2) {
                    EventManager.sendEvent("biolink_cmpt_graphic_search")
                }
                val linkDetail = LinkDetailLiveData.getInstance().value
                linkDetail?.apply {
                    val graphicCmpt = cmpts?.find { cmpt ->
                        cmpt.id == componentId
                    }
                    if (graphicCmpt != null) {
                        graphicCmpt.title = res.cmpt.title
                        graphicCmpt.desc = res.cmpt.desc
                        graphicCmpt.auto_paging = res.cmpt.auto_paging
                        // Reassigning the same object is what notifies observers; changing its
                        // fields alone would not.
                        LinkDetailLiveData.getInstance().value = this
                    }
                }
            }
        }
    }

    private fun initEvents() {
        binding.tilHeadline.editText?.setOnFocusChangeListener { v, hasFocus ->
            binding.tilHeadline.isCounterEnabled = hasFocus
        }
        binding.tilDescription.editText?.setOnFocusChangeListener { v, hasFocus ->
            binding.tilDescription.isCounterEnabled = hasFocus
        }
        // Let the description field scroll itself instead of its parent while it can
        binding.etDesc.setOnTouchListener { v, event ->
            if (v.id == R.id.et_desc) {
                if (binding.etDesc.canVerticalScroll()) {
                    // This keeps the parent from taking over the gesture while the field can still
                    // scroll. Releasing it on ACTION_UP lets the parent intercept later gestures
                    // again.
                    v.parent.requestDisallowInterceptTouchEvent(true)
                    if (event.action == MotionEvent.ACTION_UP) {
                        v.parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
            // Returning false leaves the event to the EditText itself, so it still scrolls and
            // places the cursor.
            false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        /**
         * Minimum number of sub-items before the search option is offered.
         */
        const val SEARCH_THRESHOLD = 15

        fun newInstance(bundle: Bundle): GraphicLinkMoreFragment {
            return GraphicLinkMoreFragment().apply {
                arguments = bundle
            }
        }
    }
}
