/*
 * Edits the settings of a gift-style support component (a whole-number price, one of five gift
 * icons, two option checkboxes and a thanks message) and saves them through the presenter.
 * initData wires everything in a fixed order: the result launcher, the toolbar, the price field
 * and its validation watcher, the fields filled from the intent extras, and the icon click
 * listeners. Saving checks the price against zero and a currency-dependent maximum read from
 * LinkDetailLiveData, then builds a SupportInfo and sends it as JSON with linkId and componentId.
 * On success the updated Component goes back to the caller as RESULT_OK and the activity finishes.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.MenuItem
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.IntentCompat
import androidx.core.os.BundleCompat
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.Preconditions
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.MinMaxIntegerInputFilter
import com.meltetec.instabio.app.utils.getMaxPrice
import com.meltetec.instabio.databinding.ActivityGiftSettingsBinding
import com.meltetec.instabio.di.component.DaggerGiftSettingsComponent
import com.meltetec.instabio.di.module.GiftSettingsModule
import com.meltetec.instabio.mvp.contract.GiftSettingsContract
import com.meltetec.instabio.mvp.model.entity.Component
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData
import com.meltetec.instabio.mvp.model.entity.PaymentProvider
import com.meltetec.instabio.mvp.model.entity.SupportInfo
import com.meltetec.instabio.mvp.model.entity.getCurrencySymbol
import com.meltetec.instabio.mvp.presenter.GiftSettingsPresenter
import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.windowInsetTypesOf

class GiftSettingsActivity : BaseActivity<GiftSettingsPresenter>(), GiftSettingsContract.View {
    private lateinit var binding: ActivityGiftSettingsBinding
    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Comes from the intent's support_info or from a successful activity result; it is only
     * written into the saved settings under the condition checked on save.
     */
    private var selectedProvider: PaymentProvider? = null
    private var linkId: String? = null
    private var componentId: String? = null
    /**
     * Stays -1 until extras arrive; if extras exist but lack EXTRA_STATE, getInt gives 0. Save
     * compares it with 3.
     */
    private var componentState = -1

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerGiftSettingsComponent.builder()
            .appComponent(appComponent)
            .giftSettingsModule(GiftSettingsModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        binding = ActivityGiftSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The content view is already set from the binding here, so 0 is returned as the layout
        // id.
        return 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Pads the root by the IME insets so the form stays above the soft keyboard.
        Insetter.builder()
            .padding(windowInsetTypesOf(ime = true))
            .applyToView(binding.root)
        // Registration happens during creation, before the activity is started, as the result API
        // requires. A cancelled result or one without data leaves selectedProvider unchanged.
        activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val resultCode = result.resultCode
            val resultData = result.data
            if (resultCode == RESULT_OK && resultData != null) {
                selectedProvider = IntentCompat.getParcelableExtra(resultData, "payment_provider", PaymentProvider::class.java)
            }
        }
        initToolbar()
        initViews()
        initEvents()
        // Runs after initViews and initEvents, so filling the price fires the watcher and
        // validates it at once, and the default gift icon can be cleared for another stored type.
        retrieveIntentData()
        onViewClicked()
    }

    private fun initViews() {
        binding.ivGift.isSelected = true
        binding.tilGiftPrice.editText?.filters = arrayOf<InputFilter>(MinMaxIntegerInputFilter(0, Int.MAX_VALUE))
        // Runs on every layout pass, re-applying a 5dp top padding to the layout's second child
        // whenever that child exists.
        binding.tilGiftPrice.viewTreeObserver.addOnGlobalLayoutListener {
            if (binding.tilGiftPrice.childCount > 1) {
                binding.tilGiftPrice.getChildAt(1).setPadding(0, SizeUtils.dp2px(5f), 0, 0)
            }
        }
        // The prefix is set only when a payset with a non-empty currencySymbol is loaded; the
        // shown symbol comes from currency.getCurrencySymbol().
        LinkDetailLiveData.getInstance().value?.payset?.run {
            if (!currencySymbol.isNullOrEmpty()) {
                binding.tilGiftPrice.prefixText = currency.getCurrencySymbol()
            }
        }
    }

    private fun initEvents() {
        binding.tilGiftPrice.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // An empty field hides the error without a message; save reports the empty case
                // itself.
                if (s.isNullOrEmpty()) {
                    binding.tilGiftPrice.isErrorEnabled = false
                } else {
                    // For example "0" shows gift_price_zero, a value above getMaxPrice() shows the
                    // overflow message with that maximum, and anything from 1 up to the maximum
                    // clears the error.
                    val giftPrice = s.toString().toInt()
                    if (giftPrice <= 0) {
                        binding.tilGiftPrice.error = getString(R.string.gift_price_zero)
                    } else if (giftPrice > getMaxPrice()) {
                        binding.tilGiftPrice.error = getString(R.string.gift_price_overflow, getMaxPrice())
                    } else {
                        binding.tilGiftPrice.isErrorEnabled = false
                    }
                }
            }
        })
    }

    /**
     * When no link detail or payset is loaded, getMaxPrice is still called, with a null currency
     * as receiver.
     */
    private fun getMaxPrice() = LinkDetailLiveData.getInstance().value?.payset?.currency.getMaxPrice()

    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener { finish() }

        // Only the save item is consumed; any other item returns false so normal handling
        // continues.
        binding.toolbar.setOnMenuItemClickListener { menuItem: MenuItem ->
            if (menuItem.itemId == R.id.action_save) {
                val giftPrice = binding.tilGiftPrice.editText?.text
                // Each failed check shows an error on the field and returns true without saving.
                if (giftPrice.isNullOrEmpty()) {
                    binding.tilGiftPrice.error = getString(R.string.toast_enter_amount)
                    return@setOnMenuItemClickListener true
                }
                // The order of checks is empty, then over the maximum, then zero or less, and the
                // messages match the live watcher's.
                if (binding.tilGiftPrice.editText?.text.toString().toInt() > getMaxPrice()) {
                    binding.tilGiftPrice.error = getString(R.string.gift_price_overflow, getMaxPrice())
                    return@setOnMenuItemClickListener true
                }
                if (binding.tilGiftPrice.editText?.text.toString().toInt() <= 0) {
                    binding.tilGiftPrice.error = getString(R.string.gift_price_zero)
                    return@setOnMenuItemClickListener true
                }

                val settings = SupportInfo()
                val paymentProviderId = LinkDetailLiveData.getInstance().value?.payset?.paymentProviderId
                // The provider is attached when the payset has no provider id configured or the
                // component state is anything other than 3; otherwise settings.provider is not set
                // here.
                if (paymentProviderId.isNullOrEmpty() || componentState != 3) {
                    settings.provider = selectedProvider
                }
                settings.success = binding.etThanksMsg.text.toString()
                settings.giftType = getGiftType()
                // The field holds whole currency units, so entering 12 sends 1200.
                settings.price = 100 * binding.tilGiftPrice.editText?.text.toString().toInt() // actual cents
                // Both checkboxes are stored as 1 or 0, and retrieveIntentData reads them back by
                // comparing with 1.
                settings.customQuantity = if (binding.cbCustomAmount.isChecked) 1 else 0
                settings.noteMessage = if (binding.cbThanksMsg.isChecked) 1 else 0

                // Both ids come from the intent extras and must be present, since the !!
                // assertions throw otherwise.
                mPresenter?.updateGiftSettings(
                    linkId!!,
                    componentId!!,
                    GsonUtils.toJson(settings)
                )

                return@setOnMenuItemClickListener true
            }
            false
        }
    }

    /**
     * The first selected icon in this order wins, and "gift" is returned when none is selected.
     */
    private fun getGiftType(): String {
        var giftType = "gift"
        if (binding.ivGift.isSelected) {
            giftType = "gift"
        } else if (binding.ivCoffee.isSelected) {
            giftType = "coffee"
        } else if (binding.ivCandy.isSelected) {
            giftType = "candy"
        } else if (binding.ivBeer.isSelected) {
            giftType = "beer"
        } else if (binding.ivPizza.isSelected) {
            giftType = "pizza"
        }
        return giftType
    }

    private fun retrieveIntentData() {
        intent.extras?.let { bundle ->
            linkId = bundle.getString("linkId")
            componentId = bundle.getString("COMPONENT_ID")
            // Read once here; this value alone decides whether save keeps selectedProvider out of
            // the settings.
            componentState = bundle.getInt("EXTRA_STATE")
            BundleCompat.getParcelable(bundle, "support_info", SupportInfo::class.java)?.also {
                selectedProvider = it.provider
                // The stored price is in cents and integer division drops the remainder, so 1250
                // shows as 12. Setting the text fires the validation watcher.
                binding.tilGiftPrice.editText?.setText("${it.price / 100}")
                // "gift" or any unknown type leaves the gift icon that initViews selected.
                when (it.giftType) {
                    "coffee" -> {
                        binding.ivCoffee.isSelected = true
                        binding.ivGift.isSelected = false
                    }
                    "beer" -> {
                        binding.ivBeer.isSelected = true
                        binding.ivGift.isSelected = false
                    }
                    "candy" -> {
                        binding.ivCandy.isSelected = true
                        binding.ivGift.isSelected = false
                    }
                    "pizza" -> {
                        binding.ivPizza.isSelected = true
                        binding.ivGift.isSelected = false
                    }
                }
                binding.cbCustomAmount.isChecked = it.customQuantity == 1
                binding.cbThanksMsg.isChecked = it.noteMessage == 1
                binding.etThanksMsg.setText(it.success)
            }
        }
    }

    /**
     * Each listener selects its own icon and clears the other four, keeping exactly one selected
     * for getGiftType.
     */
    private fun onViewClicked() {
        binding.ivGift.setOnClickListener {
            binding.ivGift.isSelected = true
            binding.ivCoffee.isSelected = false
            binding.ivCandy.isSelected = false
            binding.ivBeer.isSelected = false
            binding.ivPizza.isSelected = false
        }

        binding.ivCoffee.setOnClickListener {
            binding.ivGift.isSelected = false
            binding.ivCoffee.isSelected = true
            binding.ivCandy.isSelected = false
            binding.ivBeer.isSelected = false
            binding.ivPizza.isSelected = false
        }

        binding.ivCandy.setOnClickListener {
            binding.ivGift.isSelected = false
            binding.ivCoffee.isSelected = false
            binding.ivCandy.isSelected = true
            binding.ivBeer.isSelected = false
            binding.ivPizza.isSelected = false
        }

        binding.ivBeer.setOnClickListener {
            binding.ivGift.isSelected = false
            binding.ivCoffee.isSelected = false
            binding.ivCandy.isSelected = false
            binding.ivBeer.isSelected = true
            binding.ivPizza.isSelected = false
        }

        binding.ivPizza.setOnClickListener {
            binding.ivGift.isSelected = false
            binding.ivCoffee.isSelected = false
            binding.ivCandy.isSelected = false
            binding.ivBeer.isSelected = false
            binding.ivPizza.isSelected = true
        }
    }

    override fun showMessage(message: String) {
        Preconditions.checkNotNull(message)
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        Preconditions.checkNotNull(intent)
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    /**
     * The updated component is handed back under the "data" extra before the activity closes.
     */
    override fun onGiftSettingsUpdateSuccess(component: Component) {
        Intent().run {
            putExtra("data", component)
            setResult(RESULT_OK, this)
            killMyself()
        }
    }

    /**
     * A tap outside the focused text field clears its focus and hides the keyboard, and the event
     * is still passed on through super.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            currentFocus?.let { focusView ->
                if (focusView is EditText) {
                    val rect = Rect()
                    focusView.getGlobalVisibleRect(rect)
                    val x = event.rawX.toInt()
                    val y = event.rawY.toInt()
                    // The raw touch point is tested against the field's global visible rectangle,
                    // so taps inside the field keep focus and the keyboard.
                    if (!rect.contains(x, y)) {
                        focusView.clearFocus()
                        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(focusView.windowToken, 0)
                    }
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }
}
