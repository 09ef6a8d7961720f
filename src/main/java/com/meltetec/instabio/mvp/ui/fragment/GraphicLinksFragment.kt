/*
 * Shows the graphic links of one component as a list that can be reordered by dragging, and keeps
 * the component's copy in the shared LinkDetailLiveData in step with that list. Arguments supply
 * the link id, the type and the component, and the list starts from the component's subs. Adds,
 * edits and batch imports run in other activities whose results come back through three launchers
 * registered in onViewCreated. Every change to the list, including a reorder the presenter
 * confirms, ends in syncLocalData. isTopAdd decides where the add control sits and whether a new
 * item goes first or last.
 */
package com.meltetec.instabio.mvp.ui.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.IntentCompat
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.drake.brv.BindingAdapter
import com.drake.brv.listener.DefaultItemTouchCallback
import com.drake.brv.utils.addModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.lxj.xpopup.XPopup
import com.orhanobut.hawk.Hawk
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.databinding.FragmentGraphicLinksBinding
import com.meltetec.instabio.databinding.LayoutLinksEmptyBinding
import com.meltetec.instabio.databinding.RecycleItemGraphicLinkBinding
import com.meltetec.instabio.di.component.DaggerEditGraphicLinkComponent
import com.meltetec.instabio.di.module.EditGraphicLinkModule
import com.meltetec.instabio.mvp.contract.EditGraphicLinkContract
import com.meltetec.instabio.mvp.model.entity.Component
import com.meltetec.instabio.mvp.model.entity.ContentModel
import com.meltetec.instabio.mvp.model.entity.Footer
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData
import com.meltetec.instabio.mvp.presenter.EditGraphicLinkPresenter
import com.meltetec.instabio.mvp.ui.activity.AddEditGraphicLinkActivity
import com.meltetec.instabio.mvp.ui.activity.ButtonHistoryActivity
import com.meltetec.instabio.mvp.ui.activity.ConnectShopeeActivity
import com.meltetec.instabio.mvp.ui.activity.OfferLibraryActivity
import com.meltetec.instabio.mvp.ui.widget.MediaChooserPopup
import org.json.JSONArray
import org.json.JSONObject
import org.simple.eventbus.Subscriber

class GraphicLinksFragment : BaseFragment<EditGraphicLinkPresenter?>(), EditGraphicLinkContract.View {

    /**
     * Backing field for the view binding: set in initView and cleared in onDestroyView, so binding
     * must only be read while the view exists.
     */
    private var _binding: FragmentGraphicLinksBinding? = null
    private val binding get() = _binding!!
    /**
     * Initial list taken from the component argument and handed to the RecyclerView once, in
     * setupRecyclerView.
     */
    private var graphicLinkList: List<ContentModel>? = null
    private var subtype: String? = null
    /**
     * True when the add control is pinned to the top of clContent; then new single items are
     * inserted at index 0, and order reports the first item's order.
     */
    var isTopAdd = false
    lateinit var linkId: String
    /**
     * Filled from the "linkType" argument and forwarded to the presenter and to the offer library
     * path.
     */
    var part: Int = 0
    /**
     * Identifies which component inside LinkDetailLiveData this list writes back to. It must have
     * been set by extractArguments before syncLocalData, a drag or an add runs.
     */
    lateinit var componentId: String
    /**
     * Receives one new ContentModel from AddEditGraphicLinkActivity.
     */
    lateinit var addGraphicLink: ActivityResultLauncher<Intent>
    /**
     * Receives an edited item or a deletion from AddEditGraphicLinkActivity, told apart by the
     * "action" extra.
     */
    lateinit var editGraphicLink: ActivityResultLauncher<Intent>
    /**
     * Receives a whole Component from the history or offer library screens and replaces the list
     * with its subs.
     */
    lateinit var batchAddGraphicLink: ActivityResultLauncher<Intent>

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // Builds the Dagger graph with this fragment as the contract view, which injects
        // mPresenter.
        DaggerEditGraphicLinkComponent.builder().appComponent(appComponent)
                .editGraphicLinkModule(EditGraphicLinkModule(this)).build()
                .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentGraphicLinksBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun setData(any: Any?) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Single add: a cancelled result, or one with no data or no "graphic_link" parcelable,
        // leaves the list untouched.
        addGraphicLink = registerForActivityResult(StartActivityForResult()) { result ->

            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult

            val data = result.data ?: return@registerForActivityResult

            val graphicLinkEntity = IntentCompat.getParcelableExtra(data, "graphic_link", ContentModel::class.java) ?: return@registerForActivityResult
            // When adding at the top, the item goes in at index 0 and the adapter is told about
            // that one insert. Otherwise addModels appends it, for example 3 models become 4, and
            // the list scrolls to index 3.
            if (isTopAdd) {
                binding.rvLinks.mutable.add(0, graphicLinkEntity)
                binding.rvLinks.bindingAdapter.notifyItemInserted(0)
                binding.rvLinks.smoothScrollToPosition(0)
            } else {
                binding.rvLinks.addModels(listOf(graphicLinkEntity))
                val curPos = binding.rvLinks.models!!.size - 1
                binding.rvLinks.smoothScrollToPosition(curPos)
            }

            syncLocalData()
        }

        editGraphicLink = registerForActivityResult(StartActivityForResult()) { result ->

            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult

            val data = result.data ?: return@registerForActivityResult

            // A result without an "action" extra is treated as an edit.
            when (data.getIntExtra("action", REQUEST_CODE_EDIT)) {

                REQUEST_CODE_EDIT -> {
                    val newGraphicLink = IntentCompat.getParcelableExtra(data, "graphic_link", ContentModel::class.java) ?: return@registerForActivityResult
                    // update data
                    val pos = binding.rvLinks.models?.indexOfFirst { (it as ContentModel).id == newGraphicLink.id } ?: -1
                    if (pos != -1) {
                        binding.rvLinks.mutable[pos] = newGraphicLink
                        binding.rvLinks.bindingAdapter.notifyItemChanged(pos)
                        syncLocalData()
                    }
                }

                REQUEST_CODE_DELETE -> {
                    val graphicLinkId = data.getStringExtra("graphic_link_id")
                    // Removes only the first model whose id matches, then stops. The sync below
                    // runs even when no model matched.
                    binding.rvLinks.models?.let { models ->
                        for ((index, model) in models.withIndex()) {
                            val item = model as ContentModel
                            if (item.id == graphicLinkId) {
                                binding.rvLinks.mutable.removeAt(index)
                                binding.rvLinks.bindingAdapter.notifyItemRemoved(index)
                                break
                            }
                        }
                    }
                    syncLocalData()
                }
            }
        }

        batchAddGraphicLink = registerForActivityResult(StartActivityForResult()) { result ->

            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult

            val data = result.data ?: return@registerForActivityResult

            // The returned component's subs replace the whole list, so the result must carry the
            // full list and not only the new items.
            val component = IntentCompat.getParcelableExtra(data, "COMPONENT_INFO", Component::class.java) ?: return@registerForActivityResult

            binding.rvLinks.models = component.subs

            if (isTopAdd) {
                binding.rvLinks.smoothScrollToPosition(0)
            } else {
                val curPos = binding.rvLinks.models!!.size - 1
                binding.rvLinks.smoothScrollToPosition(curPos)
            }

            syncLocalData()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The empty-state hooks are set up first, and the arguments are read before the
        // RecyclerView is set up because setupRecyclerView uses graphicLinkList.
        setupStateLayout()
        // Get parameters from bundle
        extractArguments()
        // Setup recyclerview and layout manager
        setupRecyclerView()
        // Handle user click events
        onViewClicked()
    }

    private fun setupStateLayout() {
        // Configures the empty view each time it is shown. Inside apply, ivArrow and btnAdd mean
        // the empty layout's own views, while binding.ivArrow and binding.btnAdd mean the
        // fragment's add control.
        binding.stateLayout.onEmpty {
            LayoutLinksEmptyBinding.bind(this).apply {
                ivPicture.setImageResource(R.drawable.img_graphic_links_empty)
                tvTitle.setText(R.string.hint_no_graphic_links)
                btnAdd.apply {
                    setText(R.string.add_graphic_link)
                    // Add from the empty state: pins the add container to the bottom (16dp
                    // margin), shows the up arrow, then opens the chooser by clicking the real add
                    // button.
                    setOnClickListener {
                        isTopAdd = false
                        ConstraintSet().apply {
                            clone(binding.clContent)
                            clear(R.id.cl_add_container, ConstraintSet.TOP)
                            connect(R.id.cl_add_container, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, SizeUtils.dp2px(16f))
                            applyTo(binding.clContent)
                        }
                        binding.ivArrow.setImageResource(R.drawable.ic_add_button_arrow_up)
                        binding.btnAdd.performClick()
                    }
                }
                // Same as the empty-state add button, but pins the container to the top and sets
                // the state to add at the top before opening the chooser.
                ivArrow.setOnClickListener {
                    isTopAdd = true
                    ConstraintSet().apply {
                        clone(binding.clContent)
                        clear(R.id.cl_add_container, ConstraintSet.BOTTOM)
                        connect(R.id.cl_add_container, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, SizeUtils.dp2px(16f))
                        applyTo(binding.clContent)
                    }
                    binding.ivArrow.setImageResource(R.drawable.ic_add_button_arrow_down)
                    binding.btnAdd.performClick()
                }
            }

        }
    }

    /**
     * EventBus subscriber for the "BATCH_ADD_GRAPHIC_LINKS_SUCCESS" tag. Like batchAddGraphicLink,
     * it replaces the whole list with the component's subs.
     */
    @Subscriber(tag = "BATCH_ADD_GRAPHIC_LINKS_SUCCESS")
    fun onBatchAddGraphicLinksSuccess(component: Component) {
        binding.rvLinks.models = component.subs
        syncLocalData()
    }

    /**
     * Shows the empty or content state for the current models. It then writes the models into the
     * matching component's subs in LinkDetailLiveData and assigns the same object back, so
     * observers are notified. If the LiveData holds no value or has no component with componentId,
     * only the state view changes.
     */
    private fun syncLocalData() {
        if (binding.rvLinks.models.isNullOrEmpty()) {
            binding.stateLayout.showEmpty()
        } else {
            binding.stateLayout.showContent()
        }
        LinkDetailLiveData.getInstance().value?.let { linkDetail ->
            linkDetail.cmpts?.find { it.id == componentId }?.let {
                it.subs = binding.rvLinks.models as List<ContentModel>
                LinkDetailLiveData.getInstance().value = linkDetail
            }
        }
    }

    /**
     * The presenter calls this after a reorder request succeeds. The models already hold the new
     * order, so only a sync is needed.
     */
    override fun onGraphicLinkItemsOrderSuccess() {
        syncLocalData()
    }

    private fun extractArguments() {
        if (arguments != null) {
            // "linkId" is required whenever arguments exist. The component part is optional, and
            // without it componentId stays unset.
            linkId = requireArguments().getString("linkId")!!
            part = requireArguments().getInt("linkType", 0)
            BundleCompat.getParcelable(requireArguments(), "COMPONENT_INFO", Component::class.java)?.let { component ->
                componentId = component.id
                graphicLinkList = component.subs
                subtype = component.subtype

            }
        }
    }

    /**
     * pos comes from the presenter and is used directly as a model index.
     */
    override fun onGraphicLinkItemDeleteSuccess(pos: Int) {
        binding.rvLinks.mutable.removeAt(pos)
        binding.rvLinks.bindingAdapter.notifyItemRemoved(pos)
        syncLocalData()
    }

    private fun onViewClicked() {
        // Toggles the add container between top and bottom. The arrow icon shows where it can move
        // next: up while it sits at the bottom, down while it sits at the top. Item decorations
        // are invalidated afterwards because their offsets depend on isTopAdd.
        binding.ivArrow.setOnClickListener {
            if (isTopAdd) {
                ConstraintSet().apply {
                    clone(binding.clContent)
                    clear(R.id.cl_add_container, ConstraintSet.TOP)
                    connect(R.id.cl_add_container, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, SizeUtils.dp2px(16f))
                    applyTo(binding.clContent)
                }
                binding.ivArrow.setImageResource(R.drawable.ic_add_button_arrow_up)
            } else {
                ConstraintSet().apply {
                    clone(binding.clContent)
                    clear(R.id.cl_add_container, ConstraintSet.BOTTOM)
                    connect(R.id.cl_add_container, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, SizeUtils.dp2px(16f))
                    applyTo(binding.clContent)
                }
                binding.ivArrow.setImageResource(R.drawable.ic_add_button_arrow_down)
            }

            isTopAdd = !isTopAdd
            binding.rvLinks.invalidateItemDecorations()
        }

        binding.btnAdd.setOnClickListener {
            // The chooser has three rows (manual, affiliate, history) when
            // CommonUtils.isShopeeSupported() is true, and two rows (manual, history) otherwise.
            // The position handling below must follow the same order.
            val list = if (CommonUtils.isShopeeSupported()) {
                listOf(
                    Pair(R.drawable.ic_add_manually, getString(R.string.add_manually)),
                    Pair(R.drawable.ic_shopee_affiliate, getString(R.string.add_from_shopee_affiliate)),
                    Pair(R.drawable.ic_history, getString(R.string.add_from_history))
                )
            } else {
                listOf(
                    Pair(R.drawable.ic_add_manually, getString(R.string.add_manually)),
                    Pair(R.drawable.ic_history, getString(R.string.add_from_history))
                )
            }
            XPopup.Builder(requireContext()).asCustom(MediaChooserPopup(requireContext(), getString(R.string.add_graphic_link), list) { pos ->
                if (CommonUtils.isShopeeSupported()) {
                    when (pos) {
                        0 -> {
                            val intent = Intent(requireContext(), AddEditGraphicLinkActivity::class.java)
                            // The manual add passes order and isTopAdd so the editor knows where
                            // the new item goes. Its result comes back through addGraphicLink.
                            val bundle = bundleOf(
                                "linkId" to linkId,
                                "COMPONENT_ID" to componentId,
                                "BUNDLE_ORDER" to order,
                                "IS_TOP_ADD" to isTopAdd
                            )
                            addGraphicLink.launch(intent.putExtras(bundle))
                        }

                        1 -> {
                            val bundle = bundleOf(
                                "linkId" to linkId,
                                "linkType" to part,
                                "COMPONENT_ID" to componentId,
                                "order" to order,
                                "from" to 100
                            )

                            // Without both "APP_ID" and "SECRET" stored in Hawk,
                            // ConnectShopeeActivity is started directly with BUNDLE_WHAT_OFFER set
                            // to 1. It is not started through a launcher, so no result from it
                            // reaches batchAddGraphicLink.
                            if (!Hawk.contains("APP_ID") || !Hawk.contains("SECRET")) {
                                ConnectShopeeActivity.start(requireContext(), bundle.apply { putInt("BUNDLE_WHAT_OFFER", 1) })
                            } else {
                                batchAddGraphicLink.launch(Intent(requireContext(), OfferLibraryActivity::class.java).putExtras(bundle))
                            }
                        }

                        2 -> {
                            // History import: ButtonHistoryActivity gets "from" set to the string
                            // "graphic_link"; the offer path above sends the int 100 instead.
                            val bundle = bundleOf(
                                "linkId" to linkId,
                                "COMPONENT_ID" to componentId,
                                "order" to order,
                                "from" to "graphic_link"
                            )
                            batchAddGraphicLink.launch(Intent(requireContext(), ButtonHistoryActivity::class.java).putExtras(bundle))
                        }
                    }
                } else {
                    when (pos) {
                        0 -> {
                            val intent = Intent(requireContext(), AddEditGraphicLinkActivity::class.java)
                            val bundle = bundleOf(
                                "linkId" to linkId,
                                "COMPONENT_ID" to componentId,
                                "BUNDLE_ORDER" to order,
                                "IS_TOP_ADD" to isTopAdd
                            )
                            addGraphicLink.launch(intent.putExtras(bundle))
                        }

                        1 -> {
                            val bundle = bundleOf(
                                "linkId" to linkId,
                                "COMPONENT_ID" to componentId,
                                "order" to order,
                                "from" to "graphic_link"
                            )
                            batchAddGraphicLink.launch(Intent(requireContext(), ButtonHistoryActivity::class.java).putExtras(bundle))
                        }
                    }
                }

            }).show()
        }
    }

    /**
     * When adding at the top, this is the first model's order (0 if the list is empty); otherwise
     * it is always 0. For example, with the top item at order 7 and isTopAdd true, 7 is sent.
     */
    private val order: Int
        get() = if (isTopAdd) {
            if (binding.rvLinks.models.isNullOrEmpty()) 0 else (binding.rvLinks.models!![0] as ContentModel).order
        } else 0

    private fun setupRecyclerView() {
        with(binding.rvLinks) {
            linear().setup {
                // Dragging lifts the selected row to a translationZ of 10 so it draws above its
                // neighbours; clearView sets it back to 0 when the drag ends.
                setItemTouchHelper(ItemTouchHelper(object : DefaultItemTouchCallback() {
                    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                        super.onSelectedChanged(viewHolder, actionState)
                        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                            viewHolder?.itemView?.translationZ = 10f
                        }
                    }

                    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                        super.clearView(recyclerView, viewHolder)
                        viewHolder.itemView.translationZ = 0f
                    }

                    // Builds {"subs":[{"id":...},...]} from the models in their order at call time
                    // and asks the presenter to save that order. The shared data is updated only
                    // once onGraphicLinkItemsOrderSuccess is called.
                    override fun onDrag(source: BindingAdapter.BindingViewHolder, target: BindingAdapter.BindingViewHolder) {
                        val jsonObject = JSONObject()
                        val array = JSONArray()
                        binding.rvLinks.models?.forEach {
                            array.put(JSONObject().apply { put("id", (it as ContentModel).id) })
                        }
                        jsonObject.put("subs", array)
                        mPresenter?.orderGraphicLinkItems(linkId, part, componentId, CommonUtils.createRequestBody(jsonObject.toString()))
                    }
                }))

                // ContentModel rows use the link layout and the Footer object uses the drag tips
                // layout; onBind only fills the link rows.
                addType<ContentModel>(R.layout.recycle_item_graphic_link)
                addType<Footer>(R.layout.layout_drag_tips_footer)

                onBind {
                    if (itemViewType == R.layout.recycle_item_graphic_link) {
                        val itemBinding = RecycleItemGraphicLinkBinding.bind(itemView)
                        val graphicLink = getModel<ContentModel>()
                        itemBinding.apply {
                            // The warning is shown when the item has no image or its state equals
                            // 2.
                            tvWarning.isVisible = graphicLink.image.isNullOrEmpty() || graphicLink.state == 2
                            tvTitle.text = graphicLink.title
                            tvLinkUrl.text = graphicLink.link
                            Glide.with(itemView)
                                .load(CommonUtils.getImageLoadUrl(graphicLink.image))
                                .transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(5f)))
                                .placeholder(R.drawable.ic_image_placeholder_with_bg)
                                .error(R.drawable.ic_image_placeholder_with_bg)
                                .into(ivImage)
                        }
                    }
                }

                // Tapping a row opens the editor with that model; the edit or delete comes back
                // through editGraphicLink.
                onClick(R.id.item_view) {
                    val intent = Intent(requireContext(), AddEditGraphicLinkActivity::class.java)
                    val bundle = bundleOf(
                        "linkId" to linkId,
                        "COMPONENT_ID" to componentId,
                        "GRAPHIC_LINK_ITEM" to getModel<ContentModel>()
                    )
                    editGraphicLink.launch(intent.putExtras(bundle))
                }
            }.models = graphicLinkList

            // Leaves room for the add container where it is pinned: 64dp above adapter position 0
            // when it is at the top, or 80dp below the footer when it is at the bottom.
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    if (isTopAdd) {
                        if (parent.getChildAdapterPosition(view) == 0) {
                            outRect.top = SizeUtils.dp2px(64f)
                        }
                    } else {
                        if (parent.bindingAdapter.isFooter(parent.getChildAdapterPosition(view))) {
                            outRect.bottom = SizeUtils.dp2px(80f)
                        }
                    }
                }
            })
            // The footer is added after the models are set, and the state view is chosen from the
            // models alone, so the footer does not count as content.
            bindingAdapter.addFooter(Footer)

            if (binding.rvLinks.models.isNullOrEmpty()) {
                binding.stateLayout.showEmpty()
            } else {
                binding.stateLayout.showContent()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view is not held; binding throws if it is used
        // after this.
        _binding = null
    }


    companion object {
        /**
         * Values of the "action" extra in an editGraphicLink result.
         */
        const val REQUEST_CODE_EDIT = 100  // 请求码：编辑
        const val REQUEST_CODE_DELETE = 101  // 请求码：删除

        /**
         * The bundle should carry "linkId", "linkType" and "COMPONENT_INFO", which
         * extractArguments reads.
         */
        fun newInstance(bundle: Bundle) = GraphicLinksFragment().apply {
            arguments = bundle
        }
    }
}
