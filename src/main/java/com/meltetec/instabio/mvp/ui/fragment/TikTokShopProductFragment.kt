/*
 * Shows a paged, pull-to-refresh list of products from one source, in a mode chosen by the
 * "source" argument: "shop" lets the user edit or delete products, "product" picks one product and
 * opens an editor, and any other value allows multi-select against the activity-scoped
 * MyShopViewModel. initData reads the arguments and wires the refresh layout, list and buttons.
 * onResume starts the first refresh, which calls the presenter, and its callbacks
 * onGetProductsSuccess or onGetProductsFailed fill the list and settle the paging state. Selection
 * is kept both in each Product's isChecked flag and in the shared view model, so the code updates
 * both together.
 */
package com.meltetec.instabio.mvp.ui.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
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
import com.google.android.material.color.MaterialColors
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.lxj.xpopup.XPopup
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.formatManualPrice
import com.meltetec.instabio.databinding.FragmentTikTokShopProductBinding
import com.meltetec.instabio.databinding.LayoutProductLibraryEmptyBinding
import com.meltetec.instabio.databinding.RecycleItemProductLibraryBinding
import com.meltetec.instabio.di.component.DaggerTikTokShopProductComponent
import com.meltetec.instabio.di.module.TikTokShopProductModule
import com.meltetec.instabio.mvp.contract.TikTokShopProductContract
import com.meltetec.instabio.mvp.model.entity.Product
import com.meltetec.instabio.mvp.model.entity.ProductLibraryResponse
import com.meltetec.instabio.mvp.model.vm.MyShopViewModel
import com.meltetec.instabio.mvp.presenter.TikTokShopProductPresenter
import com.meltetec.instabio.mvp.ui.activity.AddEditTikTokProductActivity
import com.meltetec.instabio.mvp.ui.activity.ProductEditActivity
import com.meltetec.instabio.mvp.ui.activity.SyncProductsActivity
import com.meltetec.instabio.mvp.ui.widget.CustomBubbleAttachPopup
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class TikTokShopProductFragment : BaseFragment<TikTokShopProductPresenter>(), TikTokShopProductContract.View {
    /**
     * Scoped to the activity, so the selection is shared with the host and any sibling fragment;
     * created on first access.
     */
    private val viewModel: MyShopViewModel by lazy { ViewModelProvider(requireActivity()).get(MyShopViewModel::class.java) }
    /**
     * Set only in retrieveArgs. It is the source key sent to the presenter, it picks the
     * empty-view text and it is matched against refresh events.
     */
    private lateinit var productSource: String
    private var linkId: String? = null
    /**
     * Non-null only between initView and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: FragmentTikTokShopProductBinding? = null
    private val binding: FragmentTikTokShopProductBinding get() = _binding!!
    /**
     * One-based page index: reset to 1 on refresh, raised before a load-more request and lowered
     * again if that request fails.
     */
    private var page = 1
    /**
     * Display mode: "shop", "product" or another value for multi-select; it drives visibility and
     * click handling in setupRecyclerView.
     */
    private var from: String? = null
    /**
     * Lets onResume refresh only once per view; initData resets it, so a recreated view loads
     * again.
     */
    private var isFirstLoad = true

    /**
     * Builds the Dagger component with this fragment as the contract View, which injects
     * mPresenter.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerTikTokShopProductComponent.builder()
            .appComponent(appComponent)
            .tikTokShopProductModule(TikTokShopProductModule(this))
            .build()
            .inject(this)
    }

    /**
     * attachToRoot is false because the fragment hands the root back to its host instead of adding
     * it.
     */
    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentTikTokShopProductBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Arguments are read first because every later setup step reads productSource or from.
     */
    override fun initData(savedInstanceState: Bundle?) {
        isFirstLoad = true
        retrieveArgs()
        initRefreshLayout()
        setupRecyclerView()
        onViewClicked()
        if (from == "product") {
            // Product mode only: each time the view-model selection changes, checked rows whose
            // product id differs from a selected product are collected. With the single product
            // from singleSelect, only the matching row stays checked; for example, checked rows
            // [0, 3] with row 3 selected collect index 0.
            viewModel.getSelected().observe(viewLifecycleOwner) {
                val selectedModelIndices = arrayListOf<Int>()
                it.forEach { selectedProduct ->
                    binding.rvProducts.bindingAdapter.checkedPosition.forEach { checkedModelIndex ->
                        if (binding.rvProducts.bindingAdapter.getModel<Product>(checkedModelIndex).id != selectedProduct.id) {
                            selectedModelIndices.add(checkedModelIndex)
                        }
                    }
                }
                // Unchecking happens after the scan so checkedPosition is not changed while it is
                // being read. Each setChecked goes through onChecked, which clears the model flag
                // and rebinds the row.
                selectedModelIndices.forEach { indexToUnSelect ->
                    binding.rvProducts.bindingAdapter.setChecked(indexToUnSelect, false)
                }
            }
        }
    }

    private fun onViewClicked() {
        binding.btnSync.setOnClickListener {
            // 跳转至同步页面
            ArmsUtils.startActivity(SyncProductsActivity::class.java)
        }
    }

    /**
     * from falls back to "shop" only when arguments exist but have no "source" key.
     */
    private fun retrieveArgs() {
        arguments?.let {
            productSource = it.getString("productSource", null)
            linkId = it.getString("linkId")
            from = it.getString("source", "shop")
        }
    }

    /**
     * Both requests pass a load type, 1 for refresh and 2 for load-more, which the presenter
     * echoes back so the callbacks know whether to replace or append.
     */
    private fun initRefreshLayout() {
        binding.refreshLayout.setRetryIds(R.id.error_retry_view)
        binding.refreshLayout.onRefresh {
            page = 1
            mPresenter?.getProducts(productSource, from, page, 1)
        }.onLoadMore {
            // Raised before the call. If page 3 fails, onGetProductsFailed lowers it to 2, so the
            // next load-more asks for page 3 again.
            page++
            mPresenter?.getProducts(productSource, from, page, 2)
        }.onEmpty {
            // The lambda's receiver is the empty view. Its hint, button text and icon are set per
            // source; any source not listed keeps the layout defaults.
            val emptyViewBinding = LayoutProductLibraryEmptyBinding.bind(this)
            when (productSource) {
                "tiktokshop" -> {
                    //tiktok shop
                    emptyViewBinding.tvEmptyHint.text = getString(R.string.hint_no_tsp_product)
                    emptyViewBinding.btnAdd.text = getString(R.string.import_from_tiktok_shop)
                    emptyViewBinding.btnAdd.setIconResource(R.drawable.ic_add_product_tiktok)
                }

                "manual" -> {
                    emptyViewBinding.tvEmptyHint.text = getString(R.string.hint_no_manual_product)
                    emptyViewBinding.btnAdd.text = getString(R.string.create_new_product)
                    emptyViewBinding.btnAdd.setIconResource(R.drawable.ic_add_24dp)
                }

                "shopee" -> {
                    // shopee cps
                    emptyViewBinding.tvEmptyHint.text = getString(R.string.hint_no_shopee_product)
                    emptyViewBinding.btnAdd.text = getString(R.string.import_from_shopee_affiliate)
                    emptyViewBinding.btnAdd.setIconResource(R.drawable.ic_shopee_affiliate_white)
                }

                "shopeeopen" -> {
                    // shopee open
                    emptyViewBinding.tvEmptyHint.text = getString(R.string.hint_no_shopee_open_product)
                    emptyViewBinding.btnAdd.text = getString(R.string.import_from_shopee)
                    emptyViewBinding.btnAdd.setIconResource(R.drawable.ic_shopee_white)
                }

                "etsy" -> {
                    emptyViewBinding.tvEmptyHint.text = getString(R.string.hint_no_etsy_product)
                    emptyViewBinding.btnAdd.text = getString(R.string.import_from_etsy)
                    emptyViewBinding.btnAdd.setIconResource(R.drawable.ic_etsy_white)
                }
            }
            // Posts the source string on the default EventBus with tag TAG_ADD_PRODUCT; this
            // fragment does not subscribe to that tag itself.
            emptyViewBinding.btnAdd.setOnClickListener {
                EventBus.getDefault().post(productSource, "TAG_ADD_PRODUCT")
            }
        }
    }

    private fun setupRecyclerView() {
        // Long-press dragging is turned off on the attached touch helper.
        binding.rvProducts.linear().setup {
            setItemTouchHelper(ItemTouchHelper(object : DefaultItemTouchCallback() {
                override fun isLongPressDragEnabled(): Boolean {
                    return false
                }
            }))
            (it.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            addType<Product>(R.layout.recycle_item_product_library)
            // Without a discount, the plain price goes in tvDiscountPrice and the struck-through
            // view is hidden. With a discount, the discount is shown there and the original price
            // is struck through beside it. Only "manual" prices pass through formatManualPrice.
            onBind {
                val model = getModel<Product>()
                val itemBinding = RecycleItemProductLibraryBinding.bind(itemView)
                itemBinding.tvProductPrice.paint.isStrikeThruText = true
                if (model.discountPrice.isNullOrEmpty()) {
                    itemBinding.tvProductPrice.visibility = View.GONE
                    itemBinding.tvDiscountPrice.text = if (model.platform == "manual") {
                        model.price?.formatManualPrice()
                    } else {
                        model.price
                    }
                    // State 2 colours the price red. Rows are recycled, so every branch sets the
                    // colour explicitly, or a red colour would carry over to another product.
                    if (model.state == 2) {
                        itemBinding.tvDiscountPrice.setTextColor(Color.parseColor("#E13848"))
                    } else {
                        itemBinding.tvDiscountPrice.setTextColor(
                            MaterialColors.getColor(itemBinding.root, android.R.attr.textColorPrimary)
                        )
                    }
                } else {
                    itemBinding.tvDiscountPrice.setTextColor(
                        MaterialColors.getColor(itemBinding.root, android.R.attr.textColorPrimary)
                    )
                    itemBinding.tvProductPrice.visibility = View.VISIBLE
                    itemBinding.tvDiscountPrice.text = if (model.platform == "manual") {
                        model.discountPrice.formatManualPrice()
                    } else {
                        model.discountPrice
                    }
                    itemBinding.tvProductPrice.text = if (model.platform == "manual") {
                        model.price?.formatManualPrice()
                    } else {
                        model.price
                    }
                }

                // The error banner only appears for manual products outside product mode, when
                // state is 2 or there are no channels.
                itemBinding.clErrorBanner.isVisible =
                    (productSource == "manual" && from != "product") &&
                    (model.state == 2 || model.channels.isNullOrEmpty())

                // State 2 shows "price required" if the price is empty and a format hint
                // otherwise; if there are no channels, the hint asks for an order channel;
                // otherwise the text is cleared.
                itemBinding.tvErrorHint.text = if (model.state == 2) {
                    if (model.price.isNullOrEmpty()) {
                        getString(R.string.price_is_required)
                    } else {
                        getString(R.string.hint_product_price_format)
                    }
                } else {
                    if (model.channels.isNullOrEmpty()) {
                        getString(R.string.order_channel_is_required)
                    } else ""
                }

                itemBinding.btnEdit.paint.isUnderlineText = true
                // Check icons show in every mode except "shop", and the more menu shows only in
                // "shop".
                itemBinding.ivChecked.isVisible = from != "shop"
                itemBinding.ivMore.isVisible = from == "shop"
                // Product mode uses radio icons, since only one product is picked.
                if (from == "product") {
                    itemBinding.ivChecked.setImageResource(if (model.isChecked) R.drawable.ic_radio_checked else R.drawable.ic_radio_uncheck)
                } else {
                    // Multi-select shows the disabled icon for products already in
                    // viewModel.selectedProducts, products in state 2 and products without
                    // channels; the others reflect isChecked.
                    val selectedProduct = viewModel.selectedProducts?.firstOrNull { it.id == model.id }
                    if (selectedProduct == null && model.state != 2) {
                        if (!model.channels.isNullOrEmpty()) {
                            itemBinding.ivChecked.setImageResource(if (model.isChecked) R.drawable.ic_checkbox_checked else R.drawable.ic_checkbox_uncheck)
                        } else {
                            itemBinding.ivChecked.setImageResource(R.drawable.ic_check_disabled)
                        }
                    } else {
                        itemBinding.ivChecked.setImageResource(R.drawable.ic_check_disabled)
                    }
                }
                itemBinding.tvProductTitle.text = model.title

                // Glide is tied to this fragment's lifecycle. It rounds corners by 6dp and uses
                // image_def both while loading and on error.
                Glide.with(this@TikTokShopProductFragment)
                    .load(CommonUtils.getImageLoadUrl(model.image))
                    .transform(RoundedCorners(SizeUtils.dp2px(6f)))
                    .placeholder(R.drawable.image_def)
                    .error(R.drawable.image_def)
                    .into(itemBinding.ivProductCover)
            }

            onClick(R.id.item_view, R.id.btn_edit) {
                val model = getModel<Product>()
                // In shop mode, tapping the row and tapping edit both open the editor.
                if (from == "shop") {
                    AddEditTikTokProductActivity.start(requireContext(), bundleOf("product" to model))
                } else {
                    when (it) {
                        R.id.btn_edit -> {
                            AddEditTikTokProductActivity.start(requireContext(), bundleOf("product" to model))
                        }

                        R.id.item_view -> {
                            // Checks the row if needed and calls singleSelect, which fires the
                            // initData observer that unchecks other rows. The product is then put
                            // into this fragment's own arguments bundle, so the editor receives
                            // the original arguments as well.
                            if (from == "product") {
                                if (!model.isChecked) {
                                    model.isChecked = true
                                    setChecked(layoutPosition, true)
                                    viewModel.singleSelect(model)
                                }
                                arguments?.putParcelable("product", model)
                                ProductEditActivity.start(mContext, arguments)
                            } else {
                                // Same rule as the disabled icon in onBind: products with errors
                                // or already selected in the view model cannot be toggled.
                                if (model.state == 2 || model.channels.isNullOrEmpty()) return@onClick //产品信息有误，让用户先修改
                                if (viewModel.selectedProducts?.firstOrNull { it.id == model.id } != null) return@onClick
                                // The product limit is checked only when adding a selection;
                                // unchecking is always allowed.
                                if (!model.isChecked && viewModel.isOutOfProductLimit) {
                                    ToastUtils.showShort(getString(R.string.product_limit_placeholder, viewModel.productLimit))
                                    return@onClick
                                }
                                // The flag is toggled and the view model updated first. setChecked
                                // then runs onChecked, which writes the same value back and
                                // rebinds the row.
                                model.isChecked = !model.isChecked
                                if (model.isChecked) {
                                    viewModel.select(model)
                                } else {
                                    viewModel.unSelect(model)
                                }
                                setChecked(layoutPosition, model.isChecked)
                            }
                        }
                    }
                }
            }

            // Menu position 0 is Edit and 1 is Delete, matching the order of the list passed to
            // the popup.
            onClick(R.id.iv_more) {
                val model = getModel<Product>()
                XPopup.Builder(requireContext())
                    .atView(findView(it))
                    .hasShadowBg(false)
                    .asCustom(CustomBubbleAttachPopup(
                        requireContext(),
                        listOf(
                            R.drawable.ic_edit_24dp to getString(R.string.edit),
                            R.drawable.ic_delete_24dp to getString(R.string.delete),
                        ),
                        { position ->
                            when (position) {
                                0 -> {
                                    AddEditTikTokProductActivity.start(requireContext(), bundleOf("product" to model))
                                }

                                1 -> {
                                    XPopup.Builder(requireContext()).asConfirm(
                                        getString(R.string.permanently_delete_from_library), getString(R.string.delete_product_from_library_prompt),
                                        getString(R.string.cancel), getString(R.string.delete), {
                                            // bindingAdapterPosition is read when the user
                                            // confirms and is echoed back by the presenter to
                                            // onProductRemoveSuccess.
                                            mPresenter?.removeProduct(model.id!!, bindingAdapterPosition)
                                        }, null, false, R.layout.layout_custom_delete_dialog
                                    ).show()
                                }
                            }
                        },
                    ))
                    .show()
            }

            // Keeps the model flag in step with the adapter's checked state, then rebinds so the
            // icon updates.
            onChecked { position, checked, _ ->
                getModel<Product>(position).isChecked = checked
                notifyItemChanged(position) // 点击事件处理完后调用刷新UI
            }
        }
    }

    /**
     * The first refresh is deferred to onResume and runs once, guarded by isFirstLoad.
     */
    override fun onResume() {
        super.onResume()
        if (isFirstLoad) {
            binding.refreshLayout.autoRefresh()
            isFirstLoad = false
        }
    }

    override fun setData(data: Any?) {
        //ignore
    }

    /**
     * A null opd_cnt counts as 0. Any positive count shows the sync banner with that number.
     */
    override fun onGetProductsSuccess(productLibraryResponse: ProductLibraryResponse, loadType: Int) {
        if ((productLibraryResponse.opd_cnt ?: 0) > 0) {
            binding.clSyncBanner.isVisible = true
            binding.tvRemainedCount.text = getString(R.string.hint_remained_count, productLibraryResponse.opd_cnt)
        } else {
            binding.clSyncBanner.isGone = true
        }
        val data = productLibraryResponse.products
        // Type 1 replaces the list. Type 2 appends, and an empty or null page ends paging with no
        // more data.
        when (loadType) {
            1 -> {
                binding.refreshLayout.finishRefresh()
                binding.rvProducts.setModels(data)
            }

            2 -> {
                if (data.isNullOrEmpty()) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    binding.refreshLayout.finishLoadMore()
                    binding.rvProducts.addModels(data)
                }
            }
        }

        // Checked after either load type. An empty list after a refresh shows the empty view,
        // whose content comes from onEmpty.
        if (binding.rvProducts.models.isNullOrEmpty()) {
            binding.refreshLayout.showEmpty()
        } else {
            binding.refreshLayout.showContent()
        }
    }

    /**
     * A message is shown only if it is non-empty. A failed refresh just finishes; a failed
     * load-more also rolls page back so that page is asked for again.
     */
    override fun onGetProductsFailed(msg: String?, loadType: Int) {
        if (!msg.isNullOrEmpty()) {
            showMessage(msg)
        }
        when (loadType) {
            1 -> {
                binding.refreshLayout.finishRefresh()
            }

            2 -> {
                page--
                binding.refreshLayout.finishLoadMore()
            }
        }
    }

    /**
     * Removes the model from the backing list, then notifies the adapter at the same position. If
     * the last row goes, the empty view is shown.
     */
    override fun onProductRemoveSuccess(position: Int) {
        binding.rvProducts.mutable.removeAt(position)
        binding.rvProducts.bindingAdapter.notifyItemRemoved(position)
        if (binding.rvProducts.models.isNullOrEmpty()) {
            binding.refreshLayout.showEmpty()
        }
    }

    /**
     * An event equal to productSource reloads from page 1. "all" only rebinds the current rows, so
     * check icons follow the updated view-model selection, and it is skipped before the first
     * load. Any other value is ignored.
     */
    @Subscriber(tag = "TAG_REFRESH_PRODUCT_LIB")
    fun refreshProducts(event: String) {
        if (event == productSource) {
            binding.refreshLayout.autoRefresh()
        } else if (event == "all") {
            if (!isFirstLoad) {
                binding.rvProducts.bindingAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    /**
     * Drops the binding so the destroyed view hierarchy is not held; the fragment can outlive its
     * view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        /**
         * The bundle becomes the arguments that retrieveArgs reads: "productSource", "linkId" and
         * "source".
         */
        fun newInstance(bundle: Bundle): TikTokShopProductFragment {
            val fragment = TikTokShopProductFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
