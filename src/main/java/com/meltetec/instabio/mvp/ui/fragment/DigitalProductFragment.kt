/*
 * Shows a paged, refreshable list of digital products, and what a tap does depends on the source
 * argument: it can return the product to the calling activity, open the editor, or toggle
 * selection in a view model shared with the host activity. Refresh and load-more set the page
 * counter and request that page from the view model. One UiState observer then replaces or appends
 * rows, or removes a deleted row by its position, and switches between the empty and content
 * views. The row menu edits a product, copies its share link (publishing first when there is no
 * SKU) or confirms deletion. EventBus registration lasts from onViewCreated to onDestroyView.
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
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.google.android.material.color.MaterialColors
import com.lxj.xpopup.XPopup
import com.meltetec.instabio.R
import com.meltetec.instabio.app.IView
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.UiState
import com.meltetec.instabio.app.utils.formatManualPrice
import com.meltetec.instabio.databinding.FragmentDigitalProductsBinding
import com.meltetec.instabio.databinding.LayoutProductLibraryEmptyBinding
import com.meltetec.instabio.databinding.RecycleItemProductLibraryBinding
import com.meltetec.instabio.mvp.model.entity.Product
import com.meltetec.instabio.mvp.model.vm.DigitalProductsViewModel
import com.meltetec.instabio.mvp.model.vm.MyShopViewModel
import com.meltetec.instabio.mvp.ui.activity.AddEditDigitalProductActivity
import com.meltetec.instabio.mvp.ui.activity.DigitalProductListActivity
import com.meltetec.instabio.mvp.ui.widget.CustomBubbleAttachPopup
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class DigitalProductFragment : Fragment(), IView {

    private var linkId: String? = null
    /**
     * Set back to true on every onViewCreated, so the first onResume after a view is rebuilt
     * starts a fresh refresh. It also keeps "all" refresh events from rebinding rows before any
     * load.
     */
    private var isFirstLoad = true
    /**
     * Read from the arguments as one of "list", "shop" or "biolink_products". It decides click
     * behaviour and which row icons are shown.
     */
    lateinit var source: String
    /**
     * Page counter sent to the view model. Page 1 means replace the rows, and higher pages append.
     */
    private var page = 1
    /**
     * True only while a load-more request is pending, so an error can roll back the page that was
     * advanced for it.
     */
    private var isLoadingMore = false
    private var _binding: FragmentDigitalProductsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private val viewModel: DigitalProductsViewModel by viewModels()
    /**
     * Scoped to the activity, so the selection it holds is shared with the host and any other
     * fragment that uses the same activity.
     */
    private val shopViewModel by lazy { ViewModelProvider(requireActivity()).get(MyShopViewModel::class.java) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDigitalProductsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers here and unregisters in onDestroyView, which ties the refresh subscription to
        // the view's lifetime.
        EventBus.getDefault().register(this)
        isFirstLoad = true
        retrieveArgs()
        initRefreshLayout()
        setupRecyclerView()
        observeUiState()
    }

    private fun observeUiState() {
        // Observation uses viewLifecycleOwner, so updates stop once the view is destroyed and the
        // binding is cleared.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.uiState.observe(viewLifecycleOwner) {
                when (it) {
                    is UiState.Success -> {
                        hideLoading()
                        it.data.run {
                            // An Int result is the position of a deleted product
                            if (this is Int) {
                                // The backing list and the adapter notification are updated
                                // separately, so the removal animates instead of redrawing every
                                // row.
                                binding.rvProducts.mutable.removeAt(this)
                                binding.rvProducts.bindingAdapter.notifyItemRemoved(this)
                                if (binding.rvProducts.models.isNullOrEmpty()) {
                                    binding.refreshLayout.showEmpty()
                                    val activity = requireActivity()
                                    if (activity is DigitalProductListActivity) {
                                        activity.toggleFloatingButtonVisibility(false)
                                    }
                                }
                            } else {
                                (this as List<Product>).let { products ->
                                    isLoadingMore = false
                                    // Page 1 comes from a pull or auto refresh and resets the
                                    // list. Any other page comes from load-more and is appended.
                                    if (page == 1) {
                                        binding.refreshLayout.finishRefresh()
                                        binding.rvProducts.setModels(products)
                                    } else {
                                        binding.refreshLayout.finishLoadMore()
                                        binding.rvProducts.addModels(products)
                                        // A page with fewer than 12 items counts as the last one.
                                        // For example, if page 3 returns 5 items, the footer
                                        // switches to no-more-data and load-more stops.
                                        if (products.size < 12) {
                                            binding.refreshLayout.finishLoadMoreWithNoMoreData()
                                        }
                                    }
                                    // This check runs after both the replace and append paths, so
                                    // an empty first page shows the empty view and hides the
                                    // host's floating button.
                                    val activity = requireActivity()
                                    // Use a common logic to handle empty or content display and FAB visibility
                                    if (binding.rvProducts.models.isNullOrEmpty()) {
                                        binding.refreshLayout.showEmpty()
                                        if (activity is DigitalProductListActivity) {
                                            activity.toggleFloatingButtonVisibility(false)
                                        }
                                    } else {
                                        binding.refreshLayout.showContent()
                                        if (activity is DigitalProductListActivity) {
                                            activity.toggleFloatingButtonVisibility(true)
                                        }
                                    }
                                }
                            }
                        }
                    }

                    is UiState.Error -> {
                        hideLoading()
                        // Both finish calls run because the observer cannot tell which gesture
                        // failed. Finishing one that isn't active should have no effect.
                        binding.refreshLayout.finishRefresh()
                        binding.refreshLayout.finishLoadMore()
                        // This undoes the increment from onLoadMore. If loading page 2 fails, page
                        // goes back to 1, so the next load-more asks for page 2 again.
                        if (isLoadingMore) {
                            page--
                            isLoadingMore = false
                        }
                        showMessage(it.message)
                    }

                    is UiState.Loading -> showLoading()
                    is UiState.Idle -> Unit
                }
            }
        }
    }

    private fun retrieveArgs() {
        arguments?.let {
            linkId = it.getString("linkId")
            // The "shop" default applies only when a bundle exists but has no "source" entry.
            source = it.getString("source", "shop")
        }
    }

    private fun initRefreshLayout() {
        binding.refreshLayout.apply {
            // Tapping the error view's retry control triggers the refresh again.
            setRetryIds(R.id.error_retry_view)
            onRefresh {
                // A pull refresh always restarts from page 1, even if a load-more had advanced the
                // counter.
                isLoadingMore = false
                page = 1
                viewModel.getDigitalProducts(page)
            }
            onLoadMore {
                isLoadingMore = true
                // The page is advanced before the request, and the Error branch decrements it if
                // the request fails.
                ++page
                viewModel.getDigitalProducts(page)
            }
            onEmpty {
                // The empty state reuses the product library empty layout and swaps in
                // digital-product text and an add icon.
                LayoutProductLibraryEmptyBinding.bind(this).apply {
                    tvEmptyHint.text = getString(R.string.hint_no_digital_product)
                    btnAdd.text = getString(R.string.create_new_digital_product)
                    btnAdd.setIconResource(R.drawable.ic_add_24dp)
                    btnAdd.setOnClickListener {
                        // The view doesn't open the editor itself. It posts "digital" under the
                        // add tag, and a subscriber elsewhere handles it.
                        EventBus.getDefault().post("digital", "TAG_ADD_PRODUCT")
                    }
                }
            }
        }
    }

    private fun setupRecyclerView() {
        binding.rvProducts.linear().setup {
            // Drag by long press is turned off. Rows can still be moved only through whatever
            // starts a drag explicitly.
            itemTouchHelper = ItemTouchHelper(object : DefaultItemTouchCallback() {
                override fun isLongPressDragEnabled(): Boolean {
                    return false
                }
            })

            (it.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false

            addType<Product>(R.layout.recycle_item_product_library)
            onBind {
                val model = getModel<Product>()
                RecycleItemProductLibraryBinding.bind(itemView).apply {
                    // The original price view is always struck through, and it is shown only when
                    // a discount price exists.
                    tvProductPrice.paint.isStrikeThruText = true
                    // With no discount, the single visible price is the regular price, and state 2
                    // colours it red. Otherwise the price uses the theme's primary text colour.
                    if (model.discountPrice.isNullOrEmpty()) {
                        tvProductPrice.isVisible = false
                        tvDiscountPrice.text = model.price?.formatManualPrice()
                        if (model.state == 2) {
                            tvDiscountPrice.setTextColor(Color.parseColor("#E13848"))
                        } else {
                            tvDiscountPrice.setTextColor(
                                MaterialColors.getColor(
                                    root,
                                    android.R.attr.textColorPrimary
                                )
                            )
                        }
                    } else {
                        tvDiscountPrice.setTextColor(
                            MaterialColors.getColor(
                                root,
                                android.R.attr.textColorPrimary
                            )
                        )
                        tvProductPrice.isVisible = true
                        tvDiscountPrice.text = model.discountPrice.formatManualPrice()
                        tvProductPrice.text = model.price?.formatManualPrice()
                    }
                    // The checkbox is shown only when picking products for a biolink, and the
                    // overflow menu only in the shop source.
                    ivChecked.visibility =
                        if (source == "biolink_products") View.VISIBLE else View.GONE
                    ivMore.visibility =
                        if (source == "shop") View.VISIBLE else View.GONE
                    tvProductTitle.text = model.title
                    Glide.with(this@DigitalProductFragment)
                        .load(
                            CommonUtils.getImageLoadUrl(
                                model.image
                            )
                        )
                        .transform(RoundedCorners(SizeUtils.dp2px(6f)))
                        .placeholder(R.drawable.image_def)
                        .error(R.drawable.image_def)
                        .into(ivProductCover)

                    // The selection list may be null, in which case no product counts as already
                    // selected. A match is made by id, not by object identity.
                    val list = shopViewModel.selectedProducts
                    val isSelected = list?.find { product -> product.id == model.id } != null
                    if (isSelected) {
                        // Products already held in the shared selection get a disabled check icon.
                        // This takes priority over their own isChecked flag.
                        ivChecked.setImageResource(R.drawable.ic_check_disabled)
                    } else {
                        ivChecked.setImageResource(if (model.isChecked) R.drawable.ic_checkbox_checked else R.drawable.ic_checkbox_uncheck)
                    }
                }
            }
            onClick(R.id.item_view) {
                val model = getModel<Product>()
                when (source) {
                    "list" -> {
                        // In "list" mode the tapped product goes back to the caller as the
                        // "product" extra, and this activity closes.
                        requireActivity().setResult(Activity.RESULT_OK, Intent().putExtra("product", model))
                        requireActivity().finish()
                    }
                    "shop" -> {
                        AddEditDigitalProductActivity.start(requireContext(), bundleOf(
                            "product" to model,
                            "from" to source
                        ))
                    }
                    "biolink_products" -> {
                        val list = shopViewModel.selectedProducts
                        val isSelected = list?.find { product -> product.id == model.id } != null
                        // Products that are already selected can't be toggled
                        if (isSelected) return@onClick
                        // The flag on the model is flipped first. The shared view model is then
                        // told to select or unselect, so both stay in step.
                        model.isChecked = model.isChecked.not()
                        if (model.isChecked) {
                            shopViewModel.select(model)
                        } else {
                            shopViewModel.unSelect(model)
                        }
                        // This routes through onChecked below, which writes the flag again and
                        // rebinds the row so the checkbox icon updates.
                        setChecked(layoutPosition, model.isChecked)
                    }
                }
            }
            onClick(R.id.iv_more) { viewId ->
                val model = getModel<Product>()
                XPopup.Builder(requireContext())
                    .atView(findView(viewId))
                    .hasShadowBg(false)
                    .asCustom(
                        CustomBubbleAttachPopup(
                            requireContext(), listOf(
                                Pair(R.drawable.ic_edit_24dp, getString(R.string.edit)),
                                Pair(R.drawable.ic_copy_24dp, getString(R.string.copy_url)),
                                Pair(R.drawable.ic_delete_24dp, getString(R.string.delete))
                            )
                        ) {
                            // The index matches the order of the menu entries: 0 edits, 1 copies
                            // the link, 2 deletes.
                            when (it) {
                                0 -> {
                                    AddEditDigitalProductActivity.start(requireContext(), bundleOf(
                                        "product" to model,
                                        "from" to source
                                    ))
                                }
                                1 -> {
                                    // A product with an SKU is copied straight away. Otherwise a
                                    // publish request runs under a dialog, and its returned SKU is
                                    // stored on the model before copying.
                                    val sku = model.sku
                                    if (sku.isNullOrEmpty()) {
                                        // Publish the product first to obtain its SKU
                                        scopeDialog {
                                            val newSku =
                                                Post<Product>("plat/${CommonUtils.getUid()}/itgr/goods.digital/op/publish/") {
                                                    addQuery("id", model.id)
                                                }.await().sku
                                            if (newSku.isNullOrEmpty()) {
                                                ToastUtils.showShort("Error: SKU is empty")
                                            } else {
                                                model.sku = newSku
                                                // This rebinds the row at its current adapter
                                                // position so it reflects the newly stored SKU.
                                                binding.rvProducts.bindingAdapter.notifyItemChanged(bindingAdapterPosition)
                                                ClipboardUtils.copyText("https://shortshop.example/s/${newSku}")
                                                ToastUtils.showShort(R.string.copied)
                                            }
                                        }
                                    } else {
                                        ClipboardUtils.copyText("https://shortshop.example/s/${sku}")
                                        ToastUtils.showShort(R.string.copied)
                                    }
                                }
                                2 -> {
                                    XPopup.Builder(requireContext())
                                        .asConfirm(
                                            getString(R.string.permanently_delete_from_library),
                                            getString(R.string.delete_product_from_library_prompt),
                                            getString(R.string.cancel),
                                            getString(R.string.delete),
                                            {
                                                // The position is passed along so that a successful
                                                // delete returns it as the Int handled in the
                                                // observer, which removes that row.
                                                viewModel.deleteDigitalProduct(model.id!!, bindingAdapterPosition)
                                            },
                                            null,
                                            false,
                                            R.layout.layout_custom_delete_dialog
                                        )
                                        .show()
                                }
                            }
                        })
                    .show()
            }
            // Called for both checked and unchecked changes. Position comes from the adapter, so
            // the model updated is the row that was tapped.
            onChecked { position, checked, _ ->
                val model = getModel<Product>(position)
                // Update the entity object directly.
                model.isChecked = checked
                notifyItemChanged(position)
            }
        }
    }

    /**
     * Inserts at the top and scrolls there. Because the list is no longer empty, the empty view is
     * dropped and the host's floating button is shown.
     */
    fun addProduct(product: Product) {
        binding.rvProducts.addModels(listOf(product), index = 0)
        binding.rvProducts.scrollToPosition(0)
        binding.refreshLayout.showContent()
        val activity = requireActivity()
        if (activity is DigitalProductListActivity) {
            activity.toggleFloatingButtonVisibility(true)
        }
    }

    override fun onResume() {
        super.onResume()
        if (isFirstLoad) {
            // autoRefresh runs the onRefresh callback, which loads page 1. The flag is cleared
            // afterwards so later resumes don't reload.
            binding.refreshLayout.autoRefresh()
            isFirstLoad = false
        }
    }

    @Subscriber(tag = "TAG_REFRESH_PRODUCT_LIB")
    fun refreshProducts(event: String) {
        // "digital" reloads from page 1. "all" only rebinds the current rows, for example to
        // reflect changed selections, and is skipped before the first load.
        if (event == "digital") {
            binding.refreshLayout.autoRefresh()
        } else if (event == "all" && !isFirstLoad) {
            binding.rvProducts.bindingAdapter.notifyDataSetChanged()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering here matches the registration in onViewCreated, so a rebuilt view never
        // registers twice.
        EventBus.getDefault().unregister(this)
        // The binding is cleared so the destroyed view hierarchy isn't retained. Later binding
        // access will throw.
        _binding = null
    }

    companion object {
        /**
         * The bundle is attached as-is. It should carry "source" and may carry "linkId", both read
         * in retrieveArgs.
         */
        fun newInstance(bundle: Bundle?): DigitalProductFragment {
            val f = DigitalProductFragment()
            f.arguments = bundle
            return f
        }
    }
}
