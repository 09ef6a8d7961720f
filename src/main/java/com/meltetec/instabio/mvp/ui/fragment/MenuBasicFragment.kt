/*
 * Lists the sections of one menu component and lets the user add, drag, reorder, hide or show, and
 * delete them. The list in rvSections is filled from one of two LiveData sources; which one
 * depends on from, pageId and linkId. Each change is a Post or Delete call run under scopeDialog
 * with the shared loading dialog. The path of each call is built from the uid, linkId and part.
 * Only after the call succeeds does handlePageAction post an EventBus render event and apply the
 * local update.
 */
package com.meltetec.instabio.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.listener.DefaultItemTouchCallback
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
import com.meltetec.instabio.databinding.FragmentMenuBasicBinding
import com.meltetec.instabio.databinding.LayoutListComponentEmptyBinding
import com.meltetec.instabio.mvp.model.entity.ContentModel
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData
import com.meltetec.instabio.mvp.model.entity.PageComponentLiveData
import androidx.core.os.bundleOf
import com.meltetec.instabio.mvp.ui.activity.AddEditMenuItemActivity
import com.meltetec.instabio.mvp.ui.widget.AddEditMenuSectionPopup
import org.simple.eventbus.EventBus

class MenuBasicFragment : Fragment() {

    private var _binding: FragmentMenuBasicBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it at any other time throws,
     * because _binding is null.
     */
    val binding get() = _binding!!
    /**
     * Missing arguments or a missing key both give an empty string, not null.
     */
    val linkId by lazy { arguments?.getString("linkId", "") ?: "" }//链接id
    val componentId by lazy { arguments?.getString("COMPONENT_ID", "") ?: "" }//component  id
    /**
     * Picks the source list in observeLiveData: 1 reads cmpts, anything else (default 0) reads
     * content.
     */
    val part by lazy { arguments?.getInt("linkType", 0) ?: 0 }
    /**
     * May be null; null, empty, or equal to linkId all route updates through LinkDetailLiveData.
     */
    val pageId by lazy { arguments?.getString("BUNDLE_PAGE_ID") }//页面id
    /**
     * The value 2 switches data to PageComponentLiveData and events to "render_page".
     */
    val from by lazy { arguments?.getInt("from") ?: 0 }

    /**
     * Lazy, so requireContext runs only on first use, after the fragment is attached; one dialog
     * is shared by every request.
     */
    private val loadingDialog by lazy {
        QMUITipDialog.Builder(requireContext())
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .create()
    }

    companion object {

        fun newInstance(bundle: Bundle): MenuBasicFragment {
            val fragment = MenuBasicFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root itself.
        _binding = FragmentMenuBasicBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()//第一个recyclerView
        setupRecyclerView2()
        setupStateLayout()//空态
        onViewClicked()
        // observeLiveData assigns rvSections.models, which relies on the adapter that
        // setupRecyclerView installs.
        observeLiveData()
    }

    private fun setupStateLayout() {
        // Shown when the list is empty; its button opens the same section popup as btnAdd.
        binding.stateLayout.onEmpty {
            LayoutListComponentEmptyBinding.bind(this).apply {
                ivPicture.setImageResource(R.drawable.img_section_empty)
                tvTitle.text = getString(R.string.hint_section_empty)
                btnAdd.setText(R.string.add_section)
                btnAdd.setOnClickListener {
                    XPopup.Builder(requireContext())
                        .autoFocusEditText(false)
                        .asCustom(
                            AddEditMenuSectionPopup(
                                requireContext(),
                                linkId,
                                part,
                                from,
                                pageId,
                                componentId
                            )
                        )
                        .show()
                }
            }
        }
    }

    private fun observeLiveData() {
        LinkDetailLiveData.getInstance().observe(viewLifecycleOwner) {
            // This condition and the one in the second observer can never both hold, so at most
            // one source writes the list. For example, from=0, pageId="p1", linkId="L" uses only
            // the second.
            if (from != 2 && (pageId.isNullOrEmpty() || pageId == linkId)) {
                val list = if (part == 1) {
                    it.cmpts
                } else {
                    it.content
                }
                // If no component has componentId, models becomes null and the empty state is
                // shown.
                val component = list.firstOrNull { component -> component.id == componentId }
                binding.rvSections.models = component?.subs
                // The check reads models back, so a null and an empty subs list are treated the
                // same.
                if (binding.rvSections.models.isNullOrEmpty()) {
                    binding.stateLayout.showEmpty()
                } else {
                    binding.stateLayout.showContent()
                }
            }
        }

        PageComponentLiveData.getLiveData().observe(viewLifecycleOwner) {
            if ((from == 2 || !pageId.isNullOrEmpty()) && pageId != linkId) {
                // A null emission leaves the current list and state untouched.
                it?.let { component ->
                    binding.rvSections.models = component.subs
                    if (binding.rvSections.models.isNullOrEmpty()) {
                        binding.stateLayout.showEmpty()
                    } else {
                        binding.stateLayout.showContent()
                    }
                }
            }
        }
    }

    private fun onViewClicked() {
        binding.btnAdd.setOnClickListener {
            XPopup.Builder(requireContext())
                .autoFocusEditText(false)
                .asCustom(
                    AddEditMenuSectionPopup(
                        requireContext(),
                        linkId,
                        part,
                        from,
                        pageId,
                        componentId
                    )
                )
                .show()
        }

        binding.btnCancel.setOnClickListener {
            // Leaves reorder mode without sending anything to the server.
            binding.stateLayout.visibility = View.VISIBLE
            binding.reorderView.visibility = View.GONE
        }

        binding.btnDone.setOnClickListener {
            orderSections()
        }
    }

    private fun orderSections() {
        // If the request fails, await throws, so the save action is skipped and reorderView stays
        // visible.
        scopeDialog(loadingDialog) {
            // With uid "u1", linkId "L" and part 1, this gives
            // "bl/u1/link/L/op/order.subs/part/1/".
            val url = "bl/" + CommonUtils.getUid() + "/link/" + linkId + "/op/order.subs/part/" + part + "/"
            Post<String>(url, block = OrderSectionsBodyBlock(this@MenuBasicFragment)).await()
            handlePageAction(OrderSectionsSaveAction(this@MenuBasicFragment))
            binding.stateLayout.visibility = View.VISIBLE
            binding.reorderView.visibility = View.GONE
        }
    }

    private fun setupRecyclerView() {
        binding.rvSections.linear().setup { outerRV ->
            outerRV.isNestedScrollingEnabled = false
            (outerRV.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            // Lets rows be dragged through the default touch callback.
            itemTouchHelper = ItemTouchHelper(DefaultItemTouchCallback())

            addType<ContentModel>(R.layout.recycle_item_menu_section)

            // A section row: its name, description, hidden flag and the nested list of its items.
            onBind(SectionViewBinder(this@MenuBasicFragment))

            // 展开/折叠
            onClick(R.id.ib_toggle, SectionCollapseToggle)

            // Rename, reorder, show or hide, delete.
            onClick(R.id.ib_more, SectionMenuClick(this@MenuBasicFragment))

            // Opens the item editor with the same context keys as this fragment, plus the id of
            // the clicked section.
            onClick(R.id.btn_add_item) {
                AddEditMenuItemActivity.start(
                    requireContext(),
                    bundleOf(
                        "linkType" to part,
                        "linkId" to linkId,
                        "COMPONENT_ID" to componentId,
                        "BUNDLE_PAGE_ID" to pageId,
                        "from" to from,
                        "EXTRA_KEY_SECTION_ID" to getModel<ContentModel>().id
                    )
                )
            }
        }
    }

    /**
     *  sectionId 大分类的id
     * */
    fun orderSectionItems(sectionId: String, items: List<ContentModel>) {
        // Uses the same order.subs endpoint as orderSections, with a body built for one section's
        // items.
        scopeDialog(loadingDialog) {
            val url = "bl/" + CommonUtils.getUid() + "/link/" + linkId + "/op/order.subs/part/" + part + "/"
            Post<String>(url, block = OrderSectionItemsRequestBlock(sectionId, items)).await()
            handlePageAction(OrderSectionItemsAction(this@MenuBasicFragment, items, sectionId))
        }
    }

    private fun setupRecyclerView2() {
        // The binding of the second list is left to OuterRecyclerSetup; drag support is added the
        // same way as in the first list.
        binding.rvSections2.linear().setup {
            OuterRecyclerSetup(this, it)
            itemTouchHelper = ItemTouchHelper(DefaultItemTouchCallback())
        }
    }

    fun toggleSection(sectionId: String, state: Int) {
        scopeDialog(loadingDialog) {
            // The operation name depends on part, but the path below always ends in part/1.
            val op = if (part == 1) "service.bio.menu.item" else "service.cmenu.item"

            val url =
                "bl/" + CommonUtils.getUid() + "/link/" + linkId + "/op/" + op + "/part/1/"
            Post<String>(url) {
                json("cid" to componentId, "id" to sectionId, "state" to state)
            }.await()
            // Finds the section by id and changes its state in place, then redraws the whole list,
            // since its position is not tracked.
            handlePageAction {
                binding.rvSections.models?.filterIsInstance<ContentModel>()
                    ?.firstOrNull { it.id == sectionId }?.state = state
                binding.rvSections.adapter?.notifyDataSetChanged()
            }
        }
    }

    fun deleteSection(sectionId: String) {
        scopeDialog(loadingDialog) {
            val url =
                "bl/" + CommonUtils.getUid() + "/link/" + linkId + "/op/service.sub/part/" + part + "/"
            // The request carries a JSON body with the component id and the section id.
            Delete<String>(url) {
                json("cid" to componentId, "id" to sectionId)
            }.await()
            handlePageAction(DeleteSectionAction(this@MenuBasicFragment, sectionId))
        }
    }

    /**
     * When from is 2, posts pageId tagged "render_page". Otherwise, when pageId is set and differs
     * from linkId, it posts "render_tab_page". In every other case no event is sent. The local
     * update runs after the event in all cases.
     */
    private fun handlePageAction(updateLiveData: () -> Unit) {
        if (from == 2) {
            EventBus.getDefault().post(pageId, "render_page")
        } else if (!pageId.isNullOrEmpty() && pageId != linkId) {
            // tab pages
            EventBus.getDefault().post(pageId, "render_tab_page")
        }
        updateLiveData.invoke()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not kept alive while the fragment stays.
        _binding = null
    }

}
