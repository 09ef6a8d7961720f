/*
 * Shows the members of one team component, with adding, reordering and deleting. The list is
 * filled from two observed sources: the shared link-detail LiveData when the page is the link
 * itself or no page id is given, and the page-component LiveData for other pages. Each update
 * replaces the adapter models and switches between the empty and content states. Adding opens a
 * chooser that leads to either an import popup or an editor activity, both given this fragment's
 * argument values. Reorder and delete each send a request under a loading dialog, post a render
 * event through EventBus, then run an update callback.
 */
package com.meltetec.instabio.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.Delete
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.lxj.xpopup.XPopup
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.databinding.FragmentTeamBasicBinding
import com.meltetec.instabio.databinding.LayoutListComponentEmptyBinding
import com.meltetec.instabio.mvp.model.entity.ContentModel
import com.meltetec.instabio.mvp.model.entity.Footer
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData
import com.meltetec.instabio.mvp.model.entity.PageComponentLiveData
import com.meltetec.instabio.mvp.ui.activity.AddEditTeamMemberActivity
import com.meltetec.instabio.mvp.ui.widget.ImportMemberPopup
import com.meltetec.instabio.mvp.ui.widget.MediaChooserPopup
import org.simple.eventbus.EventBus

class TeamBasicFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, so reading binding outside that window
     * throws.
     */
    private var _binding: FragmentTeamBasicBinding? = null

    val binding get() = _binding!!

    /**
     * A missing bundle or key gives an empty string, so the request paths in orderMembers and
     * deleteMember can still be built.
     */
    val linkId by lazy {
        arguments?.getString("linkId", "") ?: ""
    }

    /**
     * Unlike linkId this can be null; observeLiveData and handlePageAction treat null like an
     * empty id.
     */
    val pageId by lazy {
        arguments?.getString("BUNDLE_PAGE_ID")
    }

    val componentId by lazy {
        arguments?.getString("COMPONENT_ID", "") ?: ""
    }

    /**
     * Chooses where the component is looked up: 1 searches cmpts, any other value searches
     * content. It is also part of both request paths.
     */
    val part by lazy {
        arguments?.getInt("linkType", 0) ?: 0
    }

    /**
     * Null only when there is no bundle, because Bundle.getInt returns 0 for a missing key. The
     * value 2 makes the link-detail observer ignore updates and makes handlePageAction post
     * "render_page".
     */
    val from by lazy {
        arguments?.getInt("from")
    }

    /**
     * Lazy so requireContext is only called on first use after attach; both network calls share
     * this dialog.
     */
    private val loadingDialog: QMUITipDialog by lazy {
        QMUITipDialog.Builder(requireContext())
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .create()
    }

    companion object {
        fun newInstance(bundle: Bundle) = TeamBasicFragment().apply {
            arguments = bundle
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentTeamBasicBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        setupStateLayout()
        onViewClicked()
        observeLiveData()
    }

    private fun setupStateLayout() {
        binding.stateLayout.onEmpty {
            LayoutListComponentEmptyBinding.bind(this).apply {
                ivPicture.setImageResource(R.drawable.img_member_empty)
                tvTitle.text = getString(R.string.hint_member_empty)
                btnAdd.setText(R.string.add_member)
                btnAdd.setOnClickListener {
                    displayAddMemberPopup()
                }
            }
        }
    }

    private fun displayAddMemberPopup() {
        XPopup.Builder(requireContext())
            .asCustom(
                MediaChooserPopup(
                    requireContext(), getString(R.string.add_member), listOf(
                        R.drawable.ic_add_video_link to getString(R.string.import_from_linkbio_link),
                        R.drawable.ic_add_manually to getString(R.string.add_manually),
                    )
                ) {
                    // The indices match the order of the entries listed above: 0 imports from a
                    // link and 1 adds manually.
                    when (it) {
                        0 -> {
                            XPopup.Builder(requireContext()).autoFocusEditText(false).dismissOnTouchOutside(false)
                                .asCustom(ImportMemberPopup(requireContext(), part, linkId, pageId, componentId, from)).show()
                        }

                        1 -> {
                            AddEditTeamMemberActivity.start(
                                requireContext(), bundleOf(
                                    "linkType" to part,
                                    "linkId" to linkId,
                                    "COMPONENT_ID" to componentId,
                                    "from" to from,
                                    "BUNDLE_PAGE_ID" to pageId
                                )
                            )
                        }
                    }
                }
            ).show()
    }

    private fun observeLiveData() {
        LinkDetailLiveData.getInstance().observe(viewLifecycleOwner) { linkDetail ->
            if (from == 2) return@observe

            // For example, pageId "abc" with linkId "abc" reads from the link detail, while pageId
            // "p2" is left to the page-component observer below.
            if (pageId.isNullOrEmpty() || pageId == linkId) {
                val component = if (part == 1) linkDetail.cmpts.find { it.id == componentId } else linkDetail.content.find { it.id == componentId }
                binding.rvMembers.models = component?.subs
                // Checked after assignment so that a null or empty subs list shows the empty
                // state.
                if (binding.rvMembers.models.isNullOrEmpty()) {
                    binding.stateLayout.showEmpty()
                } else {
                    binding.stateLayout.showContent()
                }
            }
        }

        PageComponentLiveData.liveData.observe(viewLifecycleOwner) {
            // A null pageId also gets past this check, so with no page id both observers can set
            // the list.
            if (pageId == linkId) return@observe

            if (it != null) {
                binding.rvMembers.models = it.subs
                if (binding.rvMembers.models.isNullOrEmpty()) {
                    binding.stateLayout.showEmpty()
                } else {
                    binding.stateLayout.showContent()
                }
            }
        }
    }

    private fun onViewClicked() {
        binding.btnAdd.setOnClickListener {
            displayAddMemberPopup()
        }
    }

    fun orderMembers() {
        scopeDialog(loadingDialog) {
            // If await throws, handlePageAction is not reached, so no render event is posted and
            // the callback does not run.
            Post<Any>("bl/${CommonUtils.getUid()}/link/$linkId/op/order.subs/part/$part/", null, OrderMembersRequestConfig(this@TeamBasicFragment)).await()

            handlePageAction(OrderMembersCallback(this@TeamBasicFragment))
        }
    }

    private fun setupRecyclerView() {
        binding.rvMembers.linear().setup {
            (it.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            it.addItemDecoration(TeamMemberItemDecoration())
            // Dragging is handled by TeamMemberTouchCallback, which gets this fragment so it can
            // call back into it, for example orderMembers.
            itemTouchHelper = ItemTouchHelper(TeamMemberTouchCallback(this@TeamBasicFragment))
            addType<ContentModel>(R.layout.recycle_item_team_member)
            addType<Footer>(R.layout.layout_drag_tips_footer)

            onBind(teamMemberOnBind(this@TeamBasicFragment))

            onClick(R.id.content, block = teamMemberContentClick(this@TeamBasicFragment))

            onClick(R.id.right_menu, block = teamMemberRightMenuClick(this@TeamBasicFragment))
        }
        // Added once here as a footer, separate from the models assigned in observeLiveData.
        binding.rvMembers.bindingAdapter.addFooter(Footer)
    }

    fun deleteMember(memberId: String) {
        scopeDialog(loadingDialog) {
            // The member id is given both to the request config and to the callback that follows.
            Delete<Any>("bl/${CommonUtils.getUid()}/link/$linkId/op/service.sub/part/$part/", null, DeleteMemberRequestConfig(memberId, this@TeamBasicFragment)).await()

            handlePageAction(DeleteMemberCallback(this@TeamBasicFragment, memberId))
        }
    }

    private fun handlePageAction(updateLiveData: () -> Unit) {
        // Example: with from 2 "render_page" is posted; otherwise "render_tab_page" is posted only
        // when pageId is non-empty and differs from linkId, such as "p2" versus "abc".
        if (from == 2) {
            EventBus.getDefault().post(pageId, "render_page")
        } else {
            if (pageId.isNullOrEmpty().not() && pageId != linkId) {
                EventBus.getDefault().post(pageId, "render_tab_page")
            }
        }
        // Runs after any event has been posted, whichever branch was taken.
        updateLiveData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }

}
