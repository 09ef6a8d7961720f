/*
 * Shows the user's wallet balances and the linked Stripe payout account, and offers withdrawing,
 * unlinking and linking. onCreate wires the views and then collects MyWalletViewModel's data flow,
 * which shows or hides a shared loading dialog, fills the amount labels and stores the first
 * provider's id and title. The unlink dialog and the title update later read those stored values.
 * When no account row is shown, withdrawing first opens Stripe's authorize page; onNewIntent takes
 * a returned code, exchanges it, asks for a title and reloads the wallet.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spanned
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.view.MenuItem
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SizeUtils
import com.drake.net.Post
import com.google.android.material.color.MaterialColors
import com.google.android.material.snackbar.Snackbar
import com.jess.arms.utils.ArmsUtils
import com.king.keyboard.isVisible
import com.king.keyboard.setVisible
import com.lxj.xpopup.XPopup
import com.orhanobut.hawk.Hawk
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.qmuiteam.qmui.widget.popup.QMUIPopup
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.RequestState
import com.meltetec.instabio.app.utils.setDrawableRightClickListener
import com.meltetec.instabio.databinding.ActivityMyWalletBinding
import com.meltetec.instabio.mvp.model.entity.PaymentProvider
import com.meltetec.instabio.mvp.model.entity.User
import com.meltetec.instabio.mvp.model.entity.getCurrencySymbol
import com.meltetec.instabio.mvp.model.entity.getPriceDividedBy100
import com.meltetec.instabio.mvp.model.vm.MyWalletViewModel
import com.meltetec.instabio.mvp.ui.widget.ConnectStripePopup
import com.meltetec.instabio.mvp.ui.widget.PaymentTitleEditPopup
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import java.net.URLEncoder

class MyWalletActivity : AppCompatActivity() {

    private val viewModel by viewModels<MyWalletViewModel>()
    private lateinit var binding: ActivityMyWalletBinding
    private var loadingDialog: QMUITipDialog? = null
    /**
     * Id of the payout provider, set from the first provider of a successful load or from the code
     * exchange response; the unlink action and the title request send it.
     */
    private var providerId: String? = null
    /**
     * Title of that provider, used in the account row and the unlink prompt, each with its own
     * fallback label when null or empty.
     */
    private var providerTitle: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyWalletBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Lets onRefreshWalletInfo receive tagged events; onDestroy unregisters the activity.
        EventBus.getDefault().register(this)
        initToolbar()
        initViews()
        observeViewModel()
        onViewClicked()
    }

    private fun initViews() {
        // A state of 0 or 10 in the stored account info shows the error hint and disables
        // withdrawing; a missing user or check gives null, which leaves both as laid out.
        val userStatus = Hawk.get<User>("account_info")?.check?.state
        if (userStatus == 0 || userStatus == 10) {
            binding.llErrorHint.setVisible(true)
            binding.btnWithdraw.isEnabled = false
        }

        // Tapping the label's right-hand drawable opens a small themed popup below it with the
        // balance hint text.
        binding.tvAvailableWithdraw.setDrawableRightClickListener {
            QMUIPopups.popup(this)
                .preferredDirection(QMUIPopup.DIRECTION_BOTTOM)
                .view(TextView(this).apply {
                    text = getString(R.string.hint_withdraw_balance)
                    setTextColor(MaterialColors.getColor(binding.tvAvailableWithdraw, android.R.attr.textColorPrimary))
                    textSize = 12f
                    setPadding(SizeUtils.dp2px(8F), SizeUtils.dp2px(8F), SizeUtils.dp2px(8F), SizeUtils.dp2px(8F))
                })
                .shadow(true)
                .shadowElevation(SizeUtils.dp2px(4F), 1f)
                .arrow(false)
                .bgColor(MaterialColors.getColor(binding.tvAvailableWithdraw, R.attr.colorBackgroundFloating))
                .borderColor(ContextCompat.getColor(this, R.color.material_grey_200))
                .radius(SizeUtils.dp2px(4F))
                .edgeProtection(SizeUtils.dp2px(50F), 0, SizeUtils.dp2px(50F), 0)
                .animStyle(0)
                .offsetYIfBottom(SizeUtils.dp2px(8F))
                .show(binding.tvAvailableWithdraw)
        }
    }

    private fun onViewClicked() {
        binding.btnWithdraw.setOnClickListener {
            // Reads the flow's current state without waiting; if it is not a success, walletInfo
            // is null and both amounts become 0, so 0 < 0 is false and the click goes on.
            val walletInfo = viewModel.data.value.successDataOrNull
            val available = walletInfo?.wallet?.available ?: 0
            val withdrawMin = walletInfo?.wallet?.withdraw_min ?: 0
            // Example: available 500 with withdraw_min 1000 shows a red snackbar with the
            // formatted minimum and returns without opening anything.
            if (available < withdrawMin) {
                val amountStr = getFormattedPrice(walletInfo?.wallet?.currency, withdrawMin)
                Snackbar.make(
                    binding.root,
                    getString(R.string.minimum_withdrawal_required, *arrayOf(amountStr)),
                    Snackbar.LENGTH_SHORT
                )
                    .setBackgroundTint(Color.parseColor("#FFE4E4"))
                    .setTextColor(Color.parseColor("#E13848"))
                    .show()
                return@setOnClickListener
            }
            // The account row's visibility picks the path: visible opens the withdraw screen with
            // the current wallet info, hidden offers the Stripe connect popup first.
            binding.clAccountView.isVisible.let {
                if (it) {
                    WithdrawBalanceActivity.start(this, walletInfo)
                } else {
                    XPopup.Builder(this)
                        .asCustom(ConnectStripePopup(this) {
                            // URLEncoder turns spaces into +, so each + is swapped for %20 before
                            // the URI goes into the authorize URL's query.
                            val encodedRedirectUri = URLEncoder.encode(getStripeRedirectUri(), "UTF-8")
                            val connectStripeOauthUrl =
                                "https://connect.stripe.com/oauth/authorize?response_type=code&client_id=YOUR_STRIPE_CLIENT_ID&scope=read_write&redirect_uri=${
                                    encodedRedirectUri.replace(
                                        "\\+".toRegex(), "%20"
                                    )
                                }"
                            Html5Activity.start(this@MyWalletActivity, connectStripeOauthUrl)
                        })
                        .show()
                }
            }
        }

        binding.btnUnlink.setOnClickListener {
            // The prompt bolds the provider label, with N/A when providerTitle is null or empty;
            // confirming asks the view model to unlink providerId.
            XPopup.Builder(this)
                .asConfirm(
                    getString(R.string.unlink_withdrawal_method),
                    buildSpannedString {
                        append(getString(R.string.unlink_withdrawal_method_prompt))
                        append(" ")
                        bold {
                            append("Stripe (${if (providerTitle.isNullOrEmpty()) "N/A" else providerTitle.toString()})")
                        }
                        append("?")
                    },
                    getString(R.string.cancel),
                    getString(R.string.unlink),
                    { viewModel.unlinkStripe(providerId!!) },
                    null,
                    false,
                    R.layout.layout_custom_delete_dialog
                )
                .show()
        }
    }

    private fun observeViewModel() {
        lifecycleScope.launch {
            // collectLatest drops work on an older state once a newer one arrives; every branch
            // shows or hides the one loading dialog.
            viewModel.data.collectLatest {
                when (it) {
                    is RequestState.Loading -> {
                        showLoading()
                    }

                    is RequestState.Success -> {
                        hideLoading()
                        val withdrawDetail = it.successData
                        val wallet = withdrawDetail.wallet
                        // The four amounts change only when the response has a wallet; otherwise
                        // the earlier texts stay.
                        wallet?.let {
                            binding.tvAvailableAmount.text = getFormattedPrice(wallet.currency, wallet.available)
                            binding.tvTotalBalanceAmount.text = getFormattedPrice(wallet.currency, wallet.balance)
                            binding.tvEarningsAmount.text = getFormattedPrice(wallet.currency, wallet.earn)
                            binding.tvWithdrawalAmount.text = getFormattedPrice(wallet.currency, wallet.withdraw)
                        }

                        val providers = withdrawDetail.providers
                        // Only the first provider is used. A null or empty list leaves providerId,
                        // providerTitle and the row unchanged, so a row shown earlier stays unless
                        // showProvider hides it.
                        if (!providers.isNullOrEmpty()) {
                            val providerInfo = providers.first()
                            providerId = providerInfo.id
                            providerTitle = providerInfo.title
                            binding.clAccountView.setVisible(true)
                            binding.tvAccountName.text = if (providerTitle.isNullOrEmpty()) "(Stripe)" else "($providerTitle)"
                        }
                    }

                    is RequestState.Error -> {
                        hideLoading()
                        ArmsUtils.snackbarText(it.errorMessage)
                    }

                    else -> {
                        // Any other state only hides the dialog.
                        hideLoading()
                    }
                }
            }
        }

        // A second source for the row's visibility, apart from the data flow; whichever emits last
        // decides.
        viewModel.showProvider.observe(this) {
            binding.clAccountView.setVisible(it)
        }
    }

    /**
     * Builds a two-size label: the currency symbol at 20sp, then the price text at 40sp. Example:
     * a one-character symbol gives the first span over 0 to 1 and the second from 1 to the end.
     */
    private fun getFormattedPrice(currencyCode: String?, price: Int): SpannedString {
        return buildSpannedString {
            append(currencyCode.getCurrencySymbol())
            // Covers all text so far, which here is only the symbol.
            setSpan(AbsoluteSizeSpan(SizeUtils.sp2px(20F)), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            val priceStart = length
            append(price.toString().getPriceDividedBy100())
            setSpan(AbsoluteSizeSpan(SizeUtils.sp2px(40F)), priceStart, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    // Initializes the toolbar.
    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        // Always-shown toolbar action that opens the transaction history screen.
        binding.toolbar.menu.add(R.string.transaction_history).apply {
            setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            setIcon(R.drawable.ic_account_order)
            setOnMenuItemClickListener {
                ArmsUtils.startActivity(TransactionHistoryActivity::class.java)
                true
            }
        }
    }

    private fun showLoading() {
        // The dialog is built once and reused, so repeated Loading states show the same instance;
        // hideLoading does nothing before it exists.
        if (loadingDialog == null) {
            loadingDialog = QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create()
        }
        loadingDialog!!.show()
    }

    private fun hideLoading() {
        loadingDialog?.dismiss()
    }

    // Handles the Stripe OAuth redirect carrying the authorization code.
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Intents with no data or no code parameter are ignored.
        intent.data?.getQueryParameter("code")?.let { requestCode ->
            showLoading()
            lifecycleScope.launch {
                // Exchanges the code for a PaymentProvider under the current user's id.
                val url = "plat/${CommonUtils.getUid()}/itgr/pay.stripe.auth/op/info/"
                val paymentProvider = try {
                    Post<PaymentProvider>(url) {
                        param("code", requestCode)
                    }.await()
                } catch (e: Exception) {
                    hideLoading()
                    // The dialog is hidden before either path; cancellation is rethrown so the
                    // coroutine ends with its scope, while other failures show their message and
                    // stop.
                    if (e is CancellationException) throw e
                    ArmsUtils.snackbarText(e.message.orEmpty())
                    return@launch
                }
                // Stored before the popup so the title request below and a later unlink use this
                // provider.
                providerId = paymentProvider.id
                hideLoading()
                // Back and outside touches cannot dismiss the title popup; its callback receives
                // the entered title.
                XPopup.Builder(this@MyWalletActivity)
                    .autoFocusEditText(false)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(PaymentTitleEditPopup(this@MyWalletActivity, paymentProvider, true, true) { title ->
                        lifecycleScope.launch {
                            val url = "plat/${CommonUtils.getUid()}/itgr/pay.stripe.auth/op/info/"
                            // Same path again, now with the provider id as a query parameter, to
                            // save the title; the wallet is then reloaded so the row reflects the
                            // new provider.
                            Post<PaymentProvider>(url) {
                                addQuery("id", providerId)
                                param("title", title)
                            }.await()
                            viewModel.fetchWalletInfo()
                        }
                    })
                    .show()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * The string payload is unused; this refresh passes false to fetchWalletInfo, unlike the
     * reload after saving a title.
     */
    @Subscriber(tag = "REFRESH_WALLET_INFO")
    fun onRefreshWalletInfo(s: String) {
        viewModel.fetchWalletInfo(false)
    }

    private fun getStripeRedirectUri(): String {
        // Sent URL-encoded as redirect_uri in the authorize URL built by the withdraw button.
        return "https://api.example/v/4.0/app/usr/android/plat/stripe/auth/callback/"
    }
}
