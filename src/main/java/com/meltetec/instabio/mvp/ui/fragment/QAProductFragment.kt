/*
 * Shows a paged list of question-and-answer products loaded through QAProductsViewModel, in a
 * refresh layout wrapping a RecyclerView whose behaviour depends on the source argument. Refresh
 * and load-more set the page counter and ask the view model for that page. The UiState observer
 * then replaces or appends rows, or removes one deleted row when the success payload is an Int.
 * Rows open the editor and a more menu in "shop" mode, toggle selection shared through the
 * activity-scoped MyShopViewModel in "biolink_products" mode, and return the tapped product to the
 * calling activity in "list" mode. EventBus registration runs from view creation to view
 * destruction, so refresh events arrive only while the binding exists.
 */
package com.meltetec.instabio.mvp.ui.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.drake.brv.listener.DefaultItemTouchCallback
import com.drake.brv.utils.addModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.google.android.material.color.MaterialColors
import com.lxj.xpopup.XPopup
import com.meltetec.instabio.app.IView
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.UiState
import com.meltetec.instabio.app.utils.formatManualPrice
import com.meltetec.instabio.databinding.FragmentDigitalProductsBinding
import com.meltetec.instabio.databinding.LayoutProductLibraryEmptyBinding
import com.meltetec.instabio.databinding.RecycleItemProductLibraryBinding
import com.meltetec.instabio.mvp.model.entity.Product
import com.meltetec.instabio.mvp.model.vm.MyShopViewModel
import com.meltetec.instabio.mvp.model.vm.QAProductsViewModel
import com.meltetec.instabio.mvp.ui.activity.AddEditQAActivity
import com.meltetec.instabio.mvp.ui.activity.QAListActivity
import com.meltetec.instabio.mvp.ui.widget.CustomBubbleAttachPopup
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class QAProductFragment : Fragment(), IView {

    private val viewModel: QAProductsViewModel by viewModels()
    /**
     * Scoped to the host activity, so the selected products are shared with the activity and
     * anything else using the same provider; the lazy delegate delays requireActivity until first
     * use, when the fragment is attached.
     */
    private val shopViewModel: MyShopViewModel by lazy {
        ViewModelProvider(requireActivity())[MyShopViewModel::class.java]
    }
    private var linkId: String? = null
    /**
     * One-based page of the latest request; the success handler uses it to choose between
     * replacing and appending, and the error handler rolls it back after a failed load-more.
     */
    private var page = 1

    private var _binding: FragmentDigitalProductsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    /**
     * Makes onResume start one automatic refresh per view creation; onViewCreated sets it back to
     * true, so a recreated view loads again.
     */
    private var isFirstLoad = true
    /**
     * Checked against "shop", "biolink_products" and "list" in this fragment; without an arguments
     * bundle it is never set, and reading it then throws.
     */
    lateinit var source: String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDigitalProductsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with the unregister in onDestroyView, so the subscription follows the view's
        // lifetime rather than the fragment instance's.
        EventBus.getDefault().register(this)
        isFirstLoad = true
        // Arguments must be read before the recycler is set up, because the bind and click
        // handlers read source.
        retrieveArgs()
        initRefreshLayout()
        setupRecyclerView()
        observeUiState()
    }

    private fun observeUiState() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Observing with viewLifecycleOwner stops updates when the view is destroyed, so the
            // handler does not touch a cleared binding.
            viewModel.uiState.observe(viewLifecycleOwner) { uiState ->
                when (uiState) {
                    is UiState.Idle -> {}
                    is UiState.Loading -> showLoading()
                    is UiState.Success -> {
                        hideLoading()
                        // An Int payload is the position of a deleted item, otherwise it is a page of products
                        if (uiState.data is Int) {
                            // Positions past the current list are ignored; for example a payload
                            // of 5 with only 3 rows left does nothing, so removeAt cannot throw.
                            if (uiState.data in 0 until (binding.rvProducts.models?.size ?: 0)) {
                                binding.rvProducts.mutable.removeAt(uiState.data)
                                // Only the removed row is notified, so the rest of the list keeps
                                // its state and just that row animates out.
                                binding.rvProducts.bindingAdapter.notifyItemRemoved(uiState.data)
                                // Deleting the last remaining row switches the layout to its empty
                                // state.
                                if (binding.rvProducts.models.isNullOrEmpty()) {
                                    binding.refreshLayout.showEmpty()
                                }
                            }
                        } else {
                            val list = uiState.data as List<Product>
                            // A first-page result replaces all models and ends the
                            // pull-to-refresh; any later page is appended and ends the load-more
                            // indicator.
                            if (page == 1) {
                                binding.refreshLayout.finishRefresh()
                                binding.rvProducts.models = list
                            } else {
                                binding.refreshLayout.finishLoadMore()
                                binding.rvProducts.addModels(list)
                                // A page shorter than 12 is taken as the last; a load-more
                                // returning 7 products stops further loading, while exactly 12
                                // still allows another request.
                                if (list.size < 12) {
                                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                                }
                            }
                            val activity = requireActivity()
                            // An empty list hides the host's floating button and content shows it,
                            // but only when the host is QAListActivity; other hosts are left
                            // alone.
                            when (binding.rvProducts.models.isNullOrEmpty()) {
                                true -> {
                                    binding.refreshLayout.showEmpty()
                                    if (activity is QAListActivity) {
                                        activity.toggleFloatingButtonVisibility(false)
                                    }
                                }

                                false -> {
                                    binding.refreshLayout.showContent()
                                    if (activity is QAListActivity) {
                                        activity.toggleFloatingButtonVisibility(true)
                                    }
                                }
                            }
                        }
                    }

                    is UiState.Error -> {
                        hideLoading()
                        // A failed load-more undoes the increment from onLoadMore, for example
                        // page 3 back to 2, so the next load-more asks for page 3 again; a failed
                        // first page stays at 1.
                        if (binding.refreshLayout.isLoading && page > 1) page -= 1
                        // Both indicators are finished because the error can come from either kind
                        // of request.
                        binding.refreshLayout.finishRefresh()
                        binding.refreshLayout.finishLoadMore()
                        showMessage(uiState.message)
                    }
                }
            }
        }
    }

    private fun retrieveArgs() {
        arguments?.let {
            linkId = it.getString("linkId")
            source = it.getString("source", "shop")
        }
    }

    private fun initRefreshLayout() {
        // Views with this id in the error layout are set as retry triggers.
        binding.refreshLayout.setRetryIds(com.meltetec.instabio.R.id.error_retry_view)
        binding.refreshLayout.onRefresh {
            // Pull-to-refresh always restarts at the first page, which makes the observer replace
            // the whole list.
            page = 1
            viewModel.getQAProducts(page)
        }.onLoadMore {
            page += 1
            viewModel.getQAProducts(page)
        }.onEmpty { _ -> val emptyView = this
            val emptyBinding = LayoutProductLibraryEmptyBinding.bind(emptyView)
            emptyBinding.ivEmptyImage.setImageResource(com.meltetec.instabio.R.drawable.img_qa_product_empty)
            emptyBinding.tvEmptyHint.text = getString(com.meltetec.instabio.R.string.hint_no_qa_product)
            emptyBinding.btnAdd.text = getString(com.meltetec.instabio.R.string.create_new_qa)
            emptyBinding.btnAdd.setIconResource(com.meltetec.instabio.R.drawable.ic_add_24dp)
            emptyBinding.btnAdd.setOnClickListener {
                EventBus.getDefault().post("qas", "TAG_ADD_PRODUCT")
            }
        }
    }

    private fun setupRecyclerView() {
        binding.rvProducts.linear().setup {
            setItemTouchHelper(ItemTouchHelper(object : DefaultItemTouchCallback() {
                /**
                 * 长按拖拽被支持?
                 */
                override fun isLongPressDragEnabled(): Boolean {
                    return false
                }
            }))
            // 关闭动画消失的闪烁问题
            (it.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false

            addType<Product>(com.meltetec.instabio.R.layout.recycle_item_product_library)
            onBind {
                val item = getModel<Product>()
                val itemBinding = RecycleItemProductLibraryBinding.bind(itemView)
                // The regular price view always gets a strike-through, but it is shown only when a
                // discount price exists.
                itemBinding.tvProductPrice.paint.isStrikeThruText = true
                // With no discount, the regular price goes into the discount view, in red when
                // state equals 2 and in the theme's primary text colour otherwise.
                if (item.discountPrice.isNullOrEmpty()) {
                    itemBinding.tvProductPrice.isVisible = false
                    itemBinding.tvDiscountPrice.text = item.price?.formatManualPrice()
                    if (item.state == 2) {
                        itemBinding.tvDiscountPrice.setTextColor(Color.parseColor("#E13848"))
                    } else itemBinding.tvDiscountPrice.setTextColor(
                        MaterialColors.getColor(
                            itemBinding.root,
                            android.R.attr.textColorPrimary
                        )
                    )
                } else {
                    // The colour is reset here because a recycled row may still carry the red set
                    // for a state 2 item.
                    itemBinding.tvDiscountPrice.setTextColor(
                        MaterialColors.getColor(
                            itemBinding.root,
                            android.R.attr.textColorPrimary
                        )
                    )
                    itemBinding.tvProductPrice.isVisible = true
                    itemBinding.tvDiscountPrice.text = item.discountPrice?.formatManualPrice()
                    itemBinding.tvProductPrice.text = item.price?.formatManualPrice()
                }

                // The checkbox shows only in "biolink_products" mode and the more button only in
                // "shop" mode; in "list" mode both stay hidden.
                itemBinding.ivChecked.isVisible = source == "biolink_products"
                itemBinding.ivMore.isVisible = source == "shop"
                itemBinding.tvProductTitle.text = item.title
                Glide.with(this@QAProductFragment)
                    .load(CommonUtils.getImageLoadUrl(item.image))
                    .transform(RoundedCorners(SizeUtils.dp2px(6f)))
                    .placeholder(com.meltetec.instabio.R.drawable.image_def)
                    .error(com.meltetec.instabio.R.drawable.image_def)
                    .into(itemBinding.ivProductCover)

                // A product already in the shared selection shows a disabled check; otherwise the
                // row's own isChecked flag picks the checked or unchecked icon.
                val selectedProduct = shopViewModel.selectedProducts?.find { it.id == item.id }
                when {
                    selectedProduct != null -> {
                        itemBinding.ivChecked.setImageResource(com.meltetec.instabio.R.drawable.ic_check_disabled)
                    }

                    item.isChecked -> itemBinding.ivChecked.setImageResource(com.meltetec.instabio.R.drawable.ic_checkbox_checked)
                    else -> itemBinding.ivChecked.setImageResource(com.meltetec.instabio.R.drawable.ic_checkbox_uncheck)
                }
            }
            onClick(com.meltetec.instabio.R.id.item_view) {
                val model = getModel<Product>()
                when (source) {
                    "shop" -> {
                        // Opens the editor with the product and the current source as extras.
                        AddEditQAActivity.start(requireContext(), bundleOf("product" to model, "from" to source))
                    }

                    "biolink_products" -> {
                        val selectedProduct =
                            shopViewModel.selectedProducts?.find { it.id == model.id }
                        // Products already in the shared selection are locked, so a tap on them
                        // changes nothing.
                        if (selectedProduct != null) return@onClick
                        // The model flag and the shared selection are changed together before the
                        // adapter's checked state is set, so the bind logic and the view model
                        // agree.
                        model.isChecked = !model.isChecked
                        if (model.isChecked) {
                            shopViewModel.select(model)
                        } else {
                            shopViewModel.unSelect(model)
                        }
                        setChecked(layoutPosition, model.isChecked)
                    }

                    "list" -> {
                        // The chosen product goes back to the calling activity as the "product"
                        // extra with RESULT_OK, and that activity then closes.
                        requireActivity().setResult(Activity.RESULT_OK, Intent().putExtra(
                            "product", model))
                        requireActivity().finish()
                    }
                }

            }

            onClick(com.meltetec.instabio.R.id.iv_more) {
                val item = getModel<Product>()
                // The popup is anchored to the tapped row's more button; the callback position
                // follows the listed order: 0 edits, 1 copies the link, 2 deletes.
                XPopup.Builder(requireContext())
                    .atView(findView(com.meltetec.instabio.R.id.iv_more))
                    .hasShadowBg(false)
                    .asCustom(
                        CustomBubbleAttachPopup(
                            requireContext(),
                            listOf(
                                Pair(com.meltetec.instabio.R.drawable.ic_edit_24dp, getString(com.meltetec.instabio.R.string.edit)),
                                Pair(com.meltetec.instabio.R.drawable.ic_copy_24dp, getString(com.meltetec.instabio.R.string.copy_url)),
                                Pair(com.meltetec.instabio.R.drawable.ic_delete_24dp, getString(com.meltetec.instabio.R.string.delete)),
                            )
                        ) { position ->
                            when (position) {
                                0 -> {
                                    AddEditQAActivity.start(requireContext(), bundleOf("product" to item, "from" to source))
                                }

                                1 -> {
                                    val sku = item.sku
                                    // A product with no SKU has no link yet, so it is published
                                    // first and the returned SKU is used.
                                    if (sku.isNullOrEmpty()) {
                                        // Publish the product first to obtain its SKU
                                        scopeDialog {
                                            // The request runs in a scope that shows a dialog
                                            // while it is pending and sends the product id as the
                                            // id query parameter.
                                            val publishedSku = Post<Product>("plat/${CommonUtils.getUid()}/itgr/goods.qas/op/publish/") {
                                                addQuery("id", item.id)
                                            }.await().sku
                                            // An empty SKU from the server only shows a toast; the
                                            // item and clipboard are left unchanged.
                                            if (publishedSku.isNullOrEmpty()) {
                                                ToastUtils.showShort("Error: SKU is empty")
                                            } else {
                                                // The new SKU is stored on the item and the row
                                                // rebound, so the next copy takes the direct branch
                                                // without publishing again.
                                                item.sku = publishedSku
                                                binding.rvProducts.bindingAdapter.notifyItemChanged(bindingAdapterPosition)
                                                ClipboardUtils.copyText("https://shortlinks.example/s/" + publishedSku)
                                                ToastUtils.showShort(com.meltetec.instabio.R.string.copied)
                                            }
                                        }
                                    } else {
                                        // In both branches the link is the SKU appended to the
                                        // same fixed prefix.
                                        ClipboardUtils.copyText("https://shortlinks.example/s/" + item.sku)
                                        ToastUtils.showShort(com.meltetec.instabio.R.string.copied)
                                    }
                                }

                                2 -> {
                                    XPopup.Builder(requireContext())
                                        .asConfirm(getString(com.meltetec.instabio.R.string.permanently_delete_from_library),
                                            getString(com.meltetec.instabio.R.string.delete_product_from_library_prompt),
                                            getString(com.meltetec.instabio.R.string.cancel),
                                            getString(com.meltetec.instabio.R.string.delete),
                                            {
                                                // The row position goes to the view model so its
                                                // success payload can be the Int the observer uses
                                                // to remove this row; item.id must be non-null here.
                                                viewModel.deleteQAProduct(item.id!!, bindingAdapterPosition)
                                            }, null, false, com.meltetec.instabio.R.layout.layout_custom_delete_dialog
                                        ).show()
                                }
                            }
                        }
                    ).show()
            }

            // Keeps the model flag in step with the adapter's checked state and rebinds the row so
            // its icon updates.
            onChecked { modelPosition, isChecked, _ ->
                getModel<Product>(modelPosition).isChecked = isChecked
                notifyItemChanged(modelPosition)
            }
        }
    }

    fun addProduct(product: Product) {
        // Inserts the product at the top and scrolls to it; showContent leaves the empty state,
        // which would otherwise stay visible after the first addition.
        binding.rvProducts.addModels(listOf(product), index = 0)
        binding.rvProducts.scrollToPosition(0)
        binding.refreshLayout.showContent()
        val activity = requireActivity()
        // Shows the floating button, matching what the observer does for a non-empty list.
        if (activity is QAListActivity) {
            activity.toggleFloatingButtonVisibility(true)
        }
    }

    override fun onResume() {
        super.onResume()
        if (isFirstLoad) {
            // autoRefresh triggers the onRefresh handler, so the first resume of each view loads
            // page 1.
            binding.refreshLayout.autoRefresh()
            isFirstLoad = false
        }
    }

    @Subscriber(tag = "TAG_REFRESH_PRODUCT_LIB")
    fun refreshProducts(event: String) {
        // Only "qas" or "all" events posted under this tag reload the list; other strings are
        // ignored.
        if (event == "qas" || event == "all") {
            binding.refreshLayout.autoRefresh()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        // Cleared after unregistering, so no event can arrive once the binding is gone.
        _binding = null
    }

    companion object {
        /**
         * Stores the bundle as arguments so retrieveArgs can read linkId and source, also after
         * recreation; a null bundle leaves source unset.
         */
        fun newInstance(bundle: Bundle?): QAProductFragment {
            return QAProductFragment().apply {
                arguments = bundle
            }
        }
    }

}
