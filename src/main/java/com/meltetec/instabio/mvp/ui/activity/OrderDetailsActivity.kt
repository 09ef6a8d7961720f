/*
 * Shows one order's details, fetched by id and type and filled in from whatever transaction the
 * view model publishes. onCreate builds the views, configures the customer-info list, registers
 * the file picker result and subscribes to the view model before it asks for the order. Each
 * transaction emission repaints everything: the status badge, the type-specific product block, the
 * order id with a copy icon, and the price, fee and total lines. The latest state number is kept
 * in orderState, and the bottom button reads it on each tap to choose between opening the
 * completion popup and offering to resend the confirmation email.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.google.android.material.color.MaterialColors
import com.jess.arms.utils.ArmsUtils
import com.lxj.xpopup.XPopup
import com.meltetec.instabio.R
import com.meltetec.instabio.app.IView
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.DateUtil
import com.meltetec.instabio.app.utils.getFileSize
import com.meltetec.instabio.databinding.ActivityOrderDetailsBinding
import com.meltetec.instabio.mvp.model.entity.Product
import com.meltetec.instabio.mvp.model.entity.Transaction
import com.meltetec.instabio.mvp.model.entity.getCurrencySymbol
import com.meltetec.instabio.mvp.model.entity.getPriceDividedBy100
import com.meltetec.instabio.mvp.model.entity.isOverdue
import com.meltetec.instabio.mvp.model.vm.OrderDetailsViewModel
import com.meltetec.instabio.mvp.ui.widget.CompleteOrderPopup
import com.meltetec.instabio.mvp.ui.widget.CustomTypefaceSpan
import org.simple.eventbus.EventBus
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Implements IView, so the loading observer relies on its showLoading and hideLoading, and the
 * resend observer relies on its showMessage.
 */
class OrderDetailsActivity : AppCompatActivity(), IView {
    /**
     * Inflated in onCreate before any other setup step runs, because each of those steps reads
     * views through it.
     */
    private lateinit var binding: ActivityOrderDetailsBinding
    /**
     * Both extras must have been put on the intent, as start does; otherwise the first read throws
     * a NullPointerException, and that read happens inside onCreate.
     */
    val orderId by lazy {
        intent.getStringExtra("orderId")!!
    }
    /**
     * One of "digital", "qas", "request" or "ctmprod" selects the product block and its labels
     * here. Any other value gets no product section, but the order status and prices are still
     * shown.
     */
    val orderType by lazy {
        intent.getStringExtra("orderType")!!
    }
    /**
     * Assigned in onCreate through registerForActivityResult, which must run before the activity
     * is started, and then handed to CompleteOrderPopup so that the popup can open the picker.
     */
    private lateinit var selectFilesLauncher: ActivityResultLauncher<Intent>
    /**
     * Scoped to this activity by the viewModels delegate, so the view model and its LiveData
     * outlive configuration changes. A recreated activity receives the last transaction again as
     * soon as it observes.
     */
    val viewModel: OrderDetailsViewModel by viewModels()
    /**
     * Copy of the last transaction.state seen by the observer. It stays 0 until the first
     * transaction arrives. Both the button handler and getCurrencySymbol branch on it.
     */
    private var orderState = 0 // order status


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Views come from the generated binding, so every later setup step must run after this
        // inflate and setContentView.
        binding = ActivityOrderDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The steps run in a fixed order. Static labels come first. The customer-info adapter must
        // exist before the observer assigns models to it. The picker launcher is registered here
        // as well, which is required before the activity starts.
        initViews()
        setupRecyclerView()
        setupSelectFilesLauncher()
        observeViewModel()
        onViewClicked()

        // Requested last, once every observer is attached, so the transaction, the loading flag
        // and any error all reach live views.
        viewModel.fetchOrderDetails(orderType, orderId)
    }

    /**
     * Installs the click handlers. They read orderState and viewModel.transaction when clicked,
     * not when installed.
     */
    private fun onViewClicked() {
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        // One button serves two purposes, and orderState decides which. For state 2 it completes
        // the order; for every other state it resends the confirmation email, and the observer
        // relabels the button for those states.
        binding.btnCompleteOrder.setOnClickListener {
            if (orderState == 2) {
                // Taps outside do not dismiss this popup. The transaction is force-unwrapped, so
                // this path relies on a transaction having been delivered before the tap.
                XPopup.Builder(this).dismissOnTouchOutside(false).asCustom(
                    CompleteOrderPopup(this, selectFilesLauncher, viewModel.transaction.value!!, OrderCompletedAction(this))
                ).show()
            } else {
                // Confirm dialog with a custom layout. The cancel listener is null and the final
                // false keeps the cancel button visible. Only the confirm action sends anything.
                XPopup.Builder(this)
                    .asConfirm(getString(R.string.resend_confirmation_email), getString(R.string.resend_confirmation_email_prompt), getString(R.string.cancel), getString(R.string.send),
                        {
                            // This local name shadows the activity's orderId property. It holds
                            // the server order number from the transaction, or an empty string if
                            // the transaction or its order_id is null.
                            val orderId = viewModel.transaction.value?.order_id.orEmpty()
                            // Because the lambda is SAM-converted, this.orderId still refers to
                            // the activity's intent extra. The request therefore carries the type,
                            // the id the screen was opened with, and the transaction's order
                            // number.
                            viewModel.resendEmail(orderType, this.orderId, orderId)
                        }, null, false, R.layout.layout_custom_alert_dialog).show()
            }
        }
    }

    private fun setupRecyclerView() {
        // The list is laid out vertically and accepts only Transaction.Customer.Field items. Their
        // rows are filled in by CustomerInfoBinder.
        binding.rvCustomerInfo.linear().setup {
            addType<Transaction.Customer.Field>(R.layout.recycle_item_customer_info)
            onBind(CustomerInfoBinder(this@OrderDetailsActivity))
        }
    }

    /**
     * Receives the result of the picker that CompleteOrderPopup opens through selectFilesLauncher.
     * A cancelled or failed pick is ignored silently.
     */
    private fun setupSelectFilesLauncher() {
        selectFilesLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The picked content URI, or null if the result carried no data.
                val uri = result.data?.data

                // Files larger than 200 MB are rejected
                if (getFileSize(this, uri) > 209715200L) {
                    // An oversize file is refused with a toast and is not forwarded, so any
                    // listener on the file tag never sees it.
                    ToastUtils.showShort(getString(R.string.file_size_exceeds_limit))
                } else {
                    // Hands the URI to whichever EventBus subscriber is registered under the
                    // "onFileSelected" tag. No reference to the popup is needed for this.
                    EventBus.getDefault().post(uri, "onFileSelected")
                }
            }
        }
    }

    private fun observeViewModel() {
        // Runs once for each transaction the view model publishes, and on every run it rewrites
        // all the order fields below. The views it never resets keep whatever an earlier run gave
        // them.
        viewModel.transaction.observe(this) { transaction ->
            /*
        State
        1-pending
        2-paid
        3-refund_pending
        4-cancelled
        5-reject
        6-refunded
        7-refund_failed
        8-dispute_pending
        9-dispute_won
        10-dispute_failed
        11-completed

        本地state
        12-overdue
         */
            orderState = transaction.state

            // Each branch sets the badge text and its colours. Some branches also show a reason
            // line, or show the button relabelled for resending. A state outside 1 to 12 changes
            // neither badge nor button.
            when (orderState) {
                1 -> {
                    // A pending order shows "overdue" when the Transaction's isOverdue extension
                    // says so. Both cases share the pending colours.
                    if (transaction.isOverdue()) {
                        binding.tvOrderState.text = getString(R.string.overdue)
                    } else {
                        binding.tvOrderState.text = getString(R.string.pending)
                    }
                    binding.tvOrderState.setTextColor(ContextCompat.getColor(this, R.color.order_status_pending_text_color))
                    binding.tvOrderState.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.order_status_pending_background_color))
                    // The fee and total block is hidden only here. The other states leave it as
                    // the layout defines it.
                    binding.groupFeeAndTotal.isVisible = false
                }

                2 -> {
                    // created is a UTC string. It is reformatted to local time in the same pattern
                    // so that TimeUtils can parse it back to epoch millis.
                    val createdTime = DateUtil.utc2Local(transaction.created, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss")
                    // 864000000 = 10 × 24 × 3600 × 1000. A paid order created at noon therefore
                    // turns overdue at noon ten days later.
                    val thresholdTime = TimeUtils.string2Millis(createdTime) + 864000000L // 10天的毫秒数

                    // A paid order past the window takes the overdue text and the pending colours,
                    // yet the complete button below still appears.
                    if (thresholdTime < System.currentTimeMillis()) {
                        binding.tvOrderState.text = binding.tvOrderState.context.getString(R.string.overdue)
                        binding.tvOrderState.setTextColor(ContextCompat.getColor(this, R.color.order_status_pending_text_color))
                        binding.tvOrderState.backgroundTintList =
                            ColorStateList.valueOf(ContextCompat.getColor(this, R.color.order_status_pending_background_color))
                    } else {
                        binding.tvOrderState.text = binding.tvOrderState.context.getString(R.string.paid)
                        binding.tvOrderState.setTextColor(ContextCompat.getColor(this, R.color.order_status_paid_text_color))
                        binding.tvOrderState.backgroundTintList =
                            ColorStateList.valueOf(ContextCompat.getColor(this, R.color.order_status_paid_background_color))
                    }

                    // Show complete order button only for request/qas/ctmprod orders
                    binding.btnCompleteOrder.isVisible =
                        orderType == "request" || orderType == "qas" || orderType == "ctmprod"
                }

                3 -> {
                    binding.tvOrderState.text = getString(R.string.refund_pending)
                    binding.tvOrderState.setTextColor(ContextCompat.getColor(this, R.color.order_status_dispute_text_color))
                    binding.tvOrderState.backgroundTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(this, R.color.order_status_dispute_background_color))
                    // The refund reason comes from message.refund.reason. A null anywhere in that
                    // chain leaves the reason text empty while the row stays visible.
                    binding.groupReason.isVisible = true
                    binding.tvReason.text = transaction.message?.refund?.reason
                }

                4 -> {
                    binding.tvOrderState.text = getString(R.string.cancelled)
                    binding.tvOrderState.setTextColor(ContextCompat.getColor(this, R.color.order_status_cancelled_text_color))
                    binding.tvOrderState.backgroundTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(this, R.color.order_status_cancelled_background_color))
                    // Here, and in states 5, 7, 9 and 11, the button is shown with the resend
                    // label. A tap then takes the resend branch of the click handler, because
                    // orderState is not 2.
                    binding.btnCompleteOrder.isVisible = true
                    binding.btnCompleteOrder.text = getString(R.string.resend_confirmation_email)
                }

                5 -> {
                    binding.tvOrderState.text = getString(R.string.reject)
                    binding.tvOrderState.setTextColor(ContextCompat.getColor(this, R.color.order_status_cancelled_text_color))
                    binding.tvOrderState.backgroundTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(this, R.color.order_status_cancelled_background_color))
                    binding.btnCompleteOrder.isVisible = true
                    binding.btnCompleteOrder.text = getString(R.string.resend_confirmation_email)
                }

                6 -> {
                    binding.tvOrderState.text = getString(R.string.refunded)
                    binding.tvOrderState.setTextColor(ContextCompat.getColor(this, R.color.order_status_cancelled_text_color))
                    binding.tvOrderState.backgroundTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(this, R.color.order_status_cancelled_background_color))
                    binding.groupReason.isVisible = true
                    binding.tvReason.text = transaction.message?.refund?.reason
                }

                7 -> {
                    binding.tvOrderState.text = getString(R.string.refund_failed)
                    binding.tvOrderState.setTextColor(ContextCompat.getColor(this, R.color.order_status_cancelled_text_color))
                    binding.tvOrderState.backgroundTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(this, R.color.order_status_cancelled_background_color))
                    binding.btnCompleteOrder.isVisible = true
                    binding.btnCompleteOrder.text = getString(R.string.resend_confirmation_email)
                    binding.groupReason.isVisible = true
                    // A failed refund shows the failure text, refund.fail, in the reason row
                    // instead of refund.reason.
                    binding.tvReason.text = transaction.message?.refund?.fail
                }

                8 -> {
                    binding.tvOrderState.text = getString(R.string.in_dispute)
                    binding.tvOrderState.setTextColor(ContextCompat.getColor(this, R.color.order_status_dispute_text_color))
                    binding.tvOrderState.backgroundTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(this, R.color.order_status_dispute_background_color))
                    binding.groupReason.isVisible = true
                    // Dispute states read message.dispute. An open dispute shows its reason, and a
                    // lost dispute, in state 10, shows dispute.fail.
                    binding.tvReason.text = transaction.message?.dispute?.reason
                }

                9 -> {
                    binding.tvOrderState.text = getString(R.string.dispute_won)
                    binding.tvOrderState.setTextColor(ContextCompat.getColor(this, R.color.order_status_completed_text_color))
                    binding.tvOrderState.backgroundTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(this, R.color.order_status_completed_background_color))
                    binding.btnCompleteOrder.isVisible = true
                    binding.btnCompleteOrder.text = getString(R.string.resend_confirmation_email)
                }

                10 -> {
                    binding.tvOrderState.text = getString(R.string.dispute_lost)
                    binding.tvOrderState.setTextColor(ContextCompat.getColor(this, R.color.order_status_cancelled_text_color))
                    binding.tvOrderState.backgroundTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(this, R.color.order_status_cancelled_background_color))
                    binding.groupReason.isVisible = true
                    binding.tvReason.text = transaction.message?.dispute?.fail
                }

                11 -> {
                    binding.tvOrderState.text = getString(R.string.completed)
                    binding.tvOrderState.setTextColor(ContextCompat.getColor(this, R.color.order_status_completed_text_color))
                    binding.tvOrderState.backgroundTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(this, R.color.order_status_completed_background_color))
                    binding.btnCompleteOrder.isVisible = true
                    binding.btnCompleteOrder.text = getString(R.string.resend_confirmation_email)
                }

                // State 12 takes the pending badge but leaves the fee group alone, unlike state 1.
                12 -> {
                    binding.tvOrderState.text = getString(R.string.overdue)
                    binding.tvOrderState.setTextColor(ContextCompat.getColor(this, R.color.order_status_pending_text_color))
                    binding.tvOrderState.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.order_status_pending_background_color))
                }
            }

            // Questions are appended after the fields. Two fields and one question give three
            // rows. A null customer sets the models to null.
            binding.rvCustomerInfo.models = transaction.customer?.run {
                if (questions.isNullOrEmpty()) fields else fields.orEmpty() + questions.orEmpty()
            }

            // The type-specific block. The "request" type shows the buyer's request text, and the
            // other three types load a preview image and a title. Every type except "digital" may
            // also show an expiry line.
            when (orderType) {
                "request" -> {
                    binding.tvRequestOption.text = transaction.message?.request?.trim()
                    // The completion timestamp recorded in the message. While it is absent the
                    // order counts as not yet completed.
                    val completeTime = transaction.message?.complete?.created
                    if (completeTime.isNullOrEmpty()) {
                        // The expiry date is shown only for states 2, 3, 7, 8 and 9 while the
                        // order is uncompleted. In other states the group keeps its current
                        // visibility.
                        if (transaction.state == 2 || transaction.state == 3 || transaction.state == 7 || transaction.state == 8 || transaction.state == 9) {
                            binding.groupExpiresTime.isVisible = true
                            val createdTime = DateUtil.utc2Local(transaction.created, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss")
                            val thresholdTime = TimeUtils.string2Millis(createdTime) + 864000000L // 10天的毫秒数
                            // The same ten-day window as the overdue check, printed in local time
                            // in the pattern "MMM dd, yyyy HH:mm".
                            binding.tvExpiresTime.text = TimeUtils.millis2String(thresholdTime, "MMM dd, yyyy HH:mm")
                        }
                    } else {
                        binding.groupExpiresTime.isVisible = false
                    }
                }

                "qas" -> {
                    // CommonUtils.getImageLoadUrl turns the stored image value into what Glide
                    // loads into the preview.
                    Glide.with(this).load(CommonUtils.getImageLoadUrl(transaction.image)).into(binding.ivDigitalPreview)
                    binding.tvProductTitle.text = transaction.product_title
                    val completeTime = transaction.message?.complete?.created
                    if (completeTime.isNullOrEmpty()) {
                        if (transaction.state == 2 || transaction.state == 3 || transaction.state == 7 || transaction.state == 8 || transaction.state == 9) {
                            binding.groupExpiresTime.isVisible = true
                            val createdTime = DateUtil.utc2Local(transaction.created, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss")
                            val thresholdTime = TimeUtils.string2Millis(createdTime) + 864000000L // 10天的毫秒数
                            binding.tvExpiresTime.text = TimeUtils.millis2String(thresholdTime, "MMM dd, yyyy HH:mm")
                        }
                    } else {
                        binding.groupExpiresTime.isVisible = false
                    }
                }

                "ctmprod" -> {
                    Glide.with(this).load(CommonUtils.getImageLoadUrl(transaction.image)).into(binding.ivDigitalPreview)
                    binding.tvProductTitle.text = transaction.product_title
                    val completeTime = transaction.message?.complete?.created
                    if (completeTime.isNullOrEmpty()) {
                        if (transaction.state == 2 || transaction.state == 3 || transaction.state == 7 || transaction.state == 8 || transaction.state == 9) {
                            binding.groupExpiresTime.isVisible = true
                            val createdTime = DateUtil.utc2Local(transaction.created, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss")
                            val thresholdTime = TimeUtils.string2Millis(createdTime) + 864000000L // 10天的毫秒数
                            binding.tvExpiresTime.text = TimeUtils.millis2String(thresholdTime, "MMM dd, yyyy HH:mm")
                        }
                    } else {
                        binding.groupExpiresTime.isVisible = false
                    }
                }

                "digital" -> {
                    // Digital products have no completion step, so no expiry line is considered
                    // for them.
                    Glide.with(this).load(CommonUtils.getImageLoadUrl(transaction.image)).into(binding.ivDigitalPreview)
                    binding.tvProductTitle.text = transaction.product_title
                }
            }

            // The text is the order id, two spaces, and then one more space that carries both the
            // copy icon and the click target.
            binding.tvOrderId.text = SpannableStringBuilder().apply {
                append(transaction.order_id)
                // The drawable is decoded as a Bitmap on every emission and drawn on the baseline
                // of the text.
                val drawable = BitmapFactory.decodeResource(resources, R.drawable.duplicate_copy)
                val imageSpan = ImageSpan(this@OrderDetailsActivity, drawable, ImageSpan.ALIGN_BASELINE)
                append("  ")
                // start and end enclose only the final space. The ImageSpan replaces that
                // character, and the ClickableSpan on the same range makes only the icon tappable.
                val start = length
                append(" ")
                val end = length
                setSpan(imageSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                val span = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // The click copies the raw order_id, not the spaced text, and confirms
                        // with a toast.
                        ClipboardUtils.copyText(transaction.order_id)
                        ToastUtils.showShort(R.string.copied)
                    }
                }
                // The ClickableSpan receives taps only because initViews gave tvOrderId a
                // LinkMovementMethod.
                setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }.let {
                // The builder is frozen into an immutable SpannedString before it is assigned.
                SpannedString(it)
            }

            // Converts the creation time from UTC to local time for display.
            binding.tvOrderTime.text = DateUtil.utc2Local(transaction.created, "yyyy-MM-dd HH:mm:ss", "MMM dd, yyyy HH:mm")

            // 只有在不同币种且不是等待支付时才显示汇率
            if (transaction.product_currency != transaction.currency && !transaction.exchange_rate.isNullOrEmpty() && orderState != 1) {
                binding.tvExchangeRate.isVisible = true
                // With USD as product currency, EUR as charge currency and a rate of 0.92, this
                // prints the label followed by ": USD/EUR:0.92".
                binding.tvExchangeRate.text = formatPrice(getString(R.string.exchange_rate), "${transaction.product_currency}/${transaction.currency}:${transaction.exchange_rate}")
            } else {
                binding.tvExchangeRate.isVisible = false
            }

            // The extra choices and the payment line are built only when the customer picked
            // choices. Without choices, tvPaymentValue is never written.
            run {
                //额外选项
                val choices = transaction.customer?.choices
                if (!choices.isNullOrEmpty()) {
                    binding.groupExtraChoices.isVisible = true
                    binding.tvExtraChoicesLabel.text = getString(R.string.extra_choices_price) + ":"
                    // A new setup is applied to the list on every emission, and the choices passed
                    // to models become its rows.
                    binding.rvExtraChoices.linear().setup {
                        addType<Product.ExtraChoice>(R.layout.recycle_item_order_details_extra_choice)
                        onBind {
                            val choice = getModel<Product.ExtraChoice>()
                            findView<TextView>(R.id.tv_name).text = choice.title
                            // Each choice price is printed with the product currency symbol, in
                            // the form getPriceDividedBy100 gives it.
                            findView<TextView>(R.id.tv_price).text =
                                "${getCurrencySymbol(transaction.product_currency)}${choice.price.getPriceDividedBy100()}"
                        }
                    }.models = transaction.customer?.choices

                    // Extra choices are summed as Doubles in major units; a price that does not
                    // parse counts as 0. For example, choices parsed as 2.5 and 1.0 give 3.5. With
                    // a base of 10.0 the line prints "13.50", because the sum is formatted with
                    // two decimals.
                    var totalExtraChoicePrice = 0.0
                    transaction.customer?.choices?.forEach { choice ->
                        totalExtraChoicePrice = totalExtraChoicePrice.plus(choice.price.getPriceDividedBy100().toDoubleOrNull() ?: 0.0)
                    }
                    // With a single currency, the symbol comes from
                    // getCurrencySymbol(transaction), which uses product_currency while pending
                    // and currency otherwise.
                    if (transaction.product_currency == transaction.currency) {
                        // A discount, when present, replaces the list price as the base. A
                        // discount of 8.00 plus choices of 3.5 prints 11.50.
                        if (!transaction.product?.discountPrice.isNullOrEmpty()) {
                            binding.tvPaymentValue.text = formatPrice(
                                getString(R.string.payment),
                                "${getCurrencySymbol(transaction)}${formatAmount((transaction.product?.discountPrice.getPriceDividedBy100().toDoubleOrNull()
                                    ?: 0.0) + totalExtraChoicePrice)}"
                            )
                        } else {
                            binding.tvPaymentValue.text = formatPrice(
                                getString(R.string.payment),
                                "${getCurrencySymbol(transaction)}${formatAmount((transaction.product?.price.getPriceDividedBy100().toDoubleOrNull() ?: 0.0) + totalExtraChoicePrice)}"
                            )
                        }
                    } else {
                        // With two currencies, the product-currency total is followed by "≈" and
                        // transaction.amount in the charge currency, without rounding through
                        // formatAmount.
                        if (!transaction.product?.discountPrice.isNullOrEmpty()) {
                            binding.tvPaymentValue.text = formatPrice(
                                getString(R.string.payment),
                                "${getCurrencySymbol(transaction.product_currency)}${formatAmount((transaction.product?.discountPrice.getPriceDividedBy100().toDoubleOrNull()
                                    ?: 0.0) + totalExtraChoicePrice)} ≈ ${getCurrencySymbol(transaction.currency)}${transaction.amount.toString().getPriceDividedBy100()}"
                            )
                        } else {
                            binding.tvPaymentValue.text = formatPrice(
                                getString(R.string.payment),
                                "${getCurrencySymbol(transaction.product_currency)}${formatAmount((transaction.product?.price.getPriceDividedBy100().toDoubleOrNull()
                                    ?: 0.0) + totalExtraChoicePrice)} ≈ ${getCurrencySymbol(transaction.currency)}${transaction.amount.toString().getPriceDividedBy100()}"
                            )
                        }
                    }

                }
            }

            //产品价格
            if (transaction.product_currency == transaction.currency) {
                // tvDiscountPrice is only ever made visible here. Its starting visibility comes
                // from the layout.
                binding.tvPrice.text = formatPrice(getString(R.string.price), "${getCurrencySymbol(transaction)}${transaction.product?.price.getPriceDividedBy100()}")
                if (!transaction.product?.discountPrice.isNullOrEmpty()) {
                    binding.tvDiscountPrice.isVisible = true
                    binding.tvDiscountPrice.text =
                        formatPrice(getString(R.string.discount_price), "${getCurrencySymbol(transaction)}${transaction.product?.discountPrice.getPriceDividedBy100()}")
                }
            } else {
                // When currencies differ and there is no discount, the converted amount is
                // attached to the list price only under the same condition the discount branch
                // uses below.
                if (transaction.product?.discountPrice.isNullOrEmpty()) {
                    if (transaction.customer?.choices.isNullOrEmpty() && orderState != 1) {
                        binding.tvPrice.text = formatPrice(
                            getString(R.string.price),
                            "${getCurrencySymbol(transaction.product_currency)}${transaction.product?.price.getPriceDividedBy100()} ≈ ${getCurrencySymbol(transaction.currency)}${transaction.amount.toString().getPriceDividedBy100()}"
                        )
                    } else {
                        binding.tvPrice.text =
                            formatPrice(getString(R.string.price), "${getCurrencySymbol(transaction.product_currency)}${transaction.product?.price.getPriceDividedBy100()}")
                    }
                } else {
                    // A discount is present, so both the price line and the discount line show,
                    // and the list price never carries the converted amount.
                    binding.tvDiscountPrice.isVisible = true
                    binding.tvPrice.text =
                        formatPrice(getString(R.string.price), "${getCurrencySymbol(transaction.product_currency)}${transaction.product?.price.getPriceDividedBy100()}")
                    // Show the converted amount only without extra choices and when not awaiting payment
                    if (transaction.customer?.choices.isNullOrEmpty() && orderState != 1) {
                        binding.tvDiscountPrice.text = formatPrice(
                            getString(R.string.discount_price),
                            "${getCurrencySymbol(transaction.product_currency)}${transaction.product?.discountPrice.getPriceDividedBy100()} ≈ ${getCurrencySymbol(transaction.currency)}${transaction.amount.toString().getPriceDividedBy100()}"
                        )
                    } else {
                        binding.tvDiscountPrice.text = formatPrice(
                            getString(R.string.discount_price),
                            "${getCurrencySymbol(transaction.product_currency)}${transaction.product?.discountPrice.getPriceDividedBy100()}"
                        )
                    }
                }
            }


            //总价
            binding.tvPlatformFee.text =
                formatPrice(getString(R.string.linkbio_platform_fee), "-${getCurrencySymbol(transaction.currency)}${transaction.fee1_amount.toString().getPriceDividedBy100()}")
            // fee1_amount is shown as the platform fee and fee0_amount as the processing fee. Both
            // are prefixed with a minus sign and always use the charge currency, whatever the
            // state.
            binding.tvProcessingFee.text =
                formatPrice(getString(R.string.transaction_processing_fee), "-${getCurrencySymbol(transaction.currency)}${transaction.fee0_amount.toString().getPriceDividedBy100()}")
            // The total shows earn_amount in the charge currency. Nothing here computes it from
            // the fees.
            binding.tvTotalPrice.text = formatPrice(getString(R.string.total), "${getCurrencySymbol(transaction.currency)}${transaction.earn_amount.toString().getPriceDividedBy100()}")
        }

        // Only non-empty messages reach the snackbar, so null or "" clears nothing and shows
        // nothing.
        viewModel.errorMessage.observe(this) { errorMessage ->
            if (!errorMessage.isNullOrEmpty()) {
                ArmsUtils.snackbarText(errorMessage)
            }
        }

        // The loading indicator follows the view model's flag through the IView methods.
        viewModel.isLoading.observe(this) { isLoading ->
            if (isLoading) {
                showLoading()
            } else {
                hideLoading()
            }

        }

        // Only a true value shows the success message. A false value is ignored, and a failure
        // reaches the user through errorMessage, if at all.
        viewModel.isResendEmailSuccess.observe(this) { isResendEmailSuccess ->
            if (isResendEmailSuccess) {
                showMessage(getString(R.string.order_confirmation_email_sent_successfully))
            }
        }
    }

    private fun getCurrencySymbol(transaction: Transaction): String {
        // While orderState is 1 the product currency symbol is used, and for every other state,
        // including the initial 0, the charge currency symbol.
        return getCurrencySymbol(if (orderState == 1) transaction.product_currency else transaction.currency)
    }

    private fun formatAmount(value: Double): String {
        // BigDecimal.valueOf goes through Double's shortest decimal string, so 13.5 becomes
        // "13.50" and 2.005 rounds HALF_UP to "2.01". No exponent form appears.
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString()
    }

    /**
     * Produces "title: price". The label is in the theme's secondary text colour and the price in
     * the primary text colour with the Poppins Medium font.
     */
    private fun formatPrice(title: String, price: String): SpannedString {
        return SpannableStringBuilder().apply {
            // Reads textColorSecondary from the theme and falls back to light_grey if the theme
            // does not define it.
            val color = MaterialColors.getColor(
                this@OrderDetailsActivity, android.R.attr.textColorSecondary,
                ContextCompat.getColor(this@OrderDetailsActivity, R.color.light_grey)
            )
            val colorSpan = ForegroundColorSpan(color)
            val start = length
            append("$title: ")
            // The span covers the label, the colon and the trailing space.
            setSpan(colorSpan, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            // A blank price leaves only the coloured label, with no font or price colour applied.
            if (price.isNotBlank()) {
                val priceTextColor = MaterialColors.getColor(
                    this@OrderDetailsActivity, android.R.attr.textColorPrimary,
                    ContextCompat.getColor(this@OrderDetailsActivity, R.color.dark_grey)
                )
                val priceTextColorSpan = ForegroundColorSpan(priceTextColor)
                val priceTextColorStart = length
                val typefaceStart = length
                append(price)
                val typefaceEnd = length
                // The font is loaded on each call and force-unwrapped, so the resource must exist.
                val boldTypeface = ResourcesCompat.getFont(this@OrderDetailsActivity, R.font.poppins_medium)!!
                // CustomTypefaceSpan applies the medium font to exactly the appended price
                // characters.
                setSpan(CustomTypefaceSpan(boldTypeface), typefaceStart, typefaceEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(priceTextColorSpan, priceTextColorStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }

        }.let {
            // An immutable copy is returned, so callers cannot change the spans afterwards.
            SpannedString(it)
        }
    }

    private fun initViews() {
        // Without this movement method the ClickableSpan on the copy icon would never receive
        // taps. The transparent highlight keeps the tapped span from showing a selection tint.
        binding.tvOrderId.movementMethod = LinkMovementMethod.getInstance()
        binding.tvOrderId.highlightColor = Color.TRANSPARENT
        // These label texts are static and are set once. Everything that depends on the order is
        // set by the observer.
        binding.tvOrderLabel.text = getString(R.string.order) + "#"
        binding.tvReasonLabel.text = getString(R.string.reason) + ":"
        // update product type label
        when (orderType) {
            "digital" -> {
                // Digital, Q&A and custom product orders share the preview group. Request orders
                // show the request text view instead.
                binding.groupDigitalProduct.isVisible = true
                binding.tvProductType.text = getString(R.string.digital_product)
            }

            "qas" -> {
                binding.groupDigitalProduct.isVisible = true
                binding.tvProductType.text = getString(R.string.qa)
            }

            "request" -> {
                binding.tvRequestOption.isVisible = true
                binding.tvProductType.text = getString(R.string.request)
            }

            "ctmprod" -> {
                binding.groupDigitalProduct.isVisible = true
                binding.tvProductType.text = getString(R.string.custom_products)
            }
        }
    }

    companion object {
        /**
         * JvmStatic makes this callable as a plain static method from Java.
         */
        @JvmStatic
        fun start(context: Context, orderId: String, orderType: String) {
            // Attaches the extras under the exact keys that the orderId and orderType lazy
            // properties read. Both are required.
            val intent = Intent(context, OrderDetailsActivity::class.java)
                .putExtra("orderId", orderId)
                .putExtra("orderType", orderType)

            // A Context that is not an Activity would need FLAG_ACTIVITY_NEW_TASK for this call,
            // and none is added here.
            context.startActivity(intent)
        }
    }
}
