/*
 * Shows a paged, searchable and filterable list of the user's transactions, and keeps it in step
 * with order state changes posted on the event bus. Every reload goes through
 * OrderListViewModel.fetchOrders with the current filter fields and the page counter. Reloads come
 * from pull-to-refresh, load-more, a search action, clearing the search box or applying the filter
 * popup. The transactions LiveData observer decides from that same page counter whether a result
 * replaces the list or is appended to it. Rows are bound by transaction type and state, and
 * tapping a row opens OrderDetailsActivity.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.MotionEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.drake.brv.utils.addModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.lxj.xpopup.XPopup
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.DateUtil
import com.meltetec.instabio.databinding.ActivityOrderListBinding
import com.meltetec.instabio.databinding.RecycleItemOrderListDigitalProductBinding
import com.meltetec.instabio.databinding.RecycleItemOrderListRequestBinding
import com.meltetec.instabio.mvp.model.entity.Transaction
import com.meltetec.instabio.mvp.model.entity.getCurrencySymbol
import com.meltetec.instabio.mvp.model.entity.getPriceDividedBy100
import com.meltetec.instabio.mvp.model.entity.isOverdue
import com.meltetec.instabio.mvp.model.vm.OrderListViewModel
import com.meltetec.instabio.mvp.ui.widget.OrderFilteringPopup
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 * The screen holding the order list. Its mutable fields hold the query state that every fetch
 * reads, so any new way of reloading must set them before asking for data.
 */
class OrderListActivity : AppCompatActivity() {

    /**
     * Activity-scoped view model; its transactions LiveData delivers each fetched page to the
     * observer set up in onCreate.
     */
    private val viewModel by viewModels<OrderListViewModel>()
    /**
     * One-based page counter shared by every fetch trigger and the observer. Each trigger sets it
     * to 1 to reload and load-more increments it, and the observer reads it to choose between
     * replacing the list and appending.
     */
    private var page = 1
    /**
     * Sent as the first argument of every fetch; nothing in this class reassigns it.
     */
    private var orderType = "orders"
    lateinit var binding: ActivityOrderListBinding
    /**
     * Date bounds passed to fetchOrders exactly as the filter popup supplies them; they stay null
     * until the popup's callback runs.
     */
    var startDate: String? = null
    var endDate: String? = null
    /**
     * Product type and order status filters, both "all" by default; the popup callback falls back
     * to "all" when its bundle lacks the matching key. orderStatus also decides how
     * onOrderStateChanged treats a changed row.
     */
    var productType = "all"
    var orderStatus = "all"

    /**
     * Built on the first filter tap and reused afterwards, so the same popup instance is shown on
     * every tap.
     */
    private var orderFilteringPopup: OrderFilteringPopup? = null

    /**
     * Wires the screen in a fixed order: binding first, because every init method and the observer
     * use it, then the event bus, the toolbar, input listeners, the refresh layout and the list
     * adapter, and finally the data observer.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding must be assigned here before any helper runs, because it is lateinit and each
        // helper reads it at once.
        binding = ActivityOrderListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Registration is paired with unregister in onDestroy; onOrderStateChanged only receives
        // events between the two.
        EventBus.getDefault().register(this)

        initToolbar()
        initEvents()
        setupRefreshLayout()
        // The adapter must exist before the observer's first setModels, and the refresh layout's
        // autoRefresh already triggers the first page-1 fetch.
        setupRecyclerView()

        // Handles every fetched page. Page 1 replaces the models and ends the refresh spinner. A
        // later page is appended, and an empty or null later page marks the end so load-more stops
        // firing. After either path, the empty view is shown only when the whole list holds no
        // models.
        viewModel.transactions.observe(this) { it ->
            if (page == 1) {
                // Replacing rather than appending is what makes search, filter and pull-to-refresh
                // show fresh results instead of stacking them on old rows.
                binding.rvOrders.setModels(it)
                binding.refreshLayout.finishRefresh()
            } else {
                // Appending a null or empty page leaves the list unchanged; the next check then
                // closes load-more for good until the next refresh.
                binding.rvOrders.addModels(it)
                if (it.isNullOrEmpty()) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    binding.refreshLayout.finishLoadMore()
                }
            }
            // This checks the adapter's accumulated models, not just the page that arrived, so an
            // empty third page still leaves the earlier rows on screen.
            if (binding.rvOrders.models.isNullOrEmpty()) {
                binding.refreshLayout.showEmpty()
            } else {
                binding.refreshLayout.showContent()
            }
        }
    }

    /**
     * Hooks the search field so that submitting from the keyboard searches with the typed
     * keywords, and emptying the field reloads the unfiltered first page.
     */
    private fun initEvents() {
        // The listener returns true only for the search action, which consumes it; other IME
        // actions return false and keep their default handling.
        binding.tilSearch.editText?.setOnEditorActionListener { view, actionId, keyEvent ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    // Surrounding whitespace is trimmed, so "  shoe " searches as "shoe"; an
                    // all-space query becomes an empty keyword string.
                    val keywords = view.text.toString().trim()
                    // Resetting to page 1 makes the observer replace the list with the search
                    // results instead of appending them to the current page.
                    page = 1
                    viewModel.fetchOrders(orderType, startDate, endDate, productType, orderStatus, keywords, page)
                    // The keyboard is hidden after the fetch has started, so results can appear
                    // below without the keyboard covering them.
                    KeyboardUtils.hideSoftInput(view)
                    true
                }
                else -> false
            }
        }
        // Only afterTextChanged does any work; the other two callbacks are required by the
        // TextWatcher interface.
        binding.tilSearch.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Runs after every edit, but fetches only when the field has become empty, for example
            // after the user deletes the last character or clears it.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    page = 1
                    // The named page argument skips the keywords parameter, so that parameter
                    // takes its default and the fetch runs without the old search text.
                    viewModel.fetchOrders(orderType, startDate, endDate, productType, orderStatus, page = page)
                }
            }

        })
    }

    /**
     * Connects pull-to-refresh and load-more to the view model and starts an automatic refresh at
     * once, which makes the first page load as the screen opens.
     */
    private fun setupRefreshLayout() {
        // Refresh resets to page 1; load-more increments first and then fetches, so from page 2
        // the next request asks for page 3. Both re-read the current search text, so paging keeps
        // the active keywords. The chained autoRefresh at the end fires this refresh handler to
        // load the initial data.
        binding.refreshLayout.onRefresh {
            page = 1
            viewModel.fetchOrders(orderType, startDate, endDate, productType, orderStatus, binding.tilSearch.editText?.text?.toString()?.trim(), page)
        }.onLoadMore {
            // The counter goes up before the request, so a failed page is not retried by page
            // number; the next load-more asks for the following page.
            page++
            viewModel.fetchOrders(orderType, startDate, endDate, productType, orderStatus, binding.tilSearch.editText?.text?.toString()?.trim(), page)
        }.autoRefresh()
    }

    /**
     * Sets up a vertical list of Transaction rows with two layouts, binds each row's text, price,
     * image and status badge, routes taps to the details screen and adds inset dividers.
     */
    private fun setupRecyclerView() {
        binding.rvOrders.linear().setup {
            // Type 5 is a request; every other type uses the product layout
            addType<Transaction> {
                // The value returned here is the layout resource, which the adapter then uses as
                // the view type; onBind switches on that same id, so a new layout must be added in
                // both places.
                when (type) {
                    5 -> {
                        R.layout.recycle_item_order_list_request
                    }
                    else -> {
                        R.layout.recycle_item_order_list_digital_product
                    }
                }
            }

            // Runs for each visible row. itemViewType equals the layout id chosen in addType,
            // which picks the binding class to inflate and the fields to fill.
            onBind {
                when (itemViewType) {
                    R.layout.recycle_item_order_list_digital_product -> {
                        // This local binding shadows the activity's binding, so inside this branch
                        // binding means the row's views.
                        val binding = getBinding<RecycleItemOrderListDigitalProductBinding>()
                        val item = getModel<Transaction>()
                        // The label comes from the type: 7 shows the qa string, 8 shows
                        // custom_products, and any other type, including 4, shows digital_product.
                        binding.tvProductType.text = when (item.type) {
                            7 -> {
                                getString(R.string.qa)
                            }
                            8 -> {
                                getString(R.string.custom_products)
                            }
                            else -> {
                                getString(R.string.digital_product)
                            }
                        }
                        binding.tvProductTitle.text = item.product_title
                        binding.tvCustomerName.text = item.customer_name
                        // State 1 shows the product's own currency and amount; every other state
                        // shows the transaction currency and earn_amount instead.
                        val currency = if (item.state == 1) item.product_currency else item.currency
                        val amount = if (item.state == 1) item.amount else item.earn_amount
                        // The amount is turned into text and handed to getPriceDividedBy100, and
                        // the currency symbol is prefixed to whatever that returns.
                        val price = currency.getCurrencySymbol() + getPriceDividedBy100(amount.toString())
                        binding.tvOrderPrice.text = price
                        // Glide is tied to the row view's lifecycle; the image path first goes
                        // through CommonUtils.getImageLoadUrl, and the result is cropped to 6dp
                        // rounded corners.
                        Glide.with(binding.root)
                            .load(CommonUtils.getImageLoadUrl(item.image))
                            .transform(RoundedCorners(SizeUtils.dp2px(6f)))
                            .into(binding.ivDigitalPreview)

                        // Each state sets the badge text, text colour and background tint
                        // together. Because rows are recycled, every branch, else included, sets
                        // all three, so no colour can carry over from a previously bound row.
                        when (item.state) {
                            1 -> {
                                // For state 1, isOverdue only changes the text between overdue and
                                // pending; both use the pending colours.
                                if (item.isOverdue()) {
                                    binding.tvOrderStatus.text = getString(R.string.overdue)
                                } else {
                                    binding.tvOrderStatus.text = getString(R.string.pending)
                                }
                                binding.tvOrderStatus.setTextColor(
                                    ContextCompat.getColor(
                                        this@OrderListActivity,
                                        R.color.order_status_pending_text_color
                                    )
                                )
                                binding.tvOrderStatus.backgroundTintList = ColorStateList.valueOf(
                                    ContextCompat.getColor(
                                        this@OrderListActivity,
                                        R.color.order_status_pending_background_color
                                    )
                                )
                            }
                            // State 2 is labelled overdue or paid depending on how long ago the
                            // order was created, counted on the device clock.
                            2 -> {
                                // created is treated as UTC text and converted to local time in
                                // the same pattern, so that string2Millis, which parses local
                                // time, yields the correct instant.
                                val orderTime = DateUtil.utc2Local(item.created, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss")
                                // 10 * 24 * 60 * 60 * 1000 is 864,000,000 ms, or ten days, which
                                // still fits in an Int before being added to the Long millis. An
                                // order created 11 days ago shows overdue; one created 9 days ago
                                // shows paid.
                                if (TimeUtils.string2Millis(orderTime) + 10 * 24 * 60 * 60 * 1000 < System.currentTimeMillis()) {
                                    binding.tvOrderStatus.text = binding.tvOrderStatus.context.getString(R.string.overdue)
                                    binding.tvOrderStatus.setTextColor(
                                        ContextCompat.getColor(
                                            this@OrderListActivity,
                                            R.color.order_status_pending_text_color
                                        )
                                    )
                                    binding.tvOrderStatus.backgroundTintList = ColorStateList.valueOf(
                                        ContextCompat.getColor(
                                            this@OrderListActivity,
                                            R.color.order_status_pending_background_color
                                        )
                                    )
                                } else {
                                    binding.tvOrderStatus.text = getString(R.string.paid)
                                    binding.tvOrderStatus.setTextColor(
                                        ContextCompat.getColor(
                                            this@OrderListActivity,
                                            R.color.order_status_paid_text_color
                                        )
                                    )
                                    binding.tvOrderStatus.backgroundTintList = ColorStateList.valueOf(
                                        ContextCompat.getColor(
                                            this@OrderListActivity,
                                            R.color.order_status_paid_background_color
                                        )
                                    )
                                }
                            }
                            // States 3 and 8 share the dispute colours, but their text differs:
                            // refund_pending for 3 and in_dispute for 8.
                            3 -> {
                                binding.tvOrderStatus.text = getString(R.string.refund_pending)
                                binding.tvOrderStatus.setTextColor(
                                    ContextCompat.getColor(
                                        this@OrderListActivity,
                                        R.color.order_status_dispute_text_color
                                    )
                                )
                                binding.tvOrderStatus.backgroundTintList = ColorStateList.valueOf(
                                    ContextCompat.getColor(
                                        this@OrderListActivity,
                                        R.color.order_status_dispute_background_color
                                    )
                                )
                            }
                            // States 4, 5, 6, 7 and 10 all use the cancelled colours and differ
                            // only in their text.
                            4 -> {
                                binding.tvOrderStatus.text = getString(R.string.cancelled)
                                binding.tvOrderStatus.setTextColor(
                                    ContextCompat.getColor(
                                        this@OrderListActivity,
                                        R.color.order_status_cancelled_text_color
                                    )
                                )
                                binding.tvOrderStatus.backgroundTintList = ColorStateList.valueOf(
                                    ContextCompat.getColor(
                                        this@OrderListActivity,
                                        R.color.order_status_cancelled_background_color
                                    )
                                )
                            }
                            5 -> {
                                binding.tvOrderStatus.text = getString(R.string.reject)
                                binding.tvOrderStatus.setTextColor(
                                    ContextCompat.getColor(
                                        this@OrderListActivity,
                                        R.color.order_status_cancelled_text_color
                                    )
                                )
                                binding.tvOrderStatus.backgroundTintList = ColorStateList.valueOf(
                                    ContextCompat.getColor(
                                        this@OrderListActivity,
                                        R.color.order_status_cancelled_background_color
                                    )
                                )
                            }
                            6 -> {
                                binding.tvOrderStatus.text = getString(R.string.refunded)
                                binding.tvOrderStatus.setTextColor(
                                    ContextCompat.getColor(
                                        this@OrderListActivity,
                                        R.color.order_status_cancelled_text_color
                                    )
                                )
                                binding.tvOrderStatus.backgroundTintList = ColorStateList.valueOf(
                                    ContextCompat.getColor(
                                        this@OrderListActivity,
                                        R.color.order_status_cancelled_background_color
                                    )
                                )
                            }
                            7 -> {
                                binding.tvOrderStatus.text = getString(R.string.refund_failed)
                                binding.tvOrderStatus.setTextColor(
                                    ContextCompat.getColor(
                                        this@OrderListActivity,
                                        R.color.order_status_cancelled_text_color
                                    )
                                )
                                binding.tvOrderStatus.backgroundTintList = ColorStateList.valueOf(
                                    ContextCompat.getColor(
                                        this@OrderListActivity,
                                        R.color.order_status_cancelled_background_color
                                    )
                                )
                            }
                            8 -> {
                                binding.tvOrderStatus.text = getString(R.string.in_dispute)
                                binding.tvOrderStatus.setTextColor(
                                    ContextCompat.getColor(
                                        this@OrderListActivity,
                                        R.color.order_status_dispute_text_color
                                    )
                                )
                                binding.tvOrderStatus.backgroundTintList = ColorStateList.valueOf(
                                    ContextCompat.getColor(
                                        this@OrderListActivity,
                                        R.color.order_status_dispute_background_color
                                    )
                                )
                            }
                            // States 9 and 11 both use the completed colours.
                            9 -> {
                                binding.tvOrderStatus.text = getString(R.string.dispute_won)
                                binding.tvOrderStatus.setTextColor(
                                    ContextCompat.getColor(
                                        this@OrderListActivity,
                                        R.color.order_status_completed_text_color
                                    )
                                )
                                binding.tvOrderStatus.backgroundTintList = ColorStateList.valueOf(
                                    ContextCompat.getColor(
                                        this@OrderListActivity,
                                        R.color.order_status_completed_background_color
                                    )
                                )
                            }
                            10 -> {
                                binding.tvOrderStatus.text = getString(R.string.dispute_lost)
                                binding.tvOrderStatus.setTextColor(
                                    ContextCompat.getColor(
                                        this@OrderListActivity,
                                        R.color.order_status_cancelled_text_color
                                    )
                                )
                                binding.tvOrderStatus.backgroundTintList = ColorStateList.valueOf(
                                    ContextCompat.getColor(
                                        this@OrderListActivity,
                                        R.color.order_status_cancelled_background_color
                                    )
                                )
                            }
                            11 -> {
                                binding.tvOrderStatus.text = getString(R.string.completed)
                                binding.tvOrderStatus.setTextColor(
                                    ContextCompat.getColor(
                                        this@OrderListActivity,
                                        R.color.order_status_completed_text_color
                                    )
                                )
                                binding.tvOrderStatus.backgroundTintList = ColorStateList.valueOf(
                                    ContextCompat.getColor(
                                        this@OrderListActivity,
                                        R.color.order_status_completed_background_color
                                    )
                                )
                            }
                            // State 12 always shows overdue with pending colours, without the date
                            // check that state 2 uses.
                            12 -> {
                                binding.tvOrderStatus.text = getString(R.string.overdue)
                                binding.tvOrderStatus.setTextColor(
                                    ContextCompat.getColor(
                                        this@OrderListActivity,
                                        R.color.order_status_pending_text_color
                                    )
                                )
                                binding.tvOrderStatus.backgroundTintList = ColorStateList.valueOf(
                                    ContextCompat.getColor(
                                        this@OrderListActivity,
                                        R.color.order_status_pending_background_color
                                    )
                                )
                            }
                            else -> {
                                // Any state outside 1 to 12 shows the unknown string with pending
                                // colours.
                                binding.tvOrderStatus.text = getString(R.string.unknown)
                                binding.tvOrderStatus.setTextColor(
                                    ContextCompat.getColor(
                                        this@OrderListActivity,
                                        R.color.order_status_pending_text_color
                                    )
                                )
                                binding.tvOrderStatus.backgroundTintList = ColorStateList.valueOf(
                                    ContextCompat.getColor(
                                        this@OrderListActivity,
                                        R.color.order_status_pending_background_color
                                    )
                                )
                            }
                        }
                    }
                    // Request rows (type 5) show the customer, the trimmed request text and the
                    // price, then the same state-to-badge mapping as product rows.
                    R.layout.recycle_item_order_list_request -> {
                        val binding = getBinding<RecycleItemOrderListRequestBinding>()
                        val item = getModel<Transaction>()
                        binding.tvCustomerName.text = item.customer_name
                        // The safe calls leave the text null when message or request is null,
                        // which clears the view.
                        binding.tvRequestOption.text = item.message?.request?.trim()
                        // Unlike product rows, which choose by state == 1, request rows choose the
                        // currency and amount by isOverdue(): product_currency with amount when it
                        // returns true, otherwise currency with earn_amount.
                        val currency = if (item.isOverdue()) item.product_currency else item.currency
                        val amount = if (item.isOverdue()) item.amount else item.earn_amount
                        val price = currency.getCurrencySymbol() + getPriceDividedBy100(amount.toString())
                        binding.tvOrderPrice.text = price

                        // This mapping is a copy of the product row's, so a change to a state's
                        // text or colour has to be made in both places to keep the two row kinds
                        // alike.
                        when (item.state) {
                            1 -> {
                                if (item.isOverdue()) {
                                    binding.tvOrderStatus.text = getString(R.string.overdue)
                                } else {
                                    binding.tvOrderStatus.text = getString(R.string.pending)
                                }
                                binding.tvOrderStatus.setTextColor(
                                    ContextCompat.getColor(
                                        this@OrderListActivity,
                                        R.color.order_status_pending_text_color
                                    )
                                )
                                binding.tvOrderStatus.backgroundTintList = ColorStateList.valueOf(
                                    ContextCompat.getColor(
                                        this@OrderListActivity,
                                        R.color.order_status_pending_background_color
                                    )
                                )
                            }
                            2 -> {
                                val orderTime = DateUtil.utc2Local(item.created, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss")
                                // The same ten-day window as for product rows: creation time in
                                // local millis plus 864,000,000 ms, compared with now.
                                if (TimeUtils.string2Millis(orderTime) + 10 * 24 * 60 * 60 * 1000 < System.currentTimeMillis()) {
                                    binding.tvOrderStatus.text = binding.tvOrderStatus.context.getString(R.string.overdue)
                                    binding.tvOrderStatus.setTextColor(
                                        ContextCompat.getColor(
                                            this@OrderListActivity,
                                            R.color.order_status_pending_text_color
                                        )
                                    )
                                    binding.tvOrderStatus.backgroundTintList = ColorStateList.valueOf(
                                        ContextCompat.getColor(
                                            this@OrderListActivity,
                                            R.color.order_status_pending_background_color
                                        )
                                    )
                                } else {
                                    binding.tvOrderStatus.text = binding.tvOrderStatus.context.getString(R.string.paid)
                                    binding.tvOrderStatus.setTextColor(
                                        ContextCompat.getColor(
                                            this@OrderListActivity,
                                            R.color.order_status_paid_text_color
                                        )
                                    )
                                    binding.tvOrderStatus.backgroundTintList = ColorStateList.valueOf(
                                        ContextCompat.getColor(
                                            this@OrderListActivity,
                                            R.color.order_status_paid_background_color
                                        )
                                    )
                                }
                            }
                            3 -> {
                                binding.tvOrderStatus.text = getString(R.string.refund_pending)
                                binding.tvOrderStatus.setTextColor(
                                    ContextCompat.getColor(
                                        this@OrderListActivity,
                                        R.color.order_status_dispute_text_color
                                    )
                                )
                                binding.tvOrderStatus.backgroundTintList = ColorStateList.valueOf(
                                    ContextCompat.getColor(
                                        this@OrderListActivity,
                                        R.color.order_status_dispute_background_color
                                    )
                                )
                            }
                            4 -> {
                                binding.tvOrderStatus.text = getString(R.string.cancelled)
                                binding.tvOrderStatus.setTextColor(
                                    ContextCompat.getColor(
                                        this@OrderListActivity,
                                        R.color.order_status_cancelled_text_color
                                    )
                                )
                                binding.tvOrderStatus.backgroundTintList = ColorStateList.valueOf(
                                    ContextCompat.getColor(
                                        this@OrderListActivity,
                                        R.color.order_status_cancelled_background_color
                                    )
                                )
                            }
                            5 -> {
                                binding.tvOrderStatus.text = getString(R.string.reject)
                                binding.tvOrderStatus.setTextColor(
                                    ContextCompat.getColor(
                                        this@OrderListActivity,
                                        R.color.order_status_cancelled_text_color
                                    )
                                )
                                binding.tvOrderStatus.backgroundTintList = ColorStateList.valueOf(
                                    ContextCompat.getColor(
                                        this@OrderListActivity,
                                        R.color.order_status_cancelled_background_color
                                    )
                                )
                            }
                            6 -> {
                                binding.tvOrderStatus.text = getString(R.string.refunded)
                                binding.tvOrderStatus.setTextColor(
                                    ContextCompat.getColor(
                                        this@OrderListActivity,
                                        R.color.order_status_cancelled_text_color
                                    )
                                )
                                binding.tvOrderStatus.backgroundTintList = ColorStateList.valueOf(
                                    ContextCompat.getColor(
                                        this@OrderListActivity,
                                        R.color.order_status_cancelled_background_color
                                    )
                                )
                            }
                            7 -> {
                                binding.tvOrderStatus.text = getString(R.string.refund_failed)
                                binding.tvOrderStatus.setTextColor(
                                    ContextCompat.getColor(
                                        this@OrderListActivity,
                                        R.color.order_status_cancelled_text_color
                                    )
                                )
                                binding.tvOrderStatus.backgroundTintList = ColorStateList.valueOf(
                                    ContextCompat.getColor(
                                        this@OrderListActivity,
                                        R.color.order_status_cancelled_background_color
                                    )
                                )
                            }
                            8 -> {
                                binding.tvOrderStatus.text = getString(R.string.in_dispute)
                                binding.tvOrderStatus.setTextColor(
                                    ContextCompat.getColor(
                                        this@OrderListActivity,
                                        R.color.order_status_dispute_text_color
                                    )
                                )
                                binding.tvOrderStatus.backgroundTintList = ColorStateList.valueOf(
                                    ContextCompat.getColor(
                                        this@OrderListActivity,
                                        R.color.order_status_dispute_background_color
                                    )
                                )
                            }
                            9 -> {
                                binding.tvOrderStatus.text = getString(R.string.dispute_won)
                                binding.tvOrderStatus.setTextColor(
                                    ContextCompat.getColor(
                                        this@OrderListActivity,
                                        R.color.order_status_completed_text_color
                                    )
                                )
                                binding.tvOrderStatus.backgroundTintList = ColorStateList.valueOf(
                                    ContextCompat.getColor(
                                        this@OrderListActivity,
                                        R.color.order_status_completed_background_color
                                    )
                                )
                            }
                            10 -> {
                                binding.tvOrderStatus.text = getString(R.string.dispute_lost)
                                binding.tvOrderStatus.setTextColor(
                                    ContextCompat.getColor(
                                        this@OrderListActivity,
                                        R.color.order_status_cancelled_text_color
                                    )
                                )
                                binding.tvOrderStatus.backgroundTintList = ColorStateList.valueOf(
                                    ContextCompat.getColor(
                                        this@OrderListActivity,
                                        R.color.order_status_cancelled_background_color
                                    )
                                )
                            }
                            11 -> {
                                binding.tvOrderStatus.text = getString(R.string.completed)
                                binding.tvOrderStatus.setTextColor(
                                    ContextCompat.getColor(
                                        this@OrderListActivity,
                                        R.color.order_status_completed_text_color
                                    )
                                )
                                binding.tvOrderStatus.backgroundTintList = ColorStateList.valueOf(
                                    ContextCompat.getColor(
                                        this@OrderListActivity,
                                        R.color.order_status_completed_background_color
                                    )
                                )
                            }
                            12 -> {
                                binding.tvOrderStatus.text = getString(R.string.overdue)
                                binding.tvOrderStatus.setTextColor(
                                    ContextCompat.getColor(
                                        this@OrderListActivity,
                                        R.color.order_status_pending_text_color
                                    )
                                )
                                binding.tvOrderStatus.backgroundTintList = ColorStateList.valueOf(
                                    ContextCompat.getColor(
                                        this@OrderListActivity,
                                        R.color.order_status_pending_background_color
                                    )
                                )
                            }
                            else -> {
                                binding.tvOrderStatus.text = getString(R.string.unknown)
                                binding.tvOrderStatus.setTextColor(
                                    ContextCompat.getColor(
                                        this@OrderListActivity,
                                        R.color.order_status_pending_text_color
                                    )
                                )
                                binding.tvOrderStatus.backgroundTintList = ColorStateList.valueOf(
                                    ContextCompat.getColor(
                                        this@OrderListActivity,
                                        R.color.order_status_pending_background_color
                                    )
                                )
                            }
                        }
                    }
                }
            }

            // Opens the details screen for the tapped row's id, passing a type string derived from
            // the transaction type.
            onClick(R.id.item_view) {
                val model = getModel<Transaction>()
                // Type 4 maps to "digital", 5 to "request", 8 to "ctmprod" and 7 to "qas"; any
                // other type, including those shown with the digital_product label, opens as
                // "order".
                val type = when (model.type) {
                    4 -> {
                        "digital"
                    }
                    5 -> {
                        "request"
                    }
                    8 -> {
                        "ctmprod"
                    }
                    7 -> {
                        "qas"
                    }
                    else -> {
                        "order"
                    }
                }
                OrderDetailsActivity.start(this@OrderListActivity, model.id, type)
            }

            // The divider is inset 16dp from both sides, converted to pixels once when the list is
            // set up.
            it.addItemDecoration(MaterialDividerItemDecoration(this@OrderListActivity, RecyclerView.VERTICAL).apply {
                dividerInsetStart = SizeUtils.dp2px(16f)
                dividerInsetEnd = SizeUtils.dp2px(16f)
            })
        }
    }

    /**
     * Sets the back arrow to finish the activity and adds a filter action whose popup writes the
     * filter fields and triggers a refresh.
     */
    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        // The menu item is added in code on the toolbar itself, not through onCreateOptionsMenu,
        // and is always shown as an icon.
        val item = binding.toolbar.menu.add(R.string.filter_by)
        item.setIcon(R.drawable.ic_filter)
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        item.setOnMenuItemClickListener {
            // The popup and its callback are created only once, and later taps show the same
            // instance again.
            if (orderFilteringPopup == null) {
                // The callback receives a Bundle and starts autoRefresh, then copies the dates,
                // type and state into the fields that the refresh handler reads when it fetches.
                // The dates may stay null; type and state fall back to "all".
                orderFilteringPopup = OrderFilteringPopup(this) {
                    binding.refreshLayout.autoRefresh()
                    startDate = it.getString("start")
                    endDate = it.getString("end")
                    productType = it.getString("type") ?: "all"
                    orderStatus = it.getString("state") ?: "all"
                }
            }
            // Whatever this popup shows is the instance created above; true tells the menu that
            // the click was handled.
            XPopup.Builder(this).asCustom(orderFilteringPopup).show()
            true
        }
    }

    /**
     * Clears focus and hides the keyboard when a touch starts outside the focused text field, then
     * always passes the event on, so taps still reach the views below.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN is checked, so the focus change happens once per gesture and not on
        // every move event.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val currentFocus = currentFocus
            if (currentFocus is EditText) {
                val outRect = Rect()
                // getGlobalVisibleRect gives screen coordinates, which match the raw touch
                // coordinates used in the next check; the view-relative ev.x and ev.y would not.
                currentFocus.getGlobalVisibleRect(outRect)
                if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    currentFocus.clearFocus()
                    //隐藏键盘
                    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // The window token is read from the field that just lost focus, which is still
                    // attached, so the request goes to the correct window.
                    inputMethodManager.hideSoftInputFromWindow(currentFocus.windowToken, 0)
                }
            }
        }
        // The parent dispatch always runs, so a tap outside the field both closes the keyboard and
        // acts on whatever was tapped.
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Undoes the registration made in onCreate, so that after destruction the bus holds no
     * reference to this activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Called by the bus for posts tagged ORDER_STATE_CHANGED; it updates or removes the matching
     * row in place instead of refetching.
     */
    @Subscriber(tag = "ORDER_STATE_CHANGED")
    fun onOrderStateChanged(bundle: Bundle) {
        // The bundle must carry a String under order_id and an Int under order_state. A missing
        // state reads as 0, which would bind as the unknown badge.
        val orderId = bundle.getString("order_id")
        val state = bundle.getInt("order_state")

        // Only Transaction models are kept. The index found below is used as an adapter position,
        // which holds while every model in the list is a Transaction, as this screen's adapter
        // registers no other type.
        val items = binding.rvOrders.models?.filterIsInstance<Transaction>()
        // 获取该项在列表中的索引
        val index = items?.indexOfFirst { it.id == orderId } ?: -1

        // 如果找到了该项
        if (index >= 0) {
            // The model object is changed in place, so the adapter's own list sees the new state
            // without being replaced.
            val item = items?.get(index)
            // 如果当前选择的订单状态为'全部',则修改订单item的信息
            if (orderStatus == "all") {
                // notifyItemChanged makes onBind run again for that row, which reads the new state
                // and redraws the badge text and colours.
                item?.let {
                    it.state = state
                    // 刷新列表
                    binding.rvOrders.bindingAdapter.notifyItemChanged(index)
                }
            } else {
                // 移除该项并刷新列表
                binding.rvOrders.mutable.removeAt(index)
                // The model is taken out of the adapter's list before the removal is announced, so
                // the adapter's count and the announced change agree; calling them the other way
                // round could make the list inconsistent.
                binding.rvOrders.bindingAdapter.notifyItemRemoved(index)
            }

        }

    }
}
