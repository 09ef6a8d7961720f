/*
 * Shows a link's visit statistics broken down by product, with a time-range picker and
 * product-type chips, and lists the products as ranked rows. A query starts either from onResume
 * on a paid user's first visible pass, from the payment event, from the retry button, or when the
 * range or chip changes. Every query goes through the presenter with the same four fields:
 * mLinkId, interval, mLinkType and productType. The presenter answers through
 * onGetProductStatsSuccess or onGetProductStatsFail. The success path merges the response, sums
 * mTotal, sorts the items and hands them to the RecyclerView, which reads mTotal and productType
 * while binding rows.
 */
package com.meltetec.instabio.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.google.android.material.color.MaterialColors
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.qmuiteam.qmui.widget.popup.QMUIPopup
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.meltetec.instabio.R
import com.meltetec.instabio.app.EmptyCallback
import com.meltetec.instabio.app.ErrorCallback
import com.meltetec.instabio.app.LoadingCallback
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.formatManualPrice
import com.meltetec.instabio.databinding.FragmentProductStatsBinding
import com.meltetec.instabio.databinding.RecycleItemProductStatsBinding
import com.meltetec.instabio.databinding.RecycleItemRequestStatsBinding
import com.meltetec.instabio.di.component.DaggerProductStatsComponent
import com.meltetec.instabio.di.module.ProductStatsModule
import com.meltetec.instabio.mvp.contract.ProductStatsContract
import com.meltetec.instabio.mvp.model.entity.DateInterval
import com.meltetec.instabio.mvp.model.entity.StatsItem
import com.meltetec.instabio.mvp.model.entity.StatsResp
import com.meltetec.instabio.mvp.presenter.ProductStatsPresenter
import com.meltetec.instabio.mvp.ui.adapter.DateIntervalPickerAdapter
import org.simple.eventbus.Subscriber

/**
 * 数据统计 Fragment（按商品纬度）
 */
class ProductStatsFragment : BaseFragment<ProductStatsPresenter>(), ProductStatsContract.View {

    private var _binding: FragmentProductStatsBinding? = null
    /**
     * Only valid between initView and onDestroyView, because onDestroyView sets the backing field
     * to null again.
     */
    private val binding get() = _binding!!

    /**
     * Wraps rvProducts so the list area can swap between loading, error, empty and content states.
     */
    private lateinit var loadService: LoadService<*>
    /**
     * Set only when arguments exist, so a fragment created without newInstance's bundle fails on
     * its first query.
     */
    private lateinit var mLinkId: String
    private var mLinkType = 0
    private var mNormalPopup: QMUIPopup? = null
    /**
     * Sum of the counts in the last successful response's data list, used as the denominator for
     * each row's percentage.
     */
    var mTotal = 0
    /**
     * Makes onResume load once per view, and onDestroyView resets it so a recreated view loads
     * again.
     */
    private var isFirstLoad = true
    /**
     * Sent as the query's type and also chooses the row layout. The default "products" matches the
     * physical-goods chip.
     */
    var productType = "products"
    /**
     * Code sent to the server, kept in step with tvSort's text by the picker. The default "7d"
     * means the label must start as the last-7-days string for the popup to mark it.
     */
    private var interval = "7d"

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // Builds the Dagger graph with this fragment as the contract view, which fills mPresenter
        // before it is used.
        DaggerProductStatsComponent
            .builder()
            .appComponent(appComponent)
            .productStatsModule(ProductStatsModule(this))
            .build()
            .inject(this)
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProductStatsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        arguments?.let {
            // The caller's bundle must supply "linkId" and "linkType", as built for newInstance.
            mLinkId = it.getString("linkId").toString()
            mLinkType = it.getInt("linkType")
        }

        // Must run after the binding exists, since LoadSir registers on rvProducts.
        initLoadSir()
        setupRecyclerView()
        initEvents()
        // The chip filter row is shown only for link type 1. Other types keep the default
        // "products" type.
        binding.hsvFilter.visibility = if (mLinkType == 1) View.VISIBLE else View.GONE
    }

    override fun onResume() {
        super.onResume()

        // Non-paid users get no query here. onPaymentSuccessEvent loads the data once payment
        // completes.
        if (!CommonUtils.isPaidUser()) return

        if (isFirstLoad) {
            lazyLoadData()
            isFirstLoad = false
        }
    }

    private fun initLoadSir() {
        // The error view's retry button shows the loading state and re-runs the same query. The
        // empty state swaps in a stats-specific image.
        loadService = LoadSir.getDefault().register(binding.rvProducts, null)
            .setCallBack(ErrorCallback::class.java) { _, view ->
                view.findViewById<View>(R.id.error_retry_view).setOnClickListener {
                    loadService.showCallback(LoadingCallback::class.java)
                    lazyLoadData()
                }
            }
            .setCallBack(EmptyCallback::class.java) { _, view ->
                view.findViewById<ImageView>(R.id.iv_empty)
                    .setImageResource(R.drawable.img_stats_empty)

            }
    }

    private fun initEvents() {
        binding.tvSort.setOnClickListener {
            // The current label is compared with each option's title to pre-mark the selected one,
            // so the label and the titles must come from the same strings.
            val title = (it as TextView).text.toString()

            val intervals = mutableListOf<DateInterval>()
            intervals.add(
                DateInterval(
                    getString(R.string._24_hours),
                    "24h",
                    TextUtils.equals(title, getString(R.string._24_hours))
                )
            )
            intervals.add(
                DateInterval(
                    getString(R.string.last_7_days),
                    "7d",
                    TextUtils.equals(title, getString(R.string.last_7_days))
                )
            )
            intervals.add(
                DateInterval(
                    getString(R.string.last_30_days),
                    "30d",
                    TextUtils.equals(title, getString(R.string.last_30_days))
                )
            )
            intervals.add(
                DateInterval(
                    getString(R.string.last_90_days),
                    "90d",
                    TextUtils.equals(title, getString(R.string.last_90_days))
                )
            )
            intervals.add(
                DateInterval(
                    getString(R.string.last_180_days),
                    "180d",
                    TextUtils.equals(title, getString(R.string.last_180_days))
                )
            )

            // A new adapter and popup are built on every tap. Picking an item dismisses the
            // current popup, then stores the new interval and label and reloads with the current
            // productType.
            val dateIntervalAdapter = DateIntervalPickerAdapter(intervals)
            dateIntervalAdapter.setOnItemClickListener { adapter, _ , position ->
                mNormalPopup?.dismiss()
                dateIntervalAdapter.getItem(position)?.let { item ->
                    interval = item.interval
                    binding.tvSort.text = item.title
                    mPresenter?.getProductStats(mLinkId, interval, mLinkType, productType)
                }
            }

            val popView = RecyclerView(mContext)
            popView.setPadding(0, SizeUtils.dp2px(5f), 0, SizeUtils.dp2px(5f))
            popView.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            popView.layoutManager = LinearLayoutManager(mContext)
            popView.adapter = dateIntervalAdapter
            // Anchored below the tapped label, with an arrow and an 8dp vertical offset. The
            // reference is kept so the item click can dismiss it.
            mNormalPopup = QMUIPopups.popup(mContext)
                .preferredDirection(QMUIPopup.DIRECTION_BOTTOM)
                .view(popView)
                .shadow(true)
                .arrow(true)
                .bgColorAttr(R.attr.colorBackgroundFloating)
                .offsetYIfBottom(SizeUtils.dp2px(8f))
                .animStyle(3)
                .show(it)
        }

        // The listener only acts when a chip is checked. Each chip maps to its type code and then
        // requests the stats again with the current interval.
        binding.chipGroup.setOnCheckedStateChangeListener { group, checkedIds ->
            if (checkedIds.isNotEmpty()) {
                // Only the first checked id is used, so with several checked chips only one type
                // is queried.
                when (checkedIds.first()) {
                    R.id.chip_physical_goods -> {
                        productType = "products"
                        mPresenter?.getProductStats(mLinkId, interval, mLinkType, productType)
                    }

                    R.id.chip_digital_products -> {
                        productType = "digital"
                        mPresenter?.getProductStats(mLinkId, interval, mLinkType, productType)
                    }

                    R.id.chip_request -> {
                        productType = "request"
                        mPresenter?.getProductStats(mLinkId, interval, mLinkType, productType)
                    }

                    R.id.chip_custom_product -> {
                        productType = "ctmprod"
                        mPresenter?.getProductStats(mLinkId, interval, mLinkType, productType)
                    }

                    R.id.chip_qa -> {
                        productType = "qas"
                        mPresenter?.getProductStats(mLinkId, interval, mLinkType, productType)
                    }
                }
            }
        }
    }

    private fun setupRecyclerView() {
        // Vertical list whose divider skips the last row.
        binding.rvProducts.linear().setup {
            it.addItemDecoration(MaterialDividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL).apply {
                isLastItemDecorated = false
            })
            addType<StatsItem> {
                // The layout is chosen from the current productType when the row's view type is
                // taken, so "request" rows use the request layout and every other type uses the
                // product layout.
                if (productType == "request") R.layout.recycle_item_request_stats else R.layout.recycle_item_product_stats
            }
            onBind {
                val model = getModel<StatsItem>()

                when (itemViewType) {
                    R.layout.recycle_item_product_stats -> {
                        val binding = getBinding<RecycleItemProductStatsBinding>()
                        // Rank is the 1-based adapter position. Because the models arrive sorted
                        // by count, row 1 is the most visited.
                        binding.tvNo.text = (bindingAdapterPosition + 1).toString()
                        binding.tvProductTitle.text = model.title
                        binding.tvProductPrice.text = model.price
                        binding.tvVisitCount.text = model.count.toString()
                        // This visibility is overridden below by the discount branch, which sets
                        // it in both cases.
                        binding.tvProductPrice.isVisible = !model.price.isNullOrEmpty()
                        Glide.with(mContext)
                            .load(CommonUtils.getImageLoadUrl(model.image))
                            .transform(RoundedCorners(SizeUtils.dp2px(6f)))
                            .into(binding.ivProductImage)
                        // The row's share of mTotal; for example, counts 5 and 3 give
                        // calcPercentage(5, 8) for the first row.
                        binding.tvPercentValue.text = CommonUtils.calcPercentage(model.count, mTotal)
                        // The original price is struck through because it shows only beside a
                        // discount.
                        binding.tvProductPrice.paint.isStrikeThruText = true
                        // Without a discount the struck price is hidden and the normal price moves
                        // into the discount field. A "manual" platform price goes through
                        // formatManualPrice, other platforms show the raw text.
                        if (model.discountPrice.isNullOrEmpty()) {
                            binding.tvProductPrice.isGone = true
                            binding.tvProductDiscountPrice.text =
                                if (model.platform == "manual") model.price?.formatManualPrice() else model.price
                        } else {
                            // With a discount, the discount text uses the theme's primary text
                            // color, and both prices are shown and formatted by the same platform
                            // rule.
                            binding.tvProductDiscountPrice.setTextColor(
                                MaterialColors.getColor(
                                    binding.root,
                                    android.R.attr.textColorPrimary
                                )
                            )
                            binding.tvProductPrice.isVisible = true
                            binding.tvProductDiscountPrice.text =
                                if (model.platform == "manual") model.discountPrice?.formatManualPrice() else model.discountPrice
                            binding.tvProductPrice.text =
                                if (model.platform == "manual") model.price?.formatManualPrice() else model.price
                        }
                    }

                    R.layout.recycle_item_request_stats -> {
                        val binding = getBinding<RecycleItemRequestStatsBinding>()
                        binding.tvNo.text = (bindingAdapterPosition + 1).toString()
                        binding.tvRequestTitle.text = model.title
                        binding.tvVisitCount.text = model.count.toString()
                        binding.tvPercentValue.text = CommonUtils.calcPercentage(model.count, mTotal)
                        // Holds the first option title copied from the request form during the
                        // merge.
                        binding.tvRequestFirstOption.text = model.firstOption
                    }
                }
            }
        }
    }

    override fun onGetProductStatsSuccess(statsResp: StatsResp?) {
        statsResp?.let {
            // Reset before the empty check, so an empty response leaves mTotal at zero.
            mTotal = 0
            if (it.products.isNullOrEmpty()) {
                // The empty state gets a 250dp minimum height so its image has room. The return
                // skips the merge and leaves the previous models in the adapter.
                binding.rvProducts.minimumHeight = SizeUtils.dp2px(250f)
                loadService.showCallback(EmptyCallback::class.java)
                return
            } else {
                binding.rvProducts.minimumHeight = 0
                loadService.showSuccess()
            }
            // Each data entry adds its count to mTotal and is matched to products by id. If two
            // entries share an id, both counts are added to mTotal, but the product keeps the
            // later count.
            it.data?.forEach { statsData ->
                mTotal += statsData.count
                it.products.forEachIndexed { index, statsItem ->
                    if (statsItem.id == statsData.id) {
                        // A non-empty path is looked up as a goods id to fill in display fields. A
                        // path with no matching goods blanks the title, while price and image stay
                        // as received.
                        if (!statsItem.path.isNullOrEmpty()) {
                            // find product info
                            val item = it.goods?.find { product ->
                                product.id == statsItem.path
                            }
                            if (item != null) {
                                statsItem.title = item.title
                                // Digital, Q&A and custom products keep the image from their own
                                // stats item. Other types take the goods image.
                                statsItem.image = if (productType == "digital" || productType == "qas" || productType == "ctmprod") {
                                    statsItem.image
                                } else {
                                    item.image
                                }
                                statsItem.price = item.price
                                statsItem.platform = item.platform
                                statsItem.discountPrice = item.discountPrice
                                // 处理第一个选项
                                statsItem.firstOption = item.request_form?.options?.firstOrNull()?.title
                            } else {
                                statsItem.title = ""
                            }
                        }
                        // The count is copied even when the path is empty. Products with no
                        // matching data entry keep the count they arrived with.
                        statsItem.count = statsData.count
                    }
                }
            }
            // Sorting is stable, so products with equal counts keep their response order.
            val sortedItems = it.products.sortedByDescending {item ->
                item.count
            }

            // This runs after the loop, so the rows are bound once, with mTotal fully summed, and
            // also when data is null or empty.
            binding.rvProducts.models = sortedItems
        } ?: loadService.showCallback(EmptyCallback::class.java)
    }

    override fun onGetProductStatsFail(errorMsg: String?) {
        // The error view's retry button re-runs the query. The message is shown only when the
        // presenter supplies one.
        loadService.showCallback(ErrorCallback::class.java)
        if (!errorMsg.isNullOrEmpty()) {
            showMessage(errorMsg)
        }
    }

    override fun showLoading() {
        // unused
    }

    override fun hideLoading() {
        // unused
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun setData(data: Any?) {
        // unused
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding here means later callbacks must not touch binding until initView
        // runs again.
        _binding = null
        // Makes the next onResume after the view is recreated load again.
        isFirstLoad = true
    }

    private fun lazyLoadData() {
        // Uses the fragment's current range and type, so reloads keep the user's last choices.
        mPresenter?.getProductStats(mLinkId, interval, mLinkType, productType)
    }

    @Subscriber(tag = "paymentSuccess")
    fun onPaymentSuccessEvent(event: String) {
        // Reloads whenever the "paymentSuccess" tag is posted, whether or not isFirstLoad is set.
        // This is the way in for users who were not paid in onResume.
        lazyLoadData()
    }

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle): ProductStatsFragment {
            val fragment = ProductStatsFragment()
            // The bundle becomes the arguments read in initData, so it should carry "linkId" and
            // "linkType".
            fragment.arguments = bundle
            return fragment
        }
    }
}
