/*
 * Runs a screen for withdrawing wallet balance to a payout provider. resolveIntent reads the
 * WalletInfo extra and sets the provider, the minimum, the currency prefix and the input bounds.
 * The custom numeric keyboard's done key checks the amount and calls viewModel.withdrawBalance.
 * observeViewModel turns each RequestState into a loading dialog, a slide-in confirmation panel or
 * an error message. The binding must be inflated before any of the init steps run, because each of
 * them writes to its views.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.inputmethodservice.Keyboard
import android.os.Bundle
import android.text.InputFilter
import android.transition.Slide
import android.transition.TransitionManager
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SizeUtils
import com.google.android.material.color.MaterialColors
import com.jess.arms.utils.ArmsUtils
import com.king.keyboard.KingKeyboard
import com.lxj.xpopup.XPopup
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.meltetec.instabio.R
import com.meltetec.instabio.app.MinMaxFloatInputFilter
import com.meltetec.instabio.app.utils.RequestState
import com.meltetec.instabio.databinding.ActivityWithdrawBalanceBinding
import com.meltetec.instabio.mvp.model.entity.WalletInfo
import com.meltetec.instabio.mvp.model.entity.getCurrencySymbol
import com.meltetec.instabio.mvp.model.entity.getPriceDividedBy100
import com.meltetec.instabio.mvp.model.vm.WithdrawBalanceViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.simple.eventbus.EventBus

class WithdrawBalanceActivity : AppCompatActivity() {

    private val viewModel: WithdrawBalanceViewModel by viewModels()
    private var loadingDialog: QMUITipDialog? = null
    /**
     * Set only when the WalletInfo extra has a non-empty provider list; until then the done key
     * checks isInitialized and silently does nothing.
     */
    private lateinit var providerId: String
    /**
     * Held in display units after getPriceDividedBy100. It stays 0.0 when the wallet is absent, so
     * every non-empty amount passes the minimum check.
     */
    private var minimumWithdrawalAmount: Double = 0.0
    lateinit var binding: ActivityWithdrawBalanceBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWithdrawBalanceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvBalanceLabel.text = "${getString(R.string.balance)}:"

        initToolbar()
        resolveIntent()
        onViewClicked()
        initKeyboard()
        observeViewModel()
    }

    private fun observeViewModel() {
        lifecycleScope.launch {
            viewModel.data.collectLatest {
                when (it) {
                    is RequestState.Loading -> {
                        showLoading()
                    }

                    is RequestState.Success -> {
                        hideLoading()
                        // Posts an empty payload under the "REFRESH_WALLET_INFO" tag; only the tag
                        // matters to subscribers, and the payload is not used here.
                        EventBus.getDefault().post("", "REFRESH_WALLET_INFO")
                        binding.run {
                            contentView.visibility = View.GONE
                            // Removing the navigation icon leaves btnDone as the only on-screen
                            // way to close the screen after success.
                            toolbar.navigationIcon = null
                            val transition = Slide(Gravity.BOTTOM).apply {
                                duration = 500
                                addTarget(clDetail)
                            }
                            // beginDelayedTransition must come before the visibility change, so
                            // the change to clDetail slides up from the bottom over 500 ms instead
                            // of appearing at once.
                            TransitionManager.beginDelayedTransition(clDetail.parent as ViewGroup, transition)
                            clDetail.visibility = View.VISIBLE

                            // The amount is read again from the field and shown with two decimals,
                            // e.g. "12.5" becomes "12.50" and, with prefix "$", shows "$12.50".
                            val amount = tilAmount.editText?.text.toString()
                                .toDoubleOrNull()?.let { "%.2f".format(it) }
                            tvWithdrawalAmount.text = "${tilAmount.prefixText}$amount"
                            // Copies the provider title already wrapped in parentheses by
                            // resolveIntent, e.g. "(Stripe)".
                            tvAccount.text = tvProviderTitle.text
                        }
                    }

                    is RequestState.Error -> {
                        hideLoading()
                        // Codes 211 and 216 get dedicated messages; every other error shows the
                        // message carried by the Error state.
                        when (it.code) {
                            211 -> {
                                val dialog = XPopup.Builder(this@WithdrawBalanceActivity)
                                    .asConfirm(
                                        null, getString(R.string.withdraw_balance_error_message),
                                        null, getString(R.string.got_it), null, null,
                                        true,
                                        R.layout.layout_custom_alert_dialog
                                    )
                                dialog.show()
                            }

                            216 -> {
                                ArmsUtils.snackbarText(getString(R.string.withdraw_balance_exceed))
                            }

                            else -> {
                                ArmsUtils.snackbarText(it.message)
                            }
                        }
                    }

                    else -> {
                        hideLoading()
                    }
                }
            }
        }
    }


    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    private fun initKeyboard() {
        KingKeyboard(this, binding.llKeyboardContainer).apply {
            setBackground(ColorDrawable(ContextCompat.getColor(this@WithdrawBalanceActivity, R.color.keyboard_background)))
            setKeyboardCustom(R.xml.numeric_keyboard)
            // When keyboardViewConfig is null, the block is skipped and the keyboard keeps its
            // default key styling.
            keyboardViewConfig?.run {
                keyDoneText = "OK"
                keyDoneTextColor = MaterialColors.getColor(this@WithdrawBalanceActivity, com.google.android.material.R.attr.colorOnPrimary, -1)
                keyTextSize = SizeUtils.sp2px(24f)
                keyTextColor = MaterialColors.getColor(this@WithdrawBalanceActivity, com.google.android.material.R.attr.colorOnSurface, -1)
                keyBackground = ResourcesCompat.getDrawable(resources, R.drawable.keyboard_key_bg, theme)
                specialKeyBackground = ResourcesCompat.getDrawable(resources, R.drawable.keyboard_key_bg, theme)
                doneKeyBackground = ResourcesCompat.getDrawable(resources, R.drawable.keyboard_done_key_bg, theme)
                deleteDrawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_backspace, theme)
                cancelDrawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_keyboard_hide, theme)
            }
            // 4097: keyboard type used for the custom numeric layout
            register(binding.tilAmount.editText!!, 4097)
            // Focus is requested in a posted runnable, so it runs after the view is laid out and
            // after register has attached the keyboard.
            binding.tilAmount.editText?.post {
                binding.tilAmount.editText?.requestFocus()
            }
            setOnKeyDoneListener(object : KingKeyboard.OnKeyListener {
                override fun onKey(view: View?, keyCode: Int) {
                    if (keyCode == Keyboard.KEYCODE_DONE) {
                        // An empty field ignores the done key with no message.
                        if (binding.tilAmount.editText?.text.isNullOrEmpty()) {
                            return
                        }
                        // Compares the typed value with the minimum, e.g. a minimum of 5.0 and
                        // input "4.99" shows the snackbar with the prefix and "5.0" and stops
                        // before the request.
                        if (binding.tilAmount.editText?.text.toString().toFloat() < minimumWithdrawalAmount) {
                            ArmsUtils.snackbarText(getString(R.string.minimum_withdrawal_required, "${binding.tilAmount.prefixText}$minimumWithdrawalAmount"))
                            return
                        }
                        // Without a provider from the intent there is nothing to withdraw to, so
                        // the key press is dropped.
                        if (!this@WithdrawBalanceActivity::providerId.isInitialized) {
                            return
                        }
                        viewModel.withdrawBalance(providerId, binding.tilAmount.editText?.text.toString().toFloat())
                    }
                }
            })
        }
    }

    private fun resolveIntent() {
        IntentCompat.getParcelableExtra(intent, "EXTRA_WALLET_INFO", WalletInfo::class.java)?.run {
            providers?.let {
                if (it.isNotEmpty()) {
                    it.first().let { provider ->
                        providerId = provider.id
                        // A null or empty provider title falls back to "Stripe"; the result is
                        // shown in parentheses.
                        binding.tvProviderTitle.text = "("+ provider.title.let { t -> if (t.isNullOrEmpty()) "Stripe" else t } +")"
                    }
                }
            }

            wallet?.run {
                // withdraw_min goes through its string form and getPriceDividedBy100 before it
                // becomes a Double, the same conversion used for the displayed balance.
                minimumWithdrawalAmount = withdraw_min.toString()
                    .getPriceDividedBy100()
                    .toDouble()

                val symbol = currency.getCurrencySymbol()
                binding.tilAmount.prefixText = symbol
                // The total balance text is the symbol plus the same converted available value
                // that is passed below as the upper bound to MinMaxFloatInputFilter, with "0.01"
                // as the lower bound. btnWithdrawAll later strips the symbol back off this text.
                binding.tvTotalBalance.text = "$symbol${available.toString().getPriceDividedBy100()}"
                (binding.tilAmount.editText)?.filters = arrayOf<InputFilter>(
                    MinMaxFloatInputFilter(
                        "0.01",
                        available.toString().getPriceDividedBy100()
                    )
                )
            }
        }
    }


    private fun onViewClicked() {
        binding.btnWithdrawAll.setOnClickListener {
            binding.tilAmount.editText?.run {
                // Fills the field with the total balance minus the prefix, e.g. "$12.34" with
                // prefix "$" gives "12.34".
                setText(binding.tvTotalBalance.text.toString().replace(binding.tilAmount.prefixText.toString(), ""))
                // Moves the cursor to the end so further typing appends to the filled amount.
                setSelection(text.length)
                requestFocus()
            }
        }

        binding.btnDone.setOnClickListener {
            finish()
        }
    }

    private fun showLoading() {
        // The dialog is created once, on the first Loading state, and reused for later requests.
        if (loadingDialog == null) {
            QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create().apply {
                    loadingDialog = this
                }
        }
        loadingDialog?.show()
    }

    private fun hideLoading() {
        // Does nothing if no loading dialog was ever created.
        loadingDialog?.dismiss()
    }

    companion object {
        @JvmStatic
        fun start(context: Context, walletInfo: WalletInfo?) {
            context.startActivity(
                Intent(context, WithdrawBalanceActivity::class.java)
                    .putExtra("EXTRA_WALLET_INFO", walletInfo)
            )
        }
    }
}
