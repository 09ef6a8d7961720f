/*
 * Shows a pageable list of request-type products whose row behaviour depends on a "source"
 * argument: "shop" opens the editor and offers edit/delete, "biolink_products" toggles selection
 * in an activity-scoped shop view model, and "list" hands the product to the host activity.
 * Loading runs from the refresh layout callbacks into RequestProductsViewModel.getRequestList, and
 * its LiveData result replaces or appends models according to the shared page counter. Deletions
 * come back through the uiState flow and remove the row in place. The first load waits for
 * onResume, and EventBus messages can later force a reload or a rebind.
 */
package com.meltetec.instabio.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import com.drake.brv.listener.DefaultItemTouchCallback
import com.drake.brv.utils.addModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.lxj.xpopup.XPopup
import com.meltetec.instabio.R
import com.meltetec.instabio.app.IView
import com.meltetec.instabio.app.utils.UiState
import com.meltetec.instabio.databinding.FragmentRequestProductsBinding
import com.meltetec.instabio.databinding.LayoutProductLibraryEmptyBinding
import com.meltetec.instabio.databinding.RecycleItemRequestBinding
import com.meltetec.instabio.databinding.RecycleItemRequestListBinding
import com.meltetec.instabio.mvp.model.entity.Product
import com.meltetec.instabio.mvp.model.entity.formatPrice
import com.meltetec.instabio.mvp.model.vm.MyShopViewModel
import com.meltetec.instabio.mvp.model.vm.RequestProductsViewModel
import com.meltetec.instabio.mvp.ui.activity.AddEditRequestProductActivity
import com.meltetec.instabio.mvp.ui.activity.RequestListActivity
import com.meltetec.instabio.mvp.ui.widget.CustomBubbleAttachPopup
import kotlinx.coroutines.flow.collectLatest
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class RequestProductsFragment : Fragment(), IView {

    /**
     * Holds the view binding only between onCreateView and onDestroyView; reading binding outside
     * that window throws.
     */
    private var _binding: FragmentRequestProductsBinding? = null
    private val binding
        get() = _binding!!

    private val viewModel: RequestProductsViewModel by viewModels()
    private var page = 1
    /**
     * Falls back to "shop" when no arguments are set or newInstance was called with null, since
     * putString(null) makes getString return null.
     */
    private val source: String by lazy { arguments?.getString("source") ?: "shop" }
    /**
     * Stays true until the first onResume; refreshProducts uses it to skip rebinding a list that
     * has not been loaded yet.
     */
    private var isFirstLoad = true
    /**
     * Scoped to the host activity rather than this fragment, so the selection it holds is shared
     * with anything else in that activity that obtains MyShopViewModel.
     */
    private val shopViewModel by lazy {
        ViewModelProvider(requireActivity() as ViewModelStoreOwner)[MyShopViewModel::class.java]
    }

    companion object {
        fun newInstance(source: String? = null) : RequestProductsFragment {
            val fragment = RequestProductsFragment()
            val bundle = Bundle()
            bundle.putString("source", source)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRequestProductsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered here and unregistered in onDestroyView, so the subscriber below only runs
        // while binding is non-null.
        EventBus.getDefault().register(this)
        initRefreshLayout()
        setupRecyclerView()
        observeViewModel()
    }

    private fun observeViewModel(){
        // The page value decides how each result is applied. On page 1 the list is replaced, and
        // on page 3 the result is appended after pages 1 and 2. An empty or null result marks that
        // there is no more data.
        viewModel.requestList.observe(viewLifecycleOwner) {
            if (page == 1) {
                binding.refreshLayout.finishRefresh()
                binding.rvRequests.models = it
            } else {
                binding.refreshLayout.finishLoadMore()
                binding.rvRequests.addModels(it)
            }
            if (it.isNullOrEmpty()){
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }

            // toggle empty view
            val activity = requireActivity()
            // Checks the whole adapter rather than the latest result, so an empty later page does
            // not show the empty view over earlier rows.
            if (binding.rvRequests.models.isNullOrEmpty()){
                binding.refreshLayout.showEmpty()
                if (activity is RequestListActivity){
                    activity.toggleFloatingButtonVisibility(false)
                }
            } else {
                binding.refreshLayout.showContent()
                if (activity is RequestListActivity){
                    activity.toggleFloatingButtonVisibility(true)
                }
            }
        }

        // Collect UI state changes
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.uiState.collectLatest { state ->
                when (state) {
                    is UiState.Idle -> {}
                    is UiState.Loading -> showLoading()
                    is UiState.Success -> {
                        hideLoading()
                        // Only an Int payload is acted on. It is treated as the adapter position
                        // of a deleted row, matching the position passed to deleteRequest below,
                        // and other payload types are ignored.
                        when (state.data) {
                            is Int -> {
                                binding.rvRequests.mutable.removeAt(state.data)
                                binding.rvRequests.bindingAdapter.notifyItemRemoved(state.data)
                                // Removing the last row leaves nothing to show, so this switches
                                // to the empty view and hides the host's floating button, as the
                                // LiveData observer does.
                                if (binding.rvRequests.models.isNullOrEmpty()){
                                    binding.refreshLayout.showEmpty()
                                    val host = requireActivity()
                                    if (host is RequestListActivity){
                                        host.toggleFloatingButtonVisibility(false)
                                    }
                                }
                            }
                        }
                    }
                    is UiState.Error -> {
                        hideLoading()
                        showMessage(state.message)
                    }
                }
            }
        }
    }

    private fun initRefreshLayout() {
        binding.refreshLayout.apply {
            // Sets the view id that the refresh layout uses as its retry trigger.
            setRetryIds(R.id.error_retry_view)
            onRefresh {
                // Resets to the first page so the observer replaces the list instead of appending.
                page = 1
                viewModel.getRequestList(page)
            }
            onLoadMore {
                // Incremented before the request, so the observer sees page > 1 and appends the
                // result.
                page++
                viewModel.getRequestList(page)
            }
            onEmpty {
                with(LayoutProductLibraryEmptyBinding.bind(this)) {
                    tvEmptyHint.text = getString(R.string.hint_no_request_product)
                    btnAdd.text = getString(R.string.create_new_request)
                    btnAdd.setIconResource(R.drawable.ic_add_24dp)
                    btnAdd.setOnClickListener {
                        // Posts "request" under TAG_ADD_PRODUCT on EventBus; this fragment does
                        // not create the product itself.
                        EventBus.getDefault().post("request", "TAG_ADD_PRODUCT")
                    }
                }
            }
        }
    }

    private fun setupRecyclerView() {
        binding.rvRequests.linear().setup {
            // Attaches a touch helper with long-press drag turned off; the setup for swipe is not
            // in this code.
            setItemTouchHelper(ItemTouchHelper(object : DefaultItemTouchCallback() {
                override fun isLongPressDragEnabled() = false
            }))
            (it.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            addType<Product> { R.layout.recycle_item_request_list }
            onBind {
                val model = getModel<Product>()
                val itemBinding = RecycleItemRequestListBinding.bind(itemView)
                itemBinding.tvRequestTitle.text = model.title
                // The check icon shows only for "biolink_products", and the more button only for
                // "shop". For "list" both are hidden.
                itemBinding.ivChecked.visibility = if (source == "biolink_products") View.VISIBLE else View.GONE
                itemBinding.ibMore.visibility = if (source == "shop") View.VISIBLE else View.GONE
                // A product already in selectedProducts gets the disabled check icon regardless of
                // its own isChecked, and item clicks on it are ignored below.
                if (shopViewModel.selectedProducts?.firstOrNull { it.id == model.id } != null){
                    itemBinding.ivChecked.setImageResource(R.drawable.ic_check_disabled)
                } else {
                    itemBinding.ivChecked.setImageResource(if (model.isChecked) R.drawable.ic_checkbox_checked else R.drawable.ic_checkbox_uncheck)
                }
                // Forward taps on the nested option list to the item itself
                itemBinding.rvRequestOptions.setOnTouchListener { v, event ->
                    if (event.action == MotionEvent.ACTION_UP) {
                        // On finger up, fires the row's click so that tapping an option behaves
                        // like tapping the product.
                        itemBinding.root.performClick()
                    }
                    // Returns false so the nested RecyclerView still handles the event itself.
                    false
                }
                // Each bind sets up the inner list again and replaces its models, so a recycled
                // row shows the current product's options, or none when request_form is null.
                itemBinding.rvRequestOptions.linear().setup {
                    setItemTouchHelper(ItemTouchHelper(object : DefaultItemTouchCallback() {
                        override fun isLongPressDragEnabled() = false
                    }))
                    addType<Product.RequestForm.Option> { R.layout.recycle_item_request }
                    onBind {
                        val option = getModel<Product.RequestForm.Option>()
                        val optionBinding = getBinding<RecycleItemRequestBinding>()
                        optionBinding.tvRequestPrice.text = option.formatPrice()
                        optionBinding.tvRequestOption.text = option.title
                    }
                }.models = model.request_form?.options
            }
            R.id.item_view.onClick {
                val model = getModel<Product>()
                when (source) {
                    "biolink_products" -> {
                        // Matching is by id, so a different Product instance with the same id
                        // still counts as already selected.
                        val selected = shopViewModel.selectedProducts?.firstOrNull { it.id == model.id }
                        if (selected != null) return@onClick
                        // Flips the flag and mirrors it into the shop view model. setChecked then
                        // triggers onChecked, which stores the state and rebinds the row.
                        model.isChecked = !model.isChecked
                        if (model.isChecked) {
                            shopViewModel.select(model)
                        } else {
                            shopViewModel.unSelect(model)
                        }
                        setChecked(layoutPosition, model.isChecked)
                    }
                    "shop" -> {
                        // Opens the editor for this product id with a bottom slide-in transition.
                        AddEditRequestProductActivity.start(requireContext(), bundleOf(Pair("productId", model.id)))
                        requireActivity().overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent)
                    }
                    "list" -> {
                        (requireActivity() as RequestListActivity).addEditRequestBlock(model.id!!)
                    }
                }
            }
            R.id.ib_more.onClick {
                val model = getModel<Product>()
                // The popup is anchored to the tapped more button. Index 0 of its callback opens
                // the editor, and index 1 asks for delete confirmation.
                XPopup.Builder(requireContext())
                    .atView(findView(it))
                    .hasShadowBg(false)
                    .asCustom(
                        CustomBubbleAttachPopup(
                            requireContext(), listOf(
                                Pair(R.drawable.ic_edit_24dp, getString(R.string.edit)),
                                Pair(R.drawable.ic_delete_24dp, getString(R.string.delete))
                            )
                        ) {
                            when (it) {
                                0 -> {
                                    AddEditRequestProductActivity.start(requireContext(), bundleOf(Pair("productId", model.id)))
                                    requireActivity().overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent)
                                }
                                1 -> {
                                    XPopup.Builder(requireContext())
                                        .asConfirm(
                                            getString(R.string.permanently_delete_from_library),
                                            getString(R.string.delete_product_from_library_prompt),
                                            getString(R.string.cancel),
                                            getString(R.string.delete),
                                            { viewModel.deleteRequest(model.id!!, bindingAdapterPosition) },
                                            null,
                                            false,
                                            R.layout.layout_custom_delete_dialog
                                        )
                                        .show()
                                }
                            }
                        }).show()
            }
            // Runs for setChecked calls. It stores the state on the model and rebinds that row so
            // its check icon updates.
            onChecked { position, isChecked, allChecked ->
                val model = getModel<Product>(position)
                model.isChecked = isChecked
                notifyItemChanged(position)
            }
        }
    }

    /**
     * Inserts at the top and scrolls there. The content view is shown first because the list may
     * currently be displaying the empty view.
     */
    fun addRequest(product: Product){
        binding.refreshLayout.showContent()
        binding.rvRequests.addModels(listOf(product), index = 0)
        binding.rvRequests.scrollToPosition(0)
        val activity = requireActivity()
        if (activity is RequestListActivity){
            activity.toggleFloatingButtonVisibility(true)
        }
    }

    @Subscriber(tag = "TAG_REFRESH_PRODUCT_LIB")
    fun refreshProducts(event: String) {
        // "request" reloads from page 1. "all" only rebinds the current rows, and is skipped
        // before the first load because there is nothing to rebind yet.
        if (event == "request") {
            binding.refreshLayout.autoRefresh()
        } else if (event == "all" && !isFirstLoad) {
            binding.rvRequests.bindingAdapter.notifyDataSetChanged()
        }
    }

    override fun onResume() {
        super.onResume()
        // Load content on first visit
        if (isFirstLoad) {
            // The initial load runs through the refresh layout here, so the first page of requests
            // is fetched when the fragment first becomes visible rather than when its view is
            // created.
            binding.refreshLayout.autoRefresh()
            isFirstLoad = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering before the binding is cleared stops EventBus callbacks from touching a
        // destroyed view.
        EventBus.getDefault().unregister(this)
        _binding = null
    }
}
